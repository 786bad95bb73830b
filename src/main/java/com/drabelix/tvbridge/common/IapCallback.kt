/*
 * Receives the outcome of each IapService request. The service calls it when the store answers,
 * which may happen within the request call itself.
 */
package com.drabelix.tvbridge.common

/**
 * Answers of an IapService. Each request ends in one of its two overloads: the result, or the
 * exception (an IapException carries one of its STATUS_ values).
 */
interface IapCallback {

    fun purchaseFinished(result: IapPurchase)

    fun purchaseFinished(exception: Exception)

    fun checkNewPurchasesFinished(result: List<IapPurchase>)

    fun checkNewPurchasesFinished(exception: Exception)

    /**
     * exception is null when the store took the acknowledgement.
     */
    fun acknowledgeReceiptFinished(exception: Exception?)

    /**
     * unknownSkus lists requested SKUs the store could not supply.
     */
    fun getProductsFinished(result: List<IapProduct>, unknownSkus: List<String>)

    fun getProductsFinished(exception: Exception)
}
