/*
 * Supplies the Gson instance from NetworkModule.provideGson, which takes no inputs; the result is
 * null-checked and not stored, so each get() calls the module again.
 */
package app.di7;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // A null Gson throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGson());
  }
}
