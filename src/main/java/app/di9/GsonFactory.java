/*
 * Supplies the Gson instance to a Dagger graph by calling NetworkModule.provideGson. Nothing is
 * cached here, so each get() call goes back to the module.
 */
package app.di9;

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
    // A null return from the module throws NullPointerException here instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(instance.provideGson());
  }
}
