// Stand-in for the JUMP SDK (the vendor SDK is not served): what is known about app, device and user when an event is tracked; stored as JSON
// with each queued event.
package jump.insights.models.api;

import jump.insights.models.contextinformation.JKApplicationMetadata;
import jump.insights.models.contextinformation.JKContextContent;
import jump.insights.models.contextinformation.JKDeviceInfo;
import jump.insights.models.contextinformation.JKUserInfo;

public class InsightsMetadata {
    public String appKey;
    public String installationId;
    public JKUserInfo userInfo;
    public JKContextContent contentInfo;
    public JKApplicationMetadata applicationMetadata;
    public JKDeviceInfo deviceInfo;
    public JKInfo info;
}
