/*
 * Holds one immutable float ratio, created only through the nested Builder. The Builder has no
 * setters, so build() gives a ratio of 0.5.
 */
package app.config;

import androidx.annotation.NonNull;

import javax.annotation.concurrent.Immutable;

import auth.common.ObjectsUtil;

@Immutable
public class FloatConfig {
    private final float ratio;

    private FloatConfig(float ratio) {
        this.ratio = ratio;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatConfig)) {
            return false;
        }
        final FloatConfig otherConfig = (FloatConfig) o;
        // Plain == means a NaN ratio never equals another instance, and 0.0f and -0.0f compare
        // equal.
        return (otherConfig.ratio == ratio);
    }

    @Override
    public int hashCode() {
        return ObjectsUtil.hashOf(ratio);
    }

    public static class Builder {
        private float ratio = 0.5f;

        @NonNull
        public FloatConfig build() {
            return new FloatConfig(
                    ratio
            );
        }
    }
}
