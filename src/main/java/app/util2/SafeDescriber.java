package app.util2;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/**
 * Returns the description of {@link KotlinVersion}, or null when that class cannot be loaded at
 * runtime.
 */
public final class SafeDescriber {

  @Nullable
  public static String describe() {
    String result = null;
    // The error is swallowed so callers get null instead of a crash when the class is absent.
    try {
      result = KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ignorable) {
    }
    return result;
  }
}
