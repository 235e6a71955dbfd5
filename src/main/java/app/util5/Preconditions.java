package app.util5;

import io.reactivex.functions.BiPredicate;

import java.util.Objects;

/**
 * Static helpers for argument checks, equality tests and comparisons.
 */
public final class Preconditions {
  /**
   * One shared instance is enough because EqualsPredicate holds no state.
   */
  static final BiPredicate<Object, Object> equalsPredicate = new EqualsPredicate();

  static final class EqualsPredicate implements BiPredicate<Object, Object> {
    @Override
    public boolean test(Object a, Object b) {
      return objectsEqual(a, b);
    }
  }

  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls are equal; a null first argument with a non-null second is false without calling
    // equals.
    return a == b || (a != null && a.equals(b));
  }

  public static <T> T requireNonNull(T value, String message) {
    return Objects.requireNonNull(value, message);
  }

  public static int checkPositive(int value, String message) {

    if (value <= 0) {
      // Zero is rejected as well, e.g. "count > 0 required but it was 0".
      throw new IllegalArgumentException(message + " > 0 required but it was " + value);
    }

    return value;
  }

  /**
   * Comparing avoids x - y, which can overflow: Integer.MIN_VALUE - 1 wraps around to a positive
   * number.
   */
  public static int compareInts(int x, int y) {
    // Return value must only have the same sign as the result of subtracting
    // the two arguments.
    return x < y ? -1 : (x > y ? 1 : 0);
  }

  public static int compareLongs(long x, long y) {
    // Return value must only have the same sign as the result of subtracting
    // the two arguments.
    return x < y ? -1 : (x > y ? 1 : 0);
  }
}
