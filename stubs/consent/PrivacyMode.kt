// Stand-in for the Piano Analytics SDK (not served): a privacy mode; the app uses the default one.
package consent

data class PrivacyMode(val name: String) {
    companion object {
        val default = PrivacyMode("default")
    }
}
