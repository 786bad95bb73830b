package scheduling;

import java.util.concurrent.TimeUnit;

/**
 * Stands for RxJava 3's {@code io.reactivex.rxjava3.core.Scheduler} under its renamed name. It hands
 * its workers and clock on to the real scheduler it wraps.
 */
public final class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
    /**
     * start, shutdown and scheduleDirect run Scheduler's base code, not the wrapped scheduler's.
     */
    private final io.reactivex.rxjava3.core.Scheduler scheduler;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
