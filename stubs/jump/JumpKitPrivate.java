// Stand-in for the JUMP SDK's JumpKitPrivate (the vendor SDK is not served): finds the running
// Application, which JumpKit.start hands to the SDK's parts.
package jump;

import android.app.Application;

public class JumpKitPrivate {
    private JumpKitPrivate() {
    }

    public static Application getApplicationUsingReflection() throws ReflectiveOperationException {
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
