// Stand-in for the JUMP SDK (the vendor SDK is not served): a queued event as read back from INS_EVENT and sent in a batch.
package jump.insights.models.api;

import jump.libs.gson.Gson;

public class InsightsEvent {
    private transient int localId;
    private int event;
    private int category;
    private InsightsMetadata metadata;
    private Object contextInformation;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setMetadataFromString(String json) {
        this.metadata = json == null ? null : new Gson().fromJson(json, InsightsMetadata.class);
    }

    public Object getContextInformation() {
        return contextInformation;
    }

    public void setContextInformation(Object contextInformation, int category) {
        this.contextInformation = contextInformation;
        this.category = category;
    }
}
