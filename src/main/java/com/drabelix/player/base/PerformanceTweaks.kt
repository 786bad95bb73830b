package com.drabelix.player.base

open class PerformanceTweaks(builder: Builder) {
  companion object {
    /**
     * Holds the builder defaults: liveDelay NaN and buffers of 10000, 30000 and 5000.
     */
    val DEFAULT: PerformanceTweaks = Builder().build()
  }

  /**
   * Values are copied once here. Changing the builder later does not affect this instance.
   */
  val liveDelay = builder.liveDelay
  val backwardBuffer = builder.backwardBuffer
  val aheadBuffer = builder.aheadBuffer
  val restartBuffer = builder.restartBuffer

  fun buildUpon(): Builder = Builder().apply { applyFrom(this@PerformanceTweaks) }

  override fun equals(other: Any?): Boolean {
    return other is PerformanceTweaks &&
      liveDelay.equals(other.liveDelay) &&
      backwardBuffer == other.backwardBuffer &&
      aheadBuffer == other.aheadBuffer &&
      restartBuffer == other.restartBuffer
  }

  override fun hashCode(): Int =
    aheadBuffer.hashCode()

  open class Builder {

    /**
     * How far playback is held behind the live edge of the video.
     */
    var liveDelay: Double = Double.NaN

    /**
     * The maximum size of the backward buffer.
     */
    var backwardBuffer: Double = 10_000.0

    /**
     * The size of the buffer that will be loaded ahead of the current
     * playhead position.
     */
    var aheadBuffer: Double = 30_000.0

    /**
     * The buffer threshold at which playback is restarted.
     */
    var restartBuffer: Double = 5_000.0

    // Open so that subclasses can copy their own extra settings on top of these four.
    open fun applyFrom(source: PerformanceTweaks) {
      liveDelay = source.liveDelay
      backwardBuffer = source.backwardBuffer
      aheadBuffer = source.aheadBuffer
      restartBuffer = source.restartBuffer
    }

    open fun build(): PerformanceTweaks = PerformanceTweaks(this)
  }
}
