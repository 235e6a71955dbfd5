/*
 * Holds a screen's navigation arguments. The private constructor means instances come only from
 * fromBundle, which requires a non-null "model" string array and stores it in the arguments map
 * that getModel, equals, hashCode and toString read.
 */
package app.ralnolor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class RalnoLorScreenArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RalnoLorScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RalnoLorScreenArgs fromBundle(@NonNull Bundle bundle) {
    RalnoLorScreenArgs __result = new RalnoLorScreenArgs();
    // The class loader is set before any value is read, so values unparcelled from the bundle
    // resolve through this class's loader.
    bundle.setClassLoader(RalnoLorScreenArgs.class.getClassLoader());
    // A missing key and a present but null array both throw IllegalArgumentException, so any
    // instance that builds successfully holds a non-null model.
    if (bundle.containsKey("model")) {
      String[] model;
      model = bundle.getStringArray("model");
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getModel() {
    // The unchecked cast holds because fromBundle is the only writer to the map, and it stores a
    // String[] under "model".
    return (String[]) arguments.get("model");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RalnoLorScreenArgs that = (RalnoLorScreenArgs) object;
    // A difference in key presence alone is enough to make the two unequal, before the stored
    // values are compared.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array contents with Arrays.hashCode. An empty array hashes to 1, for example,
    // giving 31 * 1 + 1 = 32.
    result = 31 * result + Arrays.hashCode(getModel());
    return result;
  }

  @Override
  public String toString() {
    return "RalnoLorScreenArgs{"
        + "model=" + getModel()
        + "}";
  }
}
