/*
 * A function object over a SupportedManifest builder; its invoke makes no changes.
 */
package com.drabelix.player.base

internal object ManifestSmoothStreamingRegister : (SupportedManifest.Builder) -> Unit {
  override fun invoke(builder: SupportedManifest.Builder) {
  }
}
