package app.inject;

import dagger.Lazy;

import javax.inject.Provider;

/** An implementation of {@link Lazy} that memoizes the result of {@link Provider#get()}. */
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {

  private static final Object UNINITIALIZED = new Object();

  // These 'volatile' modifiers establish happens-before ordering when multiple threads race.
  private volatile Provider<T> provider;
  private volatile Object value = UNINITIALIZED;

  private ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Wraps provider so that only one instance of T is created and the same instance is re-used
   * afterwards. Initialization is synchronized, so it happens only once across threads.
   *
   * @param provider to be memoized
   * @return a ScopedProvider wrapping provider; provider is not wrapped if it is already a
   *     {@link Lazy}
   */
  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    if (provider instanceof Lazy) {
      @SuppressWarnings("unchecked")
      Lazy<T> lazy = (Lazy<T>) provider;
      return lazy;
    }
    return new ScopedProvider<>(Preconditions.checkNonNull(provider));
  }

  /**
   * Wraps provider so that only one instance of T is created and the same instance is re-used
   * afterwards. Initialization is synchronized, so it happens only once across threads.
   *
   * @param provider to be memoized
   * @return a Provider wrapping provider; provider is not wrapped if it is already a
   *     ScopedProvider
   */
  public static <P extends Provider<T>, T> Provider<T> asProvider(P provider) {
    Preconditions.checkNonNull(provider);

    if (provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider<>(provider);
  }

  /** Checks that the provider is not reentrant. */
  public static Object checkReentrant(Object currentValue, Object newValue) {
    boolean isInitialized = currentValue != UNINITIALIZED;
    if (isInitialized && currentValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentValue
              + " & "
              + newValue
              + ". This is likely "
              + "due to a circular dependency.");
    }
    return newValue;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = provider.get();
          value = checkReentrant(value, result);

          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
