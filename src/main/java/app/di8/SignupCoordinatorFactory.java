/*
 * Produces the SplashPresenter binding. Each get call resolves a SignupDataSource, a
 * StartupDataUseCase and a DeliverableStoreSync from their providers and hands them to the
 * module's provideSignupCoordinator. Those three inputs are the types made by SignupSourceFactory,
 * SignupRemoteRepoFactory and SignupLocalRepoFactory, so building the presenter pulls on the whole
 * signup chain, down to SignUpApi and Retrofit.
 */
package app.di8;

import app.viewmodel5.SplashPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.startup.DeliverableStoreSync;
import app.startup.SignupDataSource;
import app.startup.StartupDataUseCase;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignupCoordinatorFactory implements Factory<SplashPresenter> {
  private final SignupModule module;

  private final Provider<SignupDataSource> sourceProvider;

  /**
   * Supplies the StartupDataUseCase passed as the remoteRepo argument of provideSignupCoordinator.
   */
  private final Provider<StartupDataUseCase> remoteRepoProvider;

  /**
   * Supplies the DeliverableStoreSync passed as the localRepo argument.
   */
  private final Provider<DeliverableStoreSync> localRepoProvider;

  public SignupCoordinatorFactory(SignupModule module, Provider<SignupDataSource> sourceProvider,
      Provider<StartupDataUseCase> remoteRepoProvider,
      Provider<DeliverableStoreSync> localRepoProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public SplashPresenter get() {
    // All three providers are asked again on every call, in the order source, remote, local, and
    // this factory caches nothing.
    return provideSignupCoordinator(module, sourceProvider.get(), remoteRepoProvider.get(), localRepoProvider.get());
  }

  public static SignupCoordinatorFactory create(SignupModule module,
      Provider<SignupDataSource> sourceProvider, Provider<StartupDataUseCase> remoteRepoProvider,
      Provider<DeliverableStoreSync> localRepoProvider) {
    return new SignupCoordinatorFactory(module, sourceProvider, remoteRepoProvider, localRepoProvider);
  }

  /**
   * Builds the SplashPresenter binding from the module's provideSignupCoordinator. The result
   * passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static SplashPresenter provideSignupCoordinator(SignupModule instance,
      SignupDataSource source, StartupDataUseCase remoteRepo, DeliverableStoreSync localRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupCoordinator(source, remoteRepo, localRepo));
  }
}
