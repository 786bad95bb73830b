package com.drabelix.player.base

/**
 * Media source without authorization.
 */
object SourceAuthorizationNone : SourceAuthorization() {
    /**
     * Edit this media source authorization.
     */
    override fun buildUpon() = Builder

    /**
     * There is a single instance, so any SourceAuthorizationNone is equal.
     */
    override fun equals(other: Any?) = other is SourceAuthorizationNone

    /**
     * A fixed hash, because all instances are equal.
     */
    override fun hashCode() = 897149827

    override fun toString() = "SourceAuthorizationNone"

    /**
     * Stateless, so one shared builder is enough.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Builder : SourceAuthorization.Builder() {
        /**
         * @suppress remove from docs
         */
        override fun build(): SourceAuthorization = SourceAuthorizationNone
    }
}
