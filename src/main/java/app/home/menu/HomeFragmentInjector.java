/*
 * Field-injects HomeFragment2. injectMembers takes one value from each of the two providers and
 * assigns them through the static helpers, which write the fragment's package-visible fields
 * directly. The StoreRemoteApi provider fills the field viewModelFactory, and the ViewModelFactory
 * provider fills namedStoreSource. Each injectMembers call asks the providers again.
 */
package app.home.menu;

import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjector implements MembersInjector<HomeFragment2> {
  private final Provider<StoreRemoteApi> viewModelFactoryProvider;
  private final Provider<ViewModelFactory> namedStoreSourceProvider;

  public HomeFragmentInjector(Provider<StoreRemoteApi> viewModelFactoryProvider,
      Provider<ViewModelFactory> namedStoreSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.namedStoreSourceProvider = namedStoreSourceProvider;
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    injectStoreRemoteApi(instance, viewModelFactoryProvider.get());
    injectNamedSource(instance, namedStoreSourceProvider.get());
  }

  /**
   * Static helpers let generated components set each field without holding an injector instance.
   */
  @InjectedFieldSignature("app.home.menu.HomeFragment2.viewModelFactory")
  public static void injectStoreRemoteApi(HomeFragment2 instance,
      StoreRemoteApi viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("app.home.menu.HomeFragment2.namedStoreSource")
  @Named
  public static void injectNamedSource(HomeFragment2 instance,
      ViewModelFactory namedSource) {
    instance.namedStoreSource = namedSource;
  }
}
