/*
 * Builds the ViewModelFactory that CakeModule.provideNamedCakeViewModel makes from a
 * TeldeLorBuilder. The builder comes from a Provider that is read on every get(), so it is
 * resolved when a value is requested, not when this factory is constructed.
 */
package app.di7;

import app.teldelor.TeldeLorBuilder;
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
public final class CakeNamedFactory implements Factory<ViewModelFactory> {
  private final CakeModule module;

  /**
   * Holds the source of the TeldeLorBuilder argument as a Provider, so looking up the builder
   * waits until get() runs.
   */
  private final Provider<TeldeLorBuilder> cakeProvider;

  public CakeNamedFactory(CakeModule module, Provider<TeldeLorBuilder> cakeProvider) {
    this.module = module;
    this.cakeProvider = cakeProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideChecked(module, cakeProvider.get());
  }

  public static CakeNamedFactory create(
      CakeModule module, Provider<TeldeLorBuilder> cakeProvider) {
    return new CakeNamedFactory(module, cakeProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException.
   */
  public static ViewModelFactory provideChecked(
      CakeModule module, TeldeLorBuilder cake) {
    return Preconditions.checkNotNull(module.provideNamedCakeViewModel(cake));
  }
}
