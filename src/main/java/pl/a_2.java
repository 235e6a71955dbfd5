package pl;

import am.d_2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kl.c_2;

public abstract class a_2<T> extends c_2<T> {

	// Connects through a consumer that captures the resulting Disposable
	public final Disposable L() {
		// s.o is read right after M returns. It holds the Disposable only if M hands it to the
		// consumer before returning.
		d_2 s = new d_2();
		M(s);
		return s.o;
	}

	public abstract void M(@NonNull Consumer<? super Disposable> observer);
}
