/*
 * Takes the TermsRepository from repoProvider on every get() and hands it to TermsConditionModule,
 * then null-checks the ViewModelFactory that comes back. Its input type is the output of
 * TermsRepoFactory, so the two form the terms chain from TermsandConidtionRepo.TNCRemoteData to
 * the ViewModelFactory; nothing is stored, so each call repeats the whole step.
 */
package app.di7;

import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.terms.TermsRepository;

/**
 * Produces the terms ViewModelFactory from TermsRepository via provideNamedViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedTermsFactory implements Factory<ViewModelFactory> {
  private final TermsConditionModule module;

  private final Provider<TermsRepository> repoProvider;

  public NamedTermsFactory(TermsConditionModule module, Provider<TermsRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideNamedTerms(module, repoProvider.get());
  }

  public static NamedTermsFactory create(TermsConditionModule module,
      Provider<TermsRepository> repoProvider) {
    return new NamedTermsFactory(module, repoProvider);
  }

  public static ViewModelFactory provideNamedTerms(TermsConditionModule instance, TermsRepository repo) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNamedViewModelFactory(repo));
  }
}
