/*
 * Wraps an HttpDataSource so that each request's headers are merged and its DataSpec is rewritten
 * by an AuthorizedDataSpecAdapter before the base source opens it. The Factory creates the base
 * source and passes along the factory-level default properties. Reads, close and response queries
 * go straight to the base source. Properties set on this instance take effect only at the next
 * open.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener

class AuthorizedHttpDataSource(
        private val baseSource: HttpDataSource,
        private val defaultRequestProperties: HttpDataSource.RequestProperties,
        private val adapter: AuthorizedDataSpecAdapter
) : HttpDataSource {

    class Factory(private val baseFactory: HttpDataSource.Factory, private val adapter: AuthorizedDataSpecAdapter) : HttpDataSource.BaseFactory() {
        override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): HttpDataSource {
            val source = baseFactory.createDataSource()
            return AuthorizedHttpDataSource(source, defaultRequestProperties, adapter)
        }
    }

    /**
     * Per-instance headers, kept apart from the factory defaults and merged over them in open.
     */
    private val requestProperties = HttpDataSource.RequestProperties()
    private var dataSpec: DataSpec? = null

    override fun addTransferListener(transferListener: TransferListener) {
        baseSource.addTransferListener(transferListener)
    }

    override fun clearAllRequestProperties() {
        requestProperties.clear()
    }

    override fun clearRequestProperty(name: String) {
        requestProperties.remove(name)
    }

    override fun close() {
        baseSource.close()
    }

    override fun getResponseCode(): Int {
        return baseSource.responseCode
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>> {
        return baseSource.responseHeaders
    }

    override fun getUri(): Uri? {
        return baseSource.uri
    }

    /**
     * Headers are merged in the order defaults, instance properties, then the spec's own headers,
     * with later entries winning. For example, a default "Accept: a" and an instance "Accept: b"
     * send "b" unless the spec sets Accept. The adapter sees the merged spec.
     */
    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        val requestProperties = HashMap<String, String>()
        requestProperties.putAll(defaultRequestProperties.snapshot)
        requestProperties.putAll(this.requestProperties.snapshot)
        requestProperties.putAll(dataSpec.httpRequestHeaders)
        val modifiedSpec = dataSpec.buildUpon().setHttpRequestHeaders(requestProperties).build()

        val adaptedSpec = adapter.adaptDataSpec(modifiedSpec)
        return baseSource.open(adaptedSpec)
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return baseSource.read(buffer, offset, readLength)
    }

    override fun setRequestProperty(name: String, value: String) {
        requestProperties.set(name, value)
    }
}
