package com.drabelix.player.exoplayer

import com.drabelix.player.base.LogSource

/**
 * Package tag and version identify this module's log entries.
 */
internal val logger = LogSource("com.drabelix.player.exoplayer", "0.7.0-alpha.3")

internal val engineName = "exoplayer"

internal val engineVersion = "2.19.1"
