/*
 * Equality, hashing and toString helpers. bundlesEqual checks sizes and key sets, then compares
 * each value through objectsEqual. hashOf hands its arguments to Arrays.hashCode. toStringHelper
 * returns a ToStringHelper that records "name=value" strings in call order and joins them in
 * toString.
 */
package auth.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzah;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@KeepForSdk
public final class ObjectsUtil {
    @KeepForSdk
    public static boolean bundlesEqual(@NonNull Bundle bundle, @NonNull Bundle other) {
        // Despite the @NonNull annotations, null is handled: the result is true only when both
        // bundles are null.
        if (bundle == null || other == null) {
            return bundle == other;
        } else if (bundle.size() != other.size()) {
            return false;
        } else {
            Set<String> keySet = bundle.keySet();
            // Equal sizes plus one key set containing the other mean the key sets are equal. For
            // example, {a, b} against {a, c} has the same size 2 but fails here.
            if (!keySet.containsAll(other.keySet())) {
                return false;
            }
            for (String key : keySet) {
                // Values are compared with equals, not with bundlesEqual, so nested Bundles are
                // not compared field by field. Two distinct arrays with the same contents also
                // compare unequal.
                if (!objectsEqual(bundle.get(key), other.get(key))) {
                    return false;
                }
            }
            return true;
        }
    }

    @KeepForSdk
    public static boolean objectsEqual(@Nullable Object first, @Nullable Object second) {
        // Covers the same reference, including both being null.
        if (first == second) {
            return true;
        }
        // Here second must differ from first, so a null first means the values are unequal.
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    @KeepForSdk
    public static int hashOf(@NonNull Object... objects) {
        // The hash depends on order and treats null elements as 0, so hashOf(a, b) and hashOf(b,
        // a) usually differ.
        return Arrays.hashCode(objects);
    }

    @NonNull
    @KeepForSdk
    public static ToStringHelper toStringHelper(@NonNull Object instance) {
        return new ToStringHelper(instance, null);
    }

    @KeepForSdk
    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields;

        ToStringHelper(Object instance, zzah token) {
            Preconditions.checkNotNull(instance);
            this.instance = instance;
            this.fields = new ArrayList();
        }

        @NonNull
        @KeepForSdk
        public ToStringHelper add(@NonNull String name, @Nullable Object value) {
            List<String> list = this.fields;
            Preconditions.checkNotNull(name);
            // A null value is rendered as the text "null".
            String valueOf = String.valueOf(value);
            // The capacity is the exact length of name, "=" and value, so the builder never grows.
            StringBuilder sb = new StringBuilder(name.length() + 1 + valueOf.length());
            sb.append(name);
            sb.append("=");
            sb.append(valueOf);
            list.add(sb.toString());
            return this;
        }

        @Override
        @NonNull
        @KeepForSdk
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            // Example: on an instance of class Foo, add("id", 5).add("name", null) gives
            // "Foo{id=5, name=null}", and with no fields added the result is "Foo{}".
            for (int i = 0; i < size; i++) {
                sb.append(this.fields.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
