package functions;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the Kotlin function type {@code (KeyEvent) -> Unit} ({@code Function1}) under a renamed
 * name.
 */
public interface KeyEventHandler extends Function1<KeyEvent, Unit> {
}
