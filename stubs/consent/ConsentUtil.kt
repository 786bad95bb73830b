// Stand-in for the Piano Analytics SDK (not served): keeps every consent name registered.
package consent

object ConsentUtil {
    val registered = mutableListOf<String>()

    fun register(name: String) {
        registered += name
    }
}
