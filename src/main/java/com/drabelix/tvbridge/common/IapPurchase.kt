package com.drabelix.tvbridge.common

/**
 * A purchase the store has made: who bought it, the store's receipt id and the product's SKU.
 */
open class IapPurchase(
        val userId: String,
        val receipt: String,
        val sku: String,
)
