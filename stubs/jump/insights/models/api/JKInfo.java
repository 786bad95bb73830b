// Stand-in for the JUMP SDK (the vendor SDK is not served): where an event came from (e.g. "chromecast").
package jump.insights.models.api;

public class JKInfo {
    private final String source;

    public JKInfo(String source) {
        this.source = source;
    }
}
