/*
 * detectSupport decides whether build is used. Flavor keeps these factories in order of
 * preference.
 */
package com.drabelix.tvbridge.common

import android.app.Application

/**
 * Builds the IapService of one store, on devices where that store is present.
 */
interface IapServiceFactory {

    fun detectSupport(application: Application): Boolean

    fun build(application: Application): IapService
}
