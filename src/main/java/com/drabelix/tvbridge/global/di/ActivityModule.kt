/*
 * Dagger module that supplies the Activity given to its constructor wherever an Activity is
 * injected.
 */
package com.drabelix.tvbridge.global.di

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}
