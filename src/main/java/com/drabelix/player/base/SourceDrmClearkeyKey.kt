package com.drabelix.player.base

import java.io.Serializable

/**
 * One Clear Key: the key id and the key, both base64url-encoded as in a JSON Web Key.
 */
data class SourceDrmClearkeyKey(val id: String, val value: String) : Serializable {
    /**
     * Names the key id only, never the key.
     */
    override fun toString(): String = "SourceDrmClearkeyKey($id)"
}
