package com.drabelix.player.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Static forwarders that start the initialization of a {@link PlayerBase}.
 */
public abstract class PlayerBaseInitializer {
    /**
     * Forwards to initializePlayer.
     */
    public static Object initialize(PlayerBase base, Continuation continuation) {
        return initializePlayer(base, continuation);
    }

    public static Object runInitialization(PlayerBase base, Continuation continuation) {
        return initialize(base, continuation);
    }

    /**
     * Initialize the player; returns the suspension marker while it is still running.
     */
    public static Object initializePlayer(PlayerBase base, Continuation continuation) {
        Object result = base.initializePlayer(continuation);
        // If initialization suspended, the marker is passed up so the caller suspends as well;
        // otherwise any result is dropped and Unit returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
