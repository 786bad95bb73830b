// Stand-in for the JUMP SDK (the vendor SDK is not served): metadata the app may attach to its events. Nothing in this app sets any.
package jump.insights.models.contextinformation;

public class JKApplicationMetadata {
}
