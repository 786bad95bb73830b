/*
 * Sets up app-wide state at process start: each activity is switched to immersive fullscreen with
 * its action bar hidden as it is created, and the configuration is requested from ConfigProvider.
 * The dependency graph is built lazily on the first read of component and takes whatever
 * configuration is held at that moment.
 */
package com.drabelix.tvbridge.global

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.configuration.ConfigCallback
import com.drabelix.tvbridge.configuration.ConfigProvider
import com.drabelix.tvbridge.global.di.ApplicationComponent
import com.drabelix.tvbridge.global.di.ApplicationModule
import com.drabelix.tvbridge.global.di.DaggerApplicationComponent
import com.drabelix.tvbridge.global.utils.SimpleActivityLifecycleCallback

class BaseApplication : Application() {
    /**
     * Starts as a default configuration and is replaced by the loaded one, or by a fresh default
     * when the load reports null.
     */
    private var bridgeConfig = BridgeConfig()

    /**
     * Built once on first access and reused afterwards, so a configuration assigned after that
     * first read does not reach the existing graph.
     */
    var component: ApplicationComponent? = null
        get() {
            if (field == null) {
                field = DaggerApplicationComponent.builder()
                    .applicationModule(ApplicationModule(this, bridgeConfig))
                    .build()
            }
            return field
        }
        private set

    /**
     * Layout flags let content extend under the bars, hide flags remove the navigation and status
     * bars, and IMMERSIVE keeps them hidden until the user swipes from an edge.
     */
    private fun hideSystemUI(decorView: View) {
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        decorView.systemUiVisibility = uiOptions
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallback() {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val decorView = activity.window.decorView

                val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                decorView.systemUiVisibility = uiOptions

                hideSystemUI(decorView)

                activity.actionBar?.hide()
            }

        })

        ConfigProvider.load(this, object: ConfigCallback {
            override fun onConfigLoaded(config: BridgeConfig?) {
                this@BaseApplication.bridgeConfig = config ?: BridgeConfig()
            }

            override fun onConfigError(error: String?) {
                error?.let {
                    Log.e("BaseApplication", it)
                }
            }

        })
    }
}
