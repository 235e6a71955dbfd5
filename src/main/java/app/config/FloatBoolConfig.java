/*
 * Holds an immutable pair of a float ratio and an enabled flag, created only through the nested
 * Builder. The Builder has no setters, so build() gives ratio 0.5 and enabled false.
 */
package app.config;

import androidx.annotation.NonNull;

import javax.annotation.concurrent.Immutable;

import auth.common.ObjectsUtil;

@Immutable
public class FloatBoolConfig {
    private final float ratio;
    private final boolean enabled;

    private FloatBoolConfig(float ratio, boolean enabled) {
        this.ratio = ratio;
        this.enabled = enabled;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatBoolConfig)) {
            return false;
        }
        final FloatBoolConfig otherConfig = (FloatBoolConfig) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike a plain
        // == on floats.
        return Float.compare(otherConfig.ratio, ratio) == 0 &&
                enabled == otherConfig.enabled;
    }

    @Override
    public int hashCode() {
        return ObjectsUtil.hashOf(ratio, enabled);
    }

    public static class Builder {
        private float ratio = 0.5f;
        private boolean enabled = false;

        @NonNull
        public FloatBoolConfig build() {
            return new FloatBoolConfig(
                    ratio,
                    enabled
            );
        }
    }
}
