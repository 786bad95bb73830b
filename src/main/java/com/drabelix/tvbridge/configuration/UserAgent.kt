package com.drabelix.tvbridge.configuration

/**
 * The "userAgent" part of the configuration. Nothing in this app reads it.
 */
class UserAgent
