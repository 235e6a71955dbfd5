/*
 * Builds the FAQ ViewModelFactory by passing the FaqRemoteDataSource from FAQRepoFactory's product
 * type to FaqModule.provideNamedFaqService. It is the last step of the FAQ chain. Its only state
 * is the module and the source provider.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.faq.data.FaqRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedFaqServiceFactory implements Factory<ViewModelFactory> {
  private final FaqModule module;

  private final Provider<FaqRemoteDataSource> repoProvider;

  public NamedFaqServiceFactory(FaqModule module, Provider<FaqRemoteDataSource> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The source provider is resolved on each call, so each call builds a fresh ViewModelFactory.
    return provideViewModelFactory(module, repoProvider.get());
  }

  public static NamedFaqServiceFactory create(FaqModule module,
      Provider<FaqRemoteDataSource> repoProvider) {
    return new NamedFaqServiceFactory(module, repoProvider);
  }

  /**
   * A null from provideNamedFaqService is turned into a NullPointerException.
   */
  public static ViewModelFactory provideViewModelFactory(FaqModule module, FaqRemoteDataSource repo) {
    // The module's provideNamedFaqService result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNamedFaqService(repo));
  }
}
