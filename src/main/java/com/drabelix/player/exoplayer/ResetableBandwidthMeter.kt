/*
 * Wraps a replaceable ExoPlayer BandwidthMeter, picked by the current ABR strategy, and presents
 * it to the player as a single meter. Transfer callbacks go to the wrapped meter's own transfer
 * listener, and its bandwidth samples are passed on to the listeners registered here. This class
 * also emits its own samples: bytes are added up from onTransferStart onward and reported once
 * more than SAMPLING_PERIOD ms have passed. onLoad is the only place the wrapped meter is replaced
 * and registered for events. It does this after a strategy change, or on every call when
 * keepInstance is false.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import com.drabelix.player.base.AbrStrategy

class ResetableBandwidthMeter : BaseBandwidthMeter, TransferListener, BandwidthMeter.EventListener {

    private val bandwidthFactory: () -> BandwidthMeter
    private val qualityFactory: () -> BandwidthMeter
    private val performanceFactory: () -> BandwidthMeter

    private var lastSampleTimestamp: Long
    private var bytesTransferedSinceLastTimestamp = 0L

    /**
     * When true, onLoad keeps the current meter until the strategy changes; when false, every
     * onLoad builds a fresh one.
     */
    private val keepInstance: Boolean
    /**
     * Set by the constructor and the strategy setter, and cleared by onLoad once it has swapped
     * the meter.
     */
    private var needsNewInstance: Boolean
    private val handler: Handler
    private var instance: BandwidthMeter? = null

    /**
     * LinkedHashMap posts to listeners in the order they registered. Adding the same listener
     * again replaces its handler instead of adding a second entry.
     */
    private val listeners = LinkedHashMap<BandwidthMeter.EventListener, Handler>()

    override var abrStrategy = AbrStrategy.BANDWIDTH

        set(value) {
            // Setting the strategy it already has returns early, so it does not force a rebuild on
            // the next onLoad.
            if (field == value) return
            field = value
            // The meter for the new strategy is built only at the next onLoad, so transfers until
            // then still use the old one.
            needsNewInstance = true
        }


    constructor(looper: Looper,
                keepInstance: Boolean,
                bandwidthFactory: () -> BandwidthMeter,
                qualityFactory: () -> BandwidthMeter,
                performanceFactory: () -> BandwidthMeter) {

        this.keepInstance = keepInstance
        this.bandwidthFactory = bandwidthFactory
        this.qualityFactory = qualityFactory
        this.performanceFactory = performanceFactory

        this.handler = Handler(looper)
        this.needsNewInstance = true
        this.lastSampleTimestamp = System.currentTimeMillis()
    }

    private class ResetableBandwidthMeterFactoryAdapter(private val context: Context,
                                                        private val factory: (DefaultBandwidthMeter.Builder) -> Unit) {

        /**
         * Uses the main looper, so the wrapped meters' events reach this class on the main thread.
         */
        val looper: Looper = context.mainLooper

        fun bandwidthFactory() = DefaultBandwidthMeter.Builder(context)
                .apply(factory)
                .build()!!

        fun performanceFactory() = DefaultBandwidthMeter.Builder(context)
                .apply(factory)
                .setInitialBitrateEstimate(1)
                .build()!!

        fun qualityFactory() = DefaultBandwidthMeter.Builder(context)
                .apply(factory)
                .setInitialBitrateEstimate(LARGE_BITRATE)
                .build()!!

        companion object {
            const val LARGE_BITRATE = 0x3FFFFFFFFFFFFFFF
        }
    }

    constructor(context: Context, factory: (DefaultBandwidthMeter.Builder) -> Unit) : this(
            ResetableBandwidthMeterFactoryAdapter(context, factory))

    /**
     * This path always passes keepInstance = false, so each onLoad replaces the meter.
     */
    private constructor(factory: ResetableBandwidthMeterFactoryAdapter) : this(factory.looper, false,
            { factory.bandwidthFactory() },
            { factory.qualityFactory() },
            { factory.performanceFactory() }
    )


    /**
     * Each read calls a factory and builds a new meter, so callers must store the result rather
     * than read this twice.
     */
    private val currentBandwidthMeter: BandwidthMeter
        get() {
            return when (abrStrategy) {
                AbrStrategy.PERFORMANCE -> performanceFactory()
                AbrStrategy.QUALITY -> qualityFactory()
                else -> bandwidthFactory()
            }
        }


    /**
     * Builds a meter lazily on first use when onLoad has not yet set one.
     */
    private val activeInstance: BandwidthMeter
        get() {
            var instance = this.instance
            if (instance == null) {
                instance = currentBandwidthMeter
                this.instance = instance
            }
            return instance
        }

    private fun maybeReportBandwidthSample() {

        val timestamp = System.currentTimeMillis()
        // Example: 300 ms since the last sample with 40000 bytes counted gives samplePeriod 300,
        // which is above 250, so a sample is posted.
        val samplePeriod = (timestamp - lastSampleTimestamp).toInt()
        val bytes = bytesTransferedSinceLastTimestamp

        // Both conditions are needed. With 300 ms elapsed but 0 bytes, nothing is reported and the
        // timestamp stays, so the period keeps growing.
        if (samplePeriod > SAMPLING_PERIOD && bytes > 0) {
            // The reported bitrate is the wrapped meter's estimate, not bytes divided by
            // samplePeriod.
            val bitrate = activeInstance.bitrateEstimate
            lastSampleTimestamp = timestamp
            bytesTransferedSinceLastTimestamp = 0
            listeners.forEach {
                // Posted to each listener's own handler, so the callback runs later on that
                // handler's thread with the values captured here.
                it.value.post {
                    it.key.onBandwidthSample(samplePeriod, bytes, bitrate)
                }
            }
        }
    }

    private fun resetCounters() {
        lastSampleTimestamp = System.currentTimeMillis()
        bytesTransferedSinceLastTimestamp = 0
    }

// BaseBandwidthMeter
    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        listeners[eventListener] = eventHandler
    }

    override fun getBitrateEstimate(): Long {
        return activeInstance.bitrateEstimate
    }

    override fun getTransferListener(): TransferListener {
        return this
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        listeners.remove(eventListener)
    }

// TransferListener
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        // Forwarded first so the wrapped meter counts the same bytes that this class adds to its
        // own total.
        activeInstance.transferListener?.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
        bytesTransferedSinceLastTimestamp += bytesTransferred
        maybeReportBandwidthSample()
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        activeInstance.transferListener?.onTransferEnd(source, dataSpec, isNetwork)
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        activeInstance.transferListener?.onTransferInitializing(source, dataSpec, isNetwork)
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Resetting at start keeps idle gaps between transfers out of the sample period.
        resetCounters()
        activeInstance.transferListener?.onTransferStart(source, dataSpec, isNetwork)
    }

// BandwidthMeter.EventListener
    override fun onBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        // A sample from the wrapped meter also restarts this class's window, so the same bytes are
        // not reported twice.
        resetCounters()
        listeners.forEach {
            it.value.post {
                it.key.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate)
            }
        }
    }

// Load control
    override fun onLoad() {
        if (!keepInstance) needsNewInstance = true
        if (needsNewInstance) {
            // Unregistering from the old meter stops its later samples from being passed on.
            instance?.removeEventListener(this)
            instance = currentBandwidthMeter
            instance!!.addEventListener(handler, this)
            needsNewInstance = false
        }
    }


    companion object {
        const val SAMPLING_PERIOD = 250L
    }
}
