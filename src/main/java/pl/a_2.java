/*
 * An abstract Observable whose L method hands a ConnectConsumer to the abstract M and returns the
 * Disposable that consumer holds.
 */
package pl;

import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

public abstract class a_2<T> extends Observable<T> {

	// Connects through a consumer that captures the resulting Disposable
	public final Disposable L() {
		ConnectConsumer s = new ConnectConsumer();
		M(s);
		// Holds a value only if M passed a Disposable to the consumer before returning; otherwise
		// the field is still null.
		return s.disposable;
	}

	public abstract void M(@NonNull Consumer<? super Disposable> observer);
}
