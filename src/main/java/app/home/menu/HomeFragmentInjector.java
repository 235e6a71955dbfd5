package app.home.menu;

import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

/**
 * Dagger field injector for HomeFragment2. Both fields must stay package-visible and keep their
 * names to match the recorded signatures.
 */
@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjector implements MembersInjector<HomeFragment2> {
  /**
   * The field named viewModelFactory holds a StoreRemoteApi; the view model's factory comes from
   * namedStoreSource.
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
