/*
 * Holds one in-app product's display fields and SKU as strings; the companion names the product
 * type values.
 */
package com.drabelix.tvbridge.common

open class IapProduct(
        val title: String,
        val description: String,
        val price: String,
        val icon: String,
        val type: String,
        val sku: String,
) {

    companion object {
        const val TYPE_SUBSCRIPTION = "SUBSCRIPTION"
        const val TYPE_CONSUMABLE = "CONSUMABLE"
        const val TYPE_ENTITLED = "ENTITLED"
    }
}
