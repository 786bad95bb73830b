// Stand-in for the Piano Analytics SDK (not served): the consents set on the privacy manager.
package consent

data class ConsentConfig(val technical: Set<ConsentProperty>, val bypassOptinConfig: Boolean)
