package schedulers;

import scheduling.Scheduler;

/**
 * Stands for RxJava 3's {@code io.reactivex.rxjava3.schedulers.Schedulers} under its renamed name.
 */
public final class Schedulers {
    /** The computation scheduler, the one RxJava's timed operators use when none is given. */
    public static final Scheduler defaultScheduler =
            new Scheduler(io.reactivex.rxjava3.schedulers.Schedulers.computation());

    private Schedulers() {
    }
}
