/*
 * Dagger-generated injector that fills StoreMenuFragment's two injected fields from their
 * providers. injectMembers calls get on each provider once per injection and then assigns the
 * field through one static method per field. Because the static methods write to fields directly,
 * those fields must stay non-private in the same package. The viewModelFactory binding is the one
 * qualified by @Named("viewModelFactory").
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
@QualifierMetadata({"javax.inject.Named"})
public final class StoreMenuFragment_MembersInjector implements MembersInjector<StoreMenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  public StoreMenuFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoreRemoteApi> storeRemoteApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeRemoteApiProvider = storeRemoteApiProvider;
  }

  @Override
  public void injectMembers(StoreMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreRemoteApi(instance, storeRemoteApiProvider.get());
  }

  @Named("viewModelFactory")
  @InjectedFieldSignature("app.home.menu.StoreMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreMenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("app.home.menu.StoreMenuFragment.storeRemoteApi")
  public static void injectStoreRemoteApi(StoreMenuFragment instance,
      StoreRemoteApi storeRemoteApi) {
    instance.storeRemoteApi = storeRemoteApi;
  }
}
