package app.inject;

import java.util.Objects;

public final class Preconditions {
  public static <T> void checkSet(T t, Class<T> tClass) {
    if (t  == null) {
      throw new IllegalStateException(tClass.getCanonicalName() + " must be set");
    }
  }

  /**
   * Throws NullPointerException if {@code reference} is null.
   */
  public static <T> T checkNonNull(T reference) {
    Objects.requireNonNull(reference);
    return reference;
  }

  /**
   * Throws NullPointerException if {@code reference} is null.
   */
  public static <T> T checkNonNullWithMessage(T reference, String errorMessage) {
    Objects.requireNonNull(reference, errorMessage);
    return reference;
  }
}
