/*
 * Feeds the terms chain: the TermsRepository it returns is the input type that NamedTermsFactory
 * requests, so this class sits between the remote terms data and the terms ViewModelFactory. get()
 * resolves remoteDataProvider on every call and passes the value through the static method, which
 * null-checks the module's result; nothing is cached here.
 */
package app.di7;

import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.terms.TermsRepository;

/**
 * Builds TermsRepository from the TNCRemoteData binding through TermsConditionModule.provideRepo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsRepoFactory implements Factory<TermsRepository> {
  private final TermsConditionModule module;

  private final Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider;

  public TermsRepoFactory(TermsConditionModule module,
      Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public TermsRepository get() {
    return provideTermsRepo(module, remoteDataProvider.get());
  }

  public static TermsRepoFactory create(TermsConditionModule module,
      Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider) {
    return new TermsRepoFactory(module, remoteDataProvider);
  }

  public static TermsRepository provideTermsRepo(TermsConditionModule instance,
      TermsandConidtionRepo.TNCRemoteData remoteData) {
    // A null repository from provideRepo throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideRepo(remoteData));
  }
}
