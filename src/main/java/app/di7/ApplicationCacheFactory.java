/*
 * Supplies an OkHttp Cache by resolving the Application from its provider and passing it to
 * NetworkModule.provideCache, then null-checking the result before returning it. No instance is
 * kept here, so each get() calls the module again, and any reuse has to come from whatever wraps
 * this factory.
 */
package app.di7;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationCacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideApplicationCache(module, applicationProvider.get());
  }

  public static ApplicationCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationCacheFactory(module, applicationProvider);
  }

  public static Cache provideApplicationCache(NetworkModule instance, Application application) {
    // A null from provideCache becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideCache(application));
  }
}
