/*
 * A static facade over the Conversion and Insights singletons. start must run first: it opens the
 * local database and hands the application object and app key to both services. Every other method
 * forwards to JumpConversionPrivate or JumpInsightsPrivate through getInstance, so all calls share
 * one process-wide state. Goal tracking is gated by the conversion activation flag.
 * trackContentToChromecast assembles a complete playback-start event with fixed device values
 * before passing it on.
 */
package jump;

import java.util.List;
import java.util.UUID;

import jump.bdd.JumpKitDatabaseManager;
import jump.conversion.ExperimentListener;
import jump.conversion.core.JumpConversionPrivate;
import jump.conversion.utilities.Utilities;
import jump.insights.core.JumpInsightsPrivate;
import jump.insights.models.api.InsightsEvent;
import jump.insights.models.api.JKEvent;
import jump.insights.models.api.JKInfo;
import jump.insights.models.contextinformation.JKApplicationMetadata;
import jump.insights.models.contextinformation.JKDeviceInfo;
import jump.insights.models.contextinformation.JKPlayerEventContext;
import jump.insights.models.contextinformation.JKUserInfo;
import jump.insights.models.track.events.JKPlayerEventType;

/**
 * The top-level API container.
 * <p/>
 * The methods in the nested classes allow you to interact with the Conversion and Insight services
 */
@SuppressWarnings({"WeakerAccess", "unchecked", "UnusedDeclaration"})
public class JumpKit {

    // The database manager is created before either service's init so that it already exists when
    // they run. Any exception is caught and printed, so start never throws. If an earlier step
    // fails, the later init calls in this block are skipped.
    public static void start(String appKey) {
        try {
            // NOTE: we are initializing our db
            JumpKitDatabaseManager.getInstance(JumpKitPrivate.getApplicationUsingReflection());

            JumpConversionPrivate.getInstance().init(JumpKitPrivate.getApplicationUsingReflection(), appKey);
            JumpInsightsPrivate.getInstance().init(JumpKitPrivate.getApplicationUsingReflection(), appKey);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void setDebugMode(boolean debugMode){
        JumpConversionPrivate.getInstance().setDebugMode(debugMode);
    }

    public static void setLiveConsole(boolean isActivate){
        JumpConversionPrivate.getInstance().setLiveConsole(isActivate);
    }

    // Derives the ID from the context held by the conversion singleton, which start passes to it
    // through init.
    public static String getInstallationId(){
       return Utilities.getDeviceID(JumpConversionPrivate.getInstance().getContext());
    }

    public static class conversion {

        public static void activate(boolean activate){
            JumpConversionPrivate.getInstance().setConversionActivate(activate);
        }

        /**
         * When conversion is not activated, the goal is dropped silently rather than queued. The
         * second argument to trackGoal is always null from this entry point.
         */
        public static void trackGoal(String goalName) {
            if(JumpConversionPrivate.getInstance().getConversionActivate()){
                JumpConversionPrivate.getInstance().trackGoal(goalName, null);
            }
        }

        public static void waitForExperimentsToBecomeAvailable(ExperimentListener experimentListener) {
            JumpConversionPrivate.getInstance().setExperimentListener(experimentListener);
        }

        /**
         * Same as the single-argument overload, but also forwards a timeout in milliseconds to the
         * listener registration.
         */
        public static void waitForExperimentsToBecomeAvailable(ExperimentListener experimentListener, long timeoutMS) {
            JumpConversionPrivate.getInstance().setExperimentListener(experimentListener, timeoutMS);
        }
    }

    public static class insights{

        public static void setUserInfo(JKUserInfo userInfo){
            // A null argument is never stored: it is replaced by the anonymous user, so
            // getUserInfo afterwards returns that instance rather than null.
            if(userInfo == null) userInfo = JKUserInfo.anonymousInstance();

            JumpInsightsPrivate.getInstance().setUserInfo(userInfo);
        }

        /**
         * Clears the current content info by setting it to null; there is no separate clear
         * method.
         */
        public static void releaseContentInfo(){
            JumpInsightsPrivate.getInstance().setContentInfo(null);
        }

        public static void setApplicationMetadata(JKApplicationMetadata applicationMetadata){
            JumpInsightsPrivate.getInstance().setApplicationMetadata(applicationMetadata);
        }

        public static JKUserInfo getUserInfo(){
            return JumpInsightsPrivate.getInstance().getUserInfo();
        }

        public static void track(JKEvent event){
           JumpInsightsPrivate.getInstance().track(event);
        }

        /**
         * Hands the list straight to the REST manager, skipping the local event table that track
         * feeds.
         */
        public static void sendTrackedEvents(List<InsightsEvent> eventList){
             JumpInsightsPrivate.getInstance().getRestManager().sendTrackedEvents(eventList);
        }


        /**
         * Mutates the caller's parameters object: its session and player type are overwritten.
         */
        public static void trackContentToChromecast(JKPlayerEventContext parameters) {


            // NOTE: We need to generate id
            String sessionId = UUID.randomUUID().toString();
            // A fresh random UUID is generated on each call, so two calls for the same content are
            // reported as two separate playback sessions.
            parameters.setPlaybackSession(sessionId);
            parameters.setPlayerType(JKPlayerEventContext.Type.UNKNOWN.getCode());

            JKPlayerEventType playerEventType = JKPlayerEventType.PLAYBACK_STARTED;

            JKEvent event = JKEvent.newInstance(playerEventType, parameters);

            // These device values are literals rather than read from the device, so every
            // Chromecast event reports the same platform, form factor and 1920 by 1080 screen.
            JKDeviceInfo deviceInfo = new JKDeviceInfo();
            deviceInfo.setDeviceUDID("udid");
            deviceInfo.setDevicePlatform("chromecast");
            deviceInfo.setModel("sender");
            deviceInfo.setDeviceFormFactor("STB");
            deviceInfo.setScreenWidth("1920");
            deviceInfo.setScreenHeight("1080");

            JKInfo checkInfoEntity = new JKInfo("chromecast");

            JumpInsightsPrivate.getInstance().trackForChromecast(event, deviceInfo, checkInfoEntity);
        }

    }


}
