package app.inject;

import dagger.Lazy;
import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that returns the same instance each invocation.
 *
 * @param <T> The type of the instance this factory creates.
 */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
  private static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory<>(null);

  @SuppressWarnings("NullableProblems")
  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Constructs an instance of {@code InstanceFactory}. Throws NullPointerException if
   * {@code instance} is null.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public static <T> Factory<T> of(T instance) {
    return new InstanceFactory<>(Preconditions.checkNonNullWithMessage(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
