/*
 * An exception that carries a status string beside its message; the companion holds the status
 * values used for payment failures.
 */
package com.drabelix.tvbridge.common

open class IapException : Exception {

    companion object {
        const val STATUS_FAILED = "FAILED"
        const val STATUS_ALREADY_PURCHASED = "ALREADY_PURCHASED"
        const val STATUS_NOT_SUPPORTED = "NOT_SUPPORTED"
        const val STATUS_INVALID_SKU = "INVALID_SKU"
    }

    val status: String

    constructor(status: String) : this(status, "In-app payment failed: $status", null)

    /**
     * A non-null cause message replaces the default text; otherwise the message reads In-app
     * payment failed: followed by the status.
     */
    constructor(status: String, cause: Exception?) : this(status, cause?.message ?: "In-app payment failed: $status", cause)

    constructor(status: String, message: String, cause: Exception?) : super(message, cause) {
        this.status = status
    }
}
