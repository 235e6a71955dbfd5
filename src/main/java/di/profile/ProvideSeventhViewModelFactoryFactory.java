package di.profile;

import app.profile.usecase.ProfileRemoteUseCase;
import app.profile.validation.ProfileUseCase;
import app.profile.viewmodel.ProfileViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Calls the module's provideSeventhViewModelFactory every time, so each get() creates a new
 * instance and nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideSeventhViewModelFactoryFactory implements Factory<ProfileViewModelFactory> {
  private final DataComponent module;

  private final Provider<ProfileUseCase> firstProvider;

  private final Provider<ProfileRemoteUseCase> secondProvider;

  public ProvideSeventhViewModelFactoryFactory(DataComponent module, Provider<ProfileUseCase> firstProvider,
      Provider<ProfileRemoteUseCase> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // Both use cases are fetched from their providers on each call, so their scoping decides
    // whether they are shared.
    return proxyProvide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideSeventhViewModelFactoryFactory create(DataComponent module,
      Provider<ProfileUseCase> firstProvider, Provider<ProfileRemoteUseCase> secondProvider) {
    return new ProvideSeventhViewModelFactoryFactory(module, firstProvider, secondProvider);
  }

  public static ProfileViewModelFactory proxyProvide(DataComponent instance,
      ProfileUseCase firstValue, ProfileRemoteUseCase secondValue) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSeventhViewModelFactory(firstValue, secondValue));
  }
}
