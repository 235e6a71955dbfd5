/*
 * AutoValue value type for a session's creation time, expiry time and label; callers get a builder
 * from builder(), set the three values through chained setters, then call build.
 */
package app.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionInfo {
  public static SessionInfoBuilder builder() {
    return new AutoValue_SessionInfo.Builder();
  }

  public abstract long getCreatedAt();

  public abstract String getLabel();

  public abstract long getExpiresAt();

  @AutoValue.Builder
  public abstract static class SessionInfoBuilder {
    public abstract SessionInfo build();

    public abstract SessionInfoBuilder setCreatedAt(long createdAt);

    public abstract SessionInfoBuilder setLabel(String label);

    public abstract SessionInfoBuilder setExpiresAt(long expiresAt);
  }
}
