/*
 * Supplies a ViewModelFactory for the about-us screen. It takes an AboutUsLoader from the injected
 * provider and hands it to AboutUsModule.provideAboutUsPresenter. The instance get() and the
 * static helper build the value the same way, so changes to how the value is built belong in the
 * module method.
 */
package app.di7;

import app.aboutus.AboutUsLoader;
import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsPresenterFactory implements Factory<ViewModelFactory> {
  private final AboutUsModule module;

  private final Provider<AboutUsLoader> provider;

  public AboutUsPresenterFactory(AboutUsModule module,
      Provider<AboutUsLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call asks the provider for a loader and then builds; this class caches nothing.
    return provideAboutUsPresenter(module, provider.get());
  }

  public static AboutUsPresenterFactory create(AboutUsModule module,
      Provider<AboutUsLoader> provider) {
    return new AboutUsPresenterFactory(module, provider);
  }

  public static ViewModelFactory provideAboutUsPresenter(AboutUsModule instance,
      AboutUsLoader loader) {
    // A null result from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAboutUsPresenter(loader));
  }
}
