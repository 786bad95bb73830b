// Stand-in for the JUMP SDK's conversion core (the vendor SDK is not served). It keeps the settings that
// JumpKit passes on and logs the goals; there is no experiment server behind it.
package jump.conversion.core;

import android.content.Context;

import java.util.Map;

import jump.conversion.ExperimentListener;
import jump.utilities.Logger;

public class JumpConversionPrivate {
    private static JumpConversionPrivate instance;
    private Context context;
    private String appKey;
    private boolean conversionActivate = true;

    private JumpConversionPrivate() {
    }

    public static synchronized JumpConversionPrivate getInstance() {
        if (instance == null) {
            instance = new JumpConversionPrivate();
        }
        return instance;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        Logger.log(Logger.Section.CONVERSION, "Conversion started for " + appKey, Logger.LogType.DEBUG);
    }

    public void setDebugMode(boolean debugMode) {
        Logger.setDebugMode(debugMode);
    }

    public void setLiveConsole(boolean isActivate) {
        Logger.log(Logger.Section.CONVERSION, "Live console " + isActivate, Logger.LogType.DEBUG);
    }

    public Context getContext() {
        return context;
    }

    public void setConversionActivate(boolean activate) {
        conversionActivate = activate;
    }

    public boolean getConversionActivate() {
        return conversionActivate;
    }

    public void trackGoal(String goalName, Map<String, String> properties) {
        Logger.log(Logger.Section.CONVERSION, "Goal " + goalName + " " + properties, Logger.LogType.PUBLIC);
    }

    public void setExperimentListener(ExperimentListener experimentListener) {
        experimentListener.onExperimentsAvailable();
    }

    public void setExperimentListener(ExperimentListener experimentListener, long timeoutMS) {
        experimentListener.onExperimentsAvailable();
    }
}
