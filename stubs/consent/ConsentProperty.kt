// Stand-in for the Piano Analytics SDK (not served): one consent entry, a name and its value.
package consent

data class ConsentProperty(val name: String, val value: String)
