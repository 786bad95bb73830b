// Stand-in for the JUMP SDK (the vendor SDK is not served): the device an event is reported for.
package jump.insights.models.contextinformation;

public class JKDeviceInfo {
    private String deviceUDID;
    private String devicePlatform;
    private String model;
    private String deviceFormFactor;
    private String screenWidth;
    private String screenHeight;

    public void setDeviceUDID(String deviceUDID) {
        this.deviceUDID = deviceUDID;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceFormFactor(String deviceFormFactor) {
        this.deviceFormFactor = deviceFormFactor;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }
}
