// Stand-in for the Piano Analytics SDK (not served): the callbacks handed to the SDK at start.
package analytics

object SdkCallbacks
