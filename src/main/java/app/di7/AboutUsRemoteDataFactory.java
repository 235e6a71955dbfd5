/*
 * Builds the AboutUsRepo.AboutUsRemoteData binding by taking an AboutUsRemoteApi from its provider
 * and passing it to AboutUsModule.provideAboutUsRemoteData. The static create method and the
 * constructor take the same two arguments. get() goes through the static provide method, so both
 * routes build the value the same way.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.about_us.data.remote.AboutUsRemoteApi;
import com.tt.order.about_us.data.repository.AboutUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsRemoteDataFactory implements Factory<AboutUsRepo.AboutUsRemoteData> {
  private final AboutUsModule module;

  private final Provider<AboutUsRemoteApi> apiProvider;

  public AboutUsRemoteDataFactory(AboutUsModule module, Provider<AboutUsRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutUsRepo.AboutUsRemoteData get() {
    return provideAboutUsRemoteData(module, apiProvider.get());
  }

  public static AboutUsRemoteDataFactory create(AboutUsModule module,
      Provider<AboutUsRemoteApi> apiProvider) {
    return new AboutUsRemoteDataFactory(module, apiProvider);
  }

  public static AboutUsRepo.AboutUsRemoteData provideAboutUsRemoteData(AboutUsModule instance,
      AboutUsRemoteApi api) {
    // A null return from the module method throws NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideAboutUsRemoteData(api));
  }
}
