/*
 * Writes every core message to standard output, which Android sends to logcat under the System.out
 * tag; the single INSTANCE serves all callers.
 */
package injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host's logger handed to the core through DepsActions.Init: prints each message on its own
 * line.
 */
public final class LogFunction implements Function1<String, Unit> {
    public static final LogFunction INSTANCE = new LogFunction();

    private LogFunction() {
    }

    @Override
    public Unit invoke(String message) {
        System.out.println(message);
        return Unit.INSTANCE;
    }
}
