/*
 * Subscribes one observer to the Maybe, maps its success value to an ObservableSource, and
 * resubscribes that same observer to the inner source. Items, completion and errors from either
 * stage reach the downstream observer. An empty Maybe completes the downstream without calling the
 * mapper.
 */
package app.zaltano;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

import app.util5.Preconditions;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Maps the success value of a Maybe to an ObservableSource and relays that source's events.
 */
public final class MaybeFlatMapObservable<T, R> extends Observable<R> {
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
    final io.reactivex.MaybeSource<T> source;

    public MaybeFlatMapObservable(io.reactivex.MaybeSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        FlatMapObserver<T, R> parent = new FlatMapObserver<T, R>(observer, mapper);
        // Downstream receives the disposable before the Maybe is subscribed, so it can cancel even
        // while the Maybe is still pending.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    /**
     * The atomic reference holds whichever upstream is active, first the Maybe and then the inner
     * source.
     */
    static final class FlatMapObserver<T, R> extends AtomicReference<Disposable> implements Observer<R>, MaybeObserver<T>, Disposable {

        private static final long serialVersionUID = -8948264376121066672L;
        final Observer<? super R> downstream;

        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        FlatMapObserver(Observer<? super R> downstream, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSuccess(T value) {
            ObservableSource<? extends R> ss;

            try {
                // A mapper that throws or returns null ends the stream with onError; fatal errors
                // are rethrown instead.
                ss = Preconditions.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // Subscribing the inner source with this same object makes its onSubscribe replace the
            // Maybe's disposable in the reference.
            ss.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.set stores the new disposable and disposes the old one; if this
            // observer was already disposed, it disposes the incoming one instead.
            DisposableHelper.set(this, d);
        }

        @Override
        public void onNext(R s) {
            downstream.onNext(s);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
