/*
 * Logs each subscription failure at error level with its stack trace, tagged by the number given
 * at construction; it neither rethrows nor retries.
 */
package consumers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of a subscription: the error is logged and the subscription ends. The id names the
 * subscription in the log.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    private final int id;

    public ErrorConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ErrorConsumer", "Subscription " + id + " failed", error);
    }
}
