// Stand-in for the JUMP SDK's conversion Utilities (the vendor SDK is not served): the installation id,
// a random id made once and kept in the app's preferences.
package jump.conversion.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Utilities {
    private Utilities() {
    }

    public static synchronized String getDeviceID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("jumpkit", Context.MODE_PRIVATE);
        String id = preferences.getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("installationId", id).apply();
        }
        return id;
    }
}
