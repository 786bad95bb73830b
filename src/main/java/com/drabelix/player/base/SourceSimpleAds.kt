package com.drabelix.player.base

/**
 * Represents the simple ad breaks attached to a source.
 */
open class SourceSimpleAds protected constructor(builder: Builder) : SourceAds() {
    /**
     * The ad breaks attached to the source.
     */
    val adBreaks: List<SourceSimpleAdBreak> = builder.adBreaks

    override fun buildUpon(): Builder {
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    /**
     * Comparison follows list order, so the same breaks in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean = other is SourceSimpleAds && adBreaks == other.adBreaks

    override fun hashCode(): Int {
        return adBreaks.hashCode()
    }

    override fun toString(): String {
        return adBreaks.joinToString(prefix = "SourceSimpleAds(", postfix = ")") { "${it.position}: [${it.ads.joinToString()}]" }
    }

    /**
     * Builder for [SourceSimpleAds].
     */
    open class Builder : SourceAds.Builder() {
        /**
         * Starts from an empty list of breaks. toSnapshot and toBuilders convert between the built
         * list and the per-position builder map.
         */
        private val switch: SnapshotSwitch<List<SourceSimpleAdBreak>, MutableMap<SourceSimpleAdPosition, SourceSimpleAdBreak.Builder>> =
            SnapshotSwitch(emptyList(), ::toSnapshot, ::toBuilders)

        /**
         * Creates a new ad break builder instance. Subclasses may override this method to provide their own
         * builder instance.
         */
        protected open fun newAdBreakBuilder(): SourceSimpleAdBreak.Builder {
            // obtainAdBreak sets the position after creation, so an override need not set it.
            return SourceSimpleAdBreak.Builder()
        }

        fun add(position: SourceSimpleAdPosition, ad: SourceSimpleAd) {
            // Ads at equal positions go into one break in call order, including separately created
            // but equal MidRoll values.
            obtainAdBreak(position).ads.add(ad)
        }

        fun add(position: SourceSimpleAdPosition, block: SourceSimpleAd.Builder.() -> Unit) {
            // The ad is built right away, so a block that never sets url throws here.
            add(position, SourceSimpleAd.Builder().apply(block).build())
        }

        override fun build(): SourceSimpleAds {
            return SourceSimpleAds(this)
        }

        /**
         * Either gets or creates an ad break for the given position. Any created ad break instances are automatically
         * registered for that position.
         *
         * Always returns a valid instance.
         */
        private fun obtainAdBreak(position: SourceSimpleAdPosition): SourceSimpleAdBreak.Builder {
            // A new builder is stored under its position in this map, so a later add at that
            // position appends to the same break.
            val builders = switch.builder
            val existing = builders[position]
            return when {
                existing != null -> existing
                else -> newAdBreakBuilder()
                    .apply { this.position = position }
                    .also { builders[position] = it }
            }
        }

        private fun toBuilders(
            snapshotsList: List<SourceSimpleAdBreak>
        ): MutableMap<SourceSimpleAdPosition, SourceSimpleAdBreak.Builder> {
            // A HashMap keeps one builder per position: when the list holds two breaks at one
            // position, the later one replaces the earlier. The built list then follows hash
            // order, not the original order.
            val map = HashMap<SourceSimpleAdPosition, SourceSimpleAdBreak.Builder>()
            snapshotsList.forEach { source ->
                map[source.position] = source.buildUpon().apply {
                    // Ensure that the position matches the key.
                    position = source.position
                }
            }
            return map
        }

        private fun toSnapshot(
            buildersMap: MutableMap<SourceSimpleAdPosition, SourceSimpleAdBreak.Builder>
        ): List<SourceSimpleAdBreak> {
            val list = ArrayList<SourceSimpleAdBreak>(buildersMap.size)
            // Each break is rebuilt from its builder, so the list holds fresh instances.
            buildersMap.values.forEach { builder -> list.add(builder.build()) }
            return list
        }

        open fun applyFrom(source: SourceSimpleAds) {
            // The source list is assigned as is; there is no per-break copy.
            adBreaks = source.adBreaks
        }

        /**
         * The ad breaks attached to the source.
         */
        var adBreaks: List<SourceSimpleAdBreak>
            get() = switch.snapshot
            set(value) {
                switch.snapshot = value
            }
    }
}
