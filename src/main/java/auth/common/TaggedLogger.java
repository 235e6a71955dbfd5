/*
 * Wraps android.util.Log with a fixed tag and an optional prefix added in front of every message.
 * Each logging method first calls isLoggable, which checks the stored tag. It then logs the
 * prefixed message under the tag passed to that method, which can differ from the stored tag.
 */
package auth.common;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class TaggedLogger {
    private final String tag;
    @Nullable
    private final String messagePrefix;

    @KeepForSdk
    public TaggedLogger(@NonNull String tag) {
        this(tag, null);
    }

    /**
     * Example: with prefix "[X] ", the message "hi" becomes "[X] hi"; without a prefix it passes
     * through unchanged.
     */
    private final String prefixMessage(String message) {
        String prefix = this.messagePrefix;
        return prefix == null ? message : prefix.concat(message);
    }

    @KeepForSdk
    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    @KeepForSdk
    public void debug(@NonNull String tag, @NonNull String message) {
        // Level 3 is Log.DEBUG; error and errorWithThrowable use 6 (Log.ERROR) and verbose uses 2
        // (Log.VERBOSE).
        if (isLoggable(3)) {
            Log.d(tag, prefixMessage(message));
        }
    }

    @KeepForSdk
    public void error(@NonNull String tag, @NonNull String message) {
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message));
        }
    }

    @KeepForSdk
    public void errorWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message), throwable);
        }
    }

    @KeepForSdk
    public void verbose(@NonNull String tag, @NonNull String message) {
        if (isLoggable(2)) {
            Log.v(tag, prefixMessage(message));
        }
    }

    @KeepForSdk
    public TaggedLogger(@NonNull String tag, @Nullable String messagePrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // A tag longer than 23 characters makes checkArgument throw IllegalArgumentException, with
        // the tag and the limit in its message.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, so prefixMessage returns messages unchanged.
        if (messagePrefix != null && messagePrefix.length() > 0) {
            this.messagePrefix = messagePrefix;
        } else {
            this.messagePrefix = null;
        }
    }
}
