/*
 * Renews the tracker's session when the owner starts again after staying stopped longer than the
 * timeout. onStop records the time, and the next onStart compares the time elapsed with the limit
 * and then clears the mark. onDestroy detaches the listener from the owner through OwnerUtils.
 */
package io.piano.android.analytics;

import owners.OwnerUtils;

import trackers.Trackers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import functions.Tracker;

public final class SessionLifecycleListener implements DefaultLifecycleObserver {
    public final long timeoutMillis;
    /**
     * -1 means no stop has been recorded. onStart resets it, so a start with no stop before it
     * never renews.
     */
    public long backgroundTimestamp;
    public Tracker tracker;

    public SessionLifecycleListener(long timeoutSeconds) {
        super();
        // Seconds are converted once, for example 30 becomes 30 000 ms.
        this.timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        this.backgroundTimestamp = -1;
        this.tracker = Trackers.DEFAULT;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.backgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        OwnerUtils.detach(owner, this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (this.backgroundTimestamp > -1) {
            // abs keeps a backward clock change from giving a negative gap. With a 30 s timeout,
            // 31 000 ms away renews, but exactly 30 000 ms does not, because the test is strict.
            final long inactivity = Math.abs(System.currentTimeMillis() - this.backgroundTimestamp);
            if (this.timeoutMillis < inactivity) {
                this.tracker.renewSession();
            }
        }
        this.backgroundTimestamp = -1;
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }
}
