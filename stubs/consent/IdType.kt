// Stand-in for the Piano Analytics SDK (not served): how the visitor id is made.
package consent

enum class IdType { UUID }
