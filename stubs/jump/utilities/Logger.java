// Stand-in for the JUMP SDK's Logger (the vendor SDK is not served): PUBLIC lines always, DEBUG lines
// only in debug mode.
package jump.utilities;

import android.util.Log;

public class Logger {
    public enum Section {
        CONVERSION,
        INSIGHTS
    }

    public enum LogType {
        PUBLIC,
        DEBUG
    }

    private static boolean debugMode = false;

    private Logger() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void log(Section section, String message, LogType type) {
        if (type == LogType.PUBLIC) {
            Log.i("JumpKit", section + ": " + message);
        } else if (debugMode) {
            Log.d("JumpKit", section + ": " + message);
        }
    }
}
