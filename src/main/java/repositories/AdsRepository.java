/*
 * Makes one shared AdsManager on the first call and returns that same object afterwards. The class
 * lock stops two threads from each making one.
 */
package repositories;

import admanager.AdsManager;

/**
 * Hands out the one AdsManager of the process, made on first use.
 */
public final class AdsRepository {
    private static AdsManager instance;

    private AdsRepository() {
    }

    public static synchronized AdsManager get() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }
}
