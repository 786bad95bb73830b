package com.drabelix.tvbridge

import android.content.Context
import com.drabelix.tvbridge.amazon.AmazonIapServiceFactory
import com.drabelix.tvbridge.common.IapServiceFactory

/**
 * What differs per flavour (BuildConfig.FLAVOR): here the rte flavour.
 */
class Flavor {

    /**
     * The stores this flavour sells through, in order of preference.
     */
    val iapServiceFactories: List<IapServiceFactory> = listOf(AmazonIapServiceFactory())

    /**
     * The rte flavour has no signing key, so it signs nothing: the page gets an empty signature.
     */
    fun signData(context: Context, dataJson: String): String = ""
}
