/*
 * A Dagger members injector that fills MoreScreen's viewModelFactory field. injectMembers asks the
 * provider for a factory and hands it, with the screen, to the static injectViewModelFactory,
 * which does the field write.
 */
package app.injection.fragment;

import com.rp.home.presentation.view.fragments.MoreScreen;

import app.viewmodel4.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoreScreenInjector implements MembersInjector<MoreScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MoreScreenInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MoreScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.rp.home.presentation.view.fragments.MoreScreen.viewModelFactory")
  public static void injectViewModelFactory(MoreScreen instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field assignment from another package, so the field must stay accessible
    // from this class for the write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
