/*
 * Supplies Gson to Dagger by sending get to the static provideGson, which asks
 * NetworkModule.provideGson for the instance and throws through Preconditions.checkNotNull if the
 * module returns null.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<com.google.gson.Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  /**
   * Static, so the module's Gson can be obtained without a factory instance.
   */
  public static com.google.gson.Gson provideGson(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideGson());
  }
}
