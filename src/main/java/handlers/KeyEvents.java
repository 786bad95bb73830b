/*
 * Holds the default key handler, which does nothing; PlayerContent restores it to
 * PlayerActivity.keyEventHandler when its screen is destroyed.
 */
package handlers;

import functions.KeyEventHandler;

import kotlin.Unit;

/**
 * The key handler PlayerActivity starts with: it ignores the event. The player screen puts its own
 * handler in PlayerActivity.keyEventHandler.
 */
public final class KeyEvents {
    public static final KeyEventHandler HANDLER = event -> Unit.INSTANCE;

    private KeyEvents() {
    }
}
