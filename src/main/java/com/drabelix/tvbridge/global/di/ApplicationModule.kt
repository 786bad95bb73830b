/*
 * Supplies the application-level objects for ApplicationComponent, all derived from the
 * application instance and the configuration passed in at construction.
 */
package com.drabelix.tvbridge.global.di

import android.content.Context
import com.drabelix.player.base.PlayerFactoryBase
import com.drabelix.tvbridge.Flavor
import com.drabelix.tvbridge.common.IapService
import com.drabelix.tvbridge.common.NullIapService
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.global.BaseApplication
import com.drabelix.tvbridge.global.utils.LocalStorage
import com.drabelix.tvbridge.global.utils.PlayerFactoryExoPlayerCustomized
import com.drabelix.tvbridge.sound.TouchPlayer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val baseApplication: BaseApplication, private val configuration: BridgeConfig) {

    @Provides
    fun getApplication(): BaseApplication {
        return baseApplication
    }

    /**
     * Returns the configuration captured when the module was built; Dagger also uses it to fill
     * the config parameter of providePlayerFactory.
     */
    @Provides
    fun getConfiguration(): BridgeConfig {
        return configuration
    }

    /**
     * Hands out the application itself as the Context, so injected contexts are not tied to any
     * activity.
     */
    @Provides
    fun provideApplicationContext(): Context {
        return baseApplication
    }

    @Provides
    @Singleton
    fun provideLocalStorage(): LocalStorage {
        return LocalStorage(baseApplication.applicationContext)
    }

    /**
     * Picks the first factory from Flavor whose detectSupport accepts this application and builds
     * its service; when none qualifies, a NullIapService stands in.
     */
    @Provides
    @Singleton
    fun provideIapService(): IapService {
        val factory = Flavor().iapServiceFactories.firstOrNull { it.detectSupport(baseApplication) }

        return factory?.build(baseApplication) ?: NullIapService()
    }

    @Provides
    @Singleton
    fun provideTouchPlayer() = TouchPlayer(baseApplication)


    @Provides
    @Singleton
    fun providePlayerFactory(config: BridgeConfig): PlayerFactoryBase {
        return PlayerFactoryExoPlayerCustomized(config)
    }
}
