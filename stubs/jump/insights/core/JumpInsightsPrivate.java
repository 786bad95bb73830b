// Stand-in for the JUMP SDK (the vendor SDK is not served): the insights core. Tracked events go into the INS_EVENT queue (the project's
// EventsService) with the current user and content, and are then sent in batches by the rest manager.
package jump.insights.core;

import android.content.Context;

import jump.bdd.EventsService;
import jump.conversion.utilities.Utilities;
import jump.insights.models.api.InsightsMetadata;
import jump.insights.models.api.JKEvent;
import jump.insights.models.api.JKInfo;
import jump.insights.models.contextinformation.JKApplicationMetadata;
import jump.insights.models.contextinformation.JKContextContent;
import jump.insights.models.contextinformation.JKDeviceInfo;
import jump.insights.models.contextinformation.JKUserInfo;

public class JumpInsightsPrivate {
    private static JumpInsightsPrivate instance;
    private final InsightsRestManager restManager = new InsightsRestManager();
    private Context context;
    private String appKey;
    private JKUserInfo userInfo = JKUserInfo.anonymousInstance();
    private JKContextContent contentInfo;
    private JKApplicationMetadata applicationMetadata;

    private JumpInsightsPrivate() {
    }

    public static synchronized JumpInsightsPrivate getInstance() {
        if (instance == null) {
            instance = new JumpInsightsPrivate();
        }
        return instance;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        EventsService.get(context);
    }

    public void setUserInfo(JKUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public JKUserInfo getUserInfo() {
        return userInfo;
    }

    public void setContentInfo(JKContextContent contentInfo) {
        this.contentInfo = contentInfo;
    }

    public JKContextContent getContentInfo() {
        return contentInfo;
    }

    public void setApplicationMetadata(JKApplicationMetadata applicationMetadata) {
        this.applicationMetadata = applicationMetadata;
    }

    public InsightsRestManager getRestManager() {
        return restManager;
    }

    /** Queues the event; before start it is dropped. */
    public void track(JKEvent event) {
        queue(event, null, null);
    }

    public void trackForChromecast(JKEvent event, JKDeviceInfo deviceInfo, JKInfo info) {
        queue(event, deviceInfo, info);
    }

    private void queue(JKEvent event, JKDeviceInfo deviceInfo, JKInfo info) {
        if (context == null) {
            return;
        }
        InsightsMetadata metadata = new InsightsMetadata();
        metadata.appKey = appKey;
        metadata.installationId = Utilities.getDeviceID(context);
        metadata.userInfo = userInfo;
        metadata.contentInfo = contentInfo;
        metadata.applicationMetadata = applicationMetadata;
        metadata.deviceInfo = deviceInfo;
        metadata.info = info;
        EventsService.get(context).insert(event, metadata);
        restManager.sendPending(context);
    }
}
