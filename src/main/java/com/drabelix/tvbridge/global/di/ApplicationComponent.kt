/*
 * Declares the app-wide Dagger graph built from ApplicationModule; callers read shared services
 * from its properties. Singleton scope makes providers marked @Singleton return one instance per
 * component. WebViewModel has no provider in that module, so Dagger must create it through its own
 * injectable constructor.
 */
package com.drabelix.tvbridge.global.di

import android.content.Context
import com.drabelix.player.base.PlayerFactoryBase
import com.drabelix.tvbridge.common.IapService
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.global.BaseApplication
import com.drabelix.tvbridge.global.utils.LocalStorage
import com.drabelix.tvbridge.sound.TouchPlayer
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel
import dagger.Component
import javax.inject.Singleton

@Component(modules = [ApplicationModule::class])
@Singleton
interface ApplicationComponent {

    val application: BaseApplication

    val applicationContext: Context

    val configuration: BridgeConfig

    val localStorage: LocalStorage

    val iapService: IapService

    val touchPlayer: TouchPlayer

    val playerFactory: PlayerFactoryBase

    val webViewModel: WebViewModel
}
