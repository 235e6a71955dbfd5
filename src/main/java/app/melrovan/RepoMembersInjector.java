/*
 * Dagger members injector for MelroVanFragment. injectMembers pulls a ViewModelFactory from the
 * provider and passes it to injectViewModelFactory. Because that method is public and static, it
 * can also set the field without an injector instance.
 */
package app.melrovan;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Members injector for MelroVanFragment; it only assigns the viewModelFactory field, so
 * that field must stay non-private for the direct write to compile.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class RepoMembersInjector implements MembersInjector<MelroVanFragment> {
  // Kept as a provider and not resolved in the constructor, so the factory is only obtained when
  // injectMembers runs.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RepoMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MelroVanFragment instance) {
    // Each call asks the provider again. Injecting the same fragment twice therefore overwrites
    // the field with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.melrovan.MelroVanFragment.viewModelFactory")
  public static void injectViewModelFactory(MelroVanFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
