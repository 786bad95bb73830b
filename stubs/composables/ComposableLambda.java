package composables;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose runtime's {@code ComposableLambdaImpl} (Compose is not served). The block
 * builds the content's View for a Context; key and tracked only mattered to Compose's recomposition.
 */
public final class ComposableLambda {
    private final Function1<? super Context, ? extends View> block;

    public ComposableLambda(int key, Function1<? super Context, ? extends View> block, boolean tracked) {
        this.block = block;
    }

    public View invoke(Context context) {
        return block.invoke(context);
    }
}
