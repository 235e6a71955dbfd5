/*
 * Makes the FAQ detail ViewModelFactory by passing the FaqDetailRemote from its Provider to
 * FaqDetailsModule.provideNamedFaqViewModel. It is the last link after FaqRemoteDataFactory and
 * FaqDataWrapperFactory, whose output types it consumes in turn.
 */
package app.di7;

import app.faq5.FaqDetailRemote;
import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqServiceFactory implements Factory<ViewModelFactory> {
  private final FaqDetailsModule module;

  private final Provider<FaqDetailRemote> dataProvider;

  public FaqServiceFactory(
      FaqDetailsModule module, Provider<FaqDetailRemote> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  /**
   * Each call resolves a FaqDetailRemote and builds through the module again, so no instance is
   * kept here.
   */
  @Override
  public ViewModelFactory get() {
    return provideChecked(module, dataProvider.get());
  }

  public static FaqServiceFactory create(
      FaqDetailsModule module, Provider<FaqDetailRemote> dataProvider) {
    return new FaqServiceFactory(module, dataProvider);
  }

  public static ViewModelFactory provideChecked(
      FaqDetailsModule module, FaqDetailRemote remote) {
    return Preconditions.checkNotNull(module.provideNamedFaqViewModel(remote));
  }
}
