/*
 * holder is one static instance shared by the whole process, while each AdsManager carries its own
 * loaderState, which any caller may replace.
 */
package admanager;

import adsloader.AdsLoaderState;

import holders.AdsHolder;

/**
 * Keeps the video ads state that must outlive a player screen: the state of the server-side ads
 * loader, which PlayerActivity saves into and restores from its instance state. Null while there is
 * none.
 */
public final class AdsManager {
    public static final AdsHolder holder = new AdsHolder();

    public AdsLoaderState loaderState;
}
