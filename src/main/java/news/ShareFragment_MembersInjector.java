/*
 * Fills ShareFragment's viewModelFactory field for Dagger. injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which a component can also call on its
 * own.
 */
package news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShareFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("news.ShareFragment.viewModelFactory")
  public static void injectViewModelFactory(ShareFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field must stay non-private and in package news.
    instance.viewModelFactory = viewModelFactory;
  }
}
