/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body. A subclass registered
 * with an Application overrides just the events it cares about, and all other lifecycle events
 * pass silently.
 */
package com.drabelix.tvbridge.global.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * ActivityLifecycleCallbacks that do nothing, so a subclass overrides only what it needs.
 */
open class SimpleActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
