// Stand-in for the Piano Analytics SDK (not served): the default tracker; it counts session renewals.
package trackers;

import functions.Tracker;

public final class Trackers implements Tracker {
    public static final Trackers DEFAULT = new Trackers();

    public int sessionRenewals;

    private Trackers() {
    }

    @Override
    public void renewSession() {
        this.sessionRenewals++;
    }
}
