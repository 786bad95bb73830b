// Stand-in for the Piano Analytics SDK (not served): keeps every consent it is given.
package analytics

import consent.ConsentConfig

class PrivacyManager {
    val consents = mutableListOf<ConsentConfig>()

    fun setConsent(config: ConsentConfig) {
        consents += config
    }
}
