/*
 * Dagger factory for RalnoLorPresenter: each get pulls a WriteUseCase from its provider and passes
 * it to the module's provideRalnoLorPresenter. WriteUseCase is the type that UseCaseFactory
 * produces.
 */
package app.factory;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ui.obtaren.RalnoLorPresenter;
import usecase.WriteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepoFactory implements Factory<RalnoLorPresenter> {
    private final WriteModule module;

    private final Provider<WriteUseCase> sourceProvider;

    public RepoFactory(WriteModule module, Provider<WriteUseCase> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public RalnoLorPresenter get() {
        return provideRepo(module, sourceProvider.get());
    }

    public static RepoFactory create(WriteModule module, Provider<WriteUseCase> sourceProvider) {
        return new RepoFactory(module, sourceProvider);
    }

    public static RalnoLorPresenter provideRepo(WriteModule instance, WriteUseCase source) {
        // checkNotNull turns a null from the module method into an immediate NullPointerException
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.provideRalnoLorPresenter(source));
    }
}
