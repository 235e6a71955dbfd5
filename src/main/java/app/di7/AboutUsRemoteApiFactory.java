/*
 * Supplies AboutUsRemoteApi to Dagger by delegating to AboutUsModule.provideAboutUsApi with a
 * Retrofit taken from the injected provider.
 */
package app.di7;

import com.tt.order.about_us.data.remote.AboutUsRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsRemoteApiFactory implements Factory<AboutUsRemoteApi> {
  private final AboutUsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AboutUsRemoteApiFactory(AboutUsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutUsRemoteApi get() {
    // Each call asks retrofitProvider for a Retrofit before building, so the factory itself keeps
    // no instance between calls.
    return provideAboutUsApi(module, retrofitProvider.get());
  }

  public static AboutUsRemoteApiFactory create(AboutUsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AboutUsRemoteApiFactory(module, retrofitProvider);
  }

  // Static entry point that works without a factory instance; checkNotNull throws
  // NullPointerException if the module method returns null, so a null API never reaches a
  // consumer.
  public static AboutUsRemoteApi provideAboutUsApi(AboutUsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAboutUsApi(retrofit));
  }
}
