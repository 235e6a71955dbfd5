/*
 * Supplies RxJava 2 schedulers through RxJavaPlugins so that registered hooks can replace them.
 * When the class initializes, each default is passed to an RxJavaPlugins init method as a
 * Callable. That method runs the callable, or hands it to a registered init handler, and throws
 * NullPointerException on a null result. Each accessor then routes the stored scheduler through
 * the matching on*Scheduler hook on every call.
 */
package app.rx;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class Schedulers {

    @NonNull
    static final io.reactivex.Scheduler singleScheduler = io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new SingleCallable());

    @NonNull
    static final io.reactivex.Scheduler computationScheduler = io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationCallable());

    @NonNull
    static final io.reactivex.Scheduler ioScheduler = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoCallable());

    /**
     * Taken directly from TrampolineScheduler, with no RxJavaPlugins init step.
     */
    @NonNull
    static final io.reactivex.Scheduler trampolineScheduler = TrampolineScheduler.instance();

    @NonNull
    static final io.reactivex.Scheduler newThreadScheduler = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());

    @NonNull
    public static io.reactivex.Scheduler computation() {
        return io.reactivex.plugins.RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * Alias for computation(), so it goes through the same hook.
     */
    public static io.reactivex.Scheduler background() { return computation(); }

    @NonNull
    public static io.reactivex.Scheduler io() {
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    @NonNull
    public static io.reactivex.Scheduler newThread() {
        return io.reactivex.plugins.RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }

    /**
     * A nested class is initialized on first access, so the IoScheduler is created only when
     * IoCallable.call runs. The other Holder classes work the same way.
     */
    static final class IoHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }

    /**
     * Each Callable returns its Holder's shared instance, so repeated calls give the same
     * scheduler.
     */
    static final class NewThreadCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    static final class SingleHolder {
        static final io.reactivex.Scheduler instance = new SingleScheduler();
    }

    static final class IoCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class SingleCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class ComputationCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    ;

    static final class ComputationHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

}
