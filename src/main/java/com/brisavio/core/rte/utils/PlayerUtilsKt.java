/*
 * Decides, on each call, whether SSAI should apply to a channel callsign, reading the player,
 * account and rteConfig slices of one RteState. Both methods share the same gate and the same
 * country-based percentage draw, and differ only in their last test. isCallsignEnabled needs the
 * config to mark SSAI as required, whereas isCallsignPlayable also passes when SSAI is optional or
 * when the IMA SDK is available.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.GeneralConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.RteState;

import java.util.List;

import k7.k_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class PlayerUtilsKt {
    /**
     * Only these callsigns can make either method return true.
     */
    public static final List allowedCallsigns = k_2.m0(new String[]{
            "RTEONE",
            ""
    });

    public static boolean isCallsignEnabled(RteState state, String callsign) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        boolean enabled = false;
        // If SSAI logic is disabled or the callsign is not listed, false is returned without
        // reading rteConfig, so its config may be null in that case.
        if (!state.player.disableSsaiLogic && allowedCallsigns.contains(callsign)) {
            AccountState account = state.account;
            // A country of IE, or an empty one, takes the ssaiPercentage branch; any other country
            // uses ssaiPercentageOtherUsers.
            boolean isListedUserType = Intrinsics.areEqual(account.country, "IE");
            RteConfigState config = state.rteConfig;
            boolean inRollout;
            // Percentage rollout: the threshold for users in Ireland or elsewhere is compared with a random
            // value in 1..99
            if (!isListedUserType && !Intrinsics.areEqual(account.country, "")) {
                RteConfiguration configuration = config.config;
                Intrinsics.checkNotNull(configuration);
                inRollout = configuration.generalConfig.ssaiPercentageOtherUsers > Random.Default.nextInt(99) + 1;
            } else {
                RteConfiguration configuration = config.config;
                Intrinsics.checkNotNull(configuration);
                // Each call draws anew, so the same state can answer differently. A threshold of
                // 30 passes for draws 1 to 29, which is 29 of 99 values; a threshold of 100 always
                // passes and 1 never does.
                inRollout = configuration.generalConfig.ssaiPercentage > Random.Default.nextInt(99) + 1;
            }
            GeneralConfig general = config.config.generalConfig;
            if (general.ssaiEnabled && general.ssaiRequired && inRollout) {
                enabled = true;
            }
        }
        return enabled;
    }

    public static boolean isCallsignPlayable(RteState state, String callsign) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        PlayerState player = state.player;
        boolean playable = false;
        if (!player.disableSsaiLogic && allowedCallsigns.contains(callsign)) {
            AccountState account = state.account;
            boolean isListedUserType = Intrinsics.areEqual(account.country, "IE");
            RteConfigState config = state.rteConfig;
            boolean inRollout;
            // Percentage rollout: the threshold for users in Ireland or elsewhere is compared with a random
            // value in 1..99
            if (!isListedUserType && !Intrinsics.areEqual(account.country, "")) {
                RteConfiguration configuration = config.config;
                Intrinsics.checkNotNull(configuration);
                inRollout = configuration.generalConfig.ssaiPercentageOtherUsers > Random.Default.nextInt(99) + 1;
            } else {
                RteConfiguration configuration = config.config;
                Intrinsics.checkNotNull(configuration);
                inRollout = configuration.generalConfig.ssaiPercentage > Random.Default.nextInt(99) + 1;
            }
            GeneralConfig general = config.config.generalConfig;
            // Here a required SSAI blocks playback only when the Google IMA SDK is unavailable.
            if (general.ssaiEnabled && (!general.ssaiRequired || player.googleImaSdkIsAvailable) && inRollout) {
                playable = true;
            }
        }
        return playable;
    }
}
