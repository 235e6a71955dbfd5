/*
 * Produces an AboutUsLoader by asking its provider for AboutUsRepo.AboutUsRemoteData and passing
 * that to AboutUsModule.provideAboutUsRepo. Its input type is what AboutUsRemoteDataFactory
 * produces, and its output type is what AboutUsPresenterFactory consumes.
 */
package app.di7;

import app.aboutus.AboutUsLoader;
import dagger.internal.Preconditions;
import com.tt.order.about_us.data.repository.AboutUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsRepoFactory implements Factory<AboutUsLoader> {
  private final AboutUsModule module;

  private final Provider<AboutUsRepo.AboutUsRemoteData> dataProvider;

  public AboutUsRepoFactory(AboutUsModule module,
      Provider<AboutUsRepo.AboutUsRemoteData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AboutUsLoader get() {
    // The provider is read on every call, so whether the remote data is shared depends on how that
    // provider behaves, not on this class.
    return provideAboutUsRepo(module, dataProvider.get());
  }

  public static AboutUsRepoFactory create(AboutUsModule module,
      Provider<AboutUsRepo.AboutUsRemoteData> dataProvider) {
    return new AboutUsRepoFactory(module, dataProvider);
  }

  public static AboutUsLoader provideAboutUsRepo(AboutUsModule instance,
      AboutUsRepo.AboutUsRemoteData data) {
    return Preconditions.checkNotNull(instance.provideAboutUsRepo(data));
  }
}
