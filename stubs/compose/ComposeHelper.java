package compose;

import androidx.activity.ComponentActivity;

import composables.ComposableLambda;

/**
 * Stand-in for Compose's {@code ComponentActivity.setContent} (androidx.activity.compose; Compose is not
 * served): the View the content lambda builds becomes the activity's content view.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void setContent(ComponentActivity activity, ComposableLambda content) {
        activity.setContentView(content.invoke(activity));
    }
}
