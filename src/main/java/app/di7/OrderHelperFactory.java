/*
 * Calls CakeModule.provideCakeViewModelFactory with the TeldeLorBuilder fetched from its provider
 * and returns the ViewModelFactory it yields. The static create and provideOrderHelper methods let
 * code outside injection build the factory or the value directly, with the same null check.
 */
package app.di7;

import app.teldelor.TeldeLorBuilder;
import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the cake ViewModelFactory from the TeldeLorBuilder binding. Each get() call creates a new
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHelperFactory implements Factory<ViewModelFactory> {
  private final CakeModule module;

  private final Provider<TeldeLorBuilder> provider;

  public OrderHelperFactory(CakeModule module, Provider<TeldeLorBuilder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelFactory get() {
    // The builder is obtained before the module call, so a provider failure stops the call before
    // any factory is produced.
    return provideOrderHelper(module, provider.get());
  }

  public static OrderHelperFactory create(CakeModule module,
      Provider<TeldeLorBuilder> provider) {
    return new OrderHelperFactory(module, provider);
  }

  public static ViewModelFactory provideOrderHelper(CakeModule instance,
      TeldeLorBuilder builder) {
    return Preconditions.checkNotNull(instance.provideCakeViewModelFactory(builder));
  }
}
