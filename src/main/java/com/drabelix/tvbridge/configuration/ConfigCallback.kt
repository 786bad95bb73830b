/*
 * Receives either the loaded bridge configuration or an error message from a configuration load.
 */
package com.drabelix.tvbridge.configuration

/**
 * Answer of ConfigProvider.load.
 */
interface ConfigCallback {

    fun onConfigLoaded(config: BridgeConfig?)

    fun onConfigError(error: String?)
}
