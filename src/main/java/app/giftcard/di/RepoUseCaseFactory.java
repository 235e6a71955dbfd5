/*
 * Turns a GiftCardRepo into a GiftCardRemoteSource through GiftCardModule.provideRepoUseCase.
 * GiftCardRemoteSource is the input type of the ServiceFromRepo and ServiceFromSourceAndRepo
 * factories, so this step sits between the repository and those view-model factory builders.
 */
package app.giftcard.di;

import app.giftcard2.GiftCardRemoteSource;
import dagger.internal.Preconditions;

import com.rp.giftcard.data.repository.GiftCardRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepoUseCaseFactory implements Factory<GiftCardRemoteSource> {
  private final GiftCardModule module;

  private final Provider<GiftCardRepo> repoProvider;

  public RepoUseCaseFactory(GiftCardModule module, Provider<GiftCardRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardRemoteSource get() {
    // The repo is fetched from repoProvider on every call, and this class keeps no instance of its
    // own.
    return provideRepoUseCase(module, repoProvider.get());
  }

  public static RepoUseCaseFactory create(GiftCardModule module,
      Provider<GiftCardRepo> repoProvider) {
    return new RepoUseCaseFactory(module, repoProvider);
  }

  public static GiftCardRemoteSource provideRepoUseCase(GiftCardModule instance,
      GiftCardRepo repo) {
    return Preconditions.checkNotNull(instance.provideRepoUseCase(repo));
  }
}
