/*
 * Reports support only when Build.MANUFACTURER is exactly "Amazon", and builds the Amazon service
 * on the application context.
 */
package com.drabelix.tvbridge.amazon

import android.app.Application
import android.os.Build
import com.drabelix.tvbridge.common.IapService
import com.drabelix.tvbridge.common.IapServiceFactory

/**
 * The Amazon Appstore is there on Amazon's own devices (Fire TV).
 */
class AmazonIapServiceFactory : IapServiceFactory {

    override fun detectSupport(application: Application): Boolean = Build.MANUFACTURER == "Amazon"

    override fun build(application: Application): IapService = AmazonIapService(application)
}
