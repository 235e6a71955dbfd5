/*
 * Supplies a ViewModelFactory by taking a CartInteractor from its provider and passing it to
 * CartModule.provideNamedCartC. It mirrors SingleSourceRepoFactory and differs only in calling
 * provideNamedCartC instead of provideNamedCartB.
 */
package app.di7;

import app.cart.facade.CartInteractor;
import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleSourceRepoAltFactory implements Factory<ViewModelFactory> {
    private final CartModule module;

    /**
     * Provider of the CartInteractor that is passed to the module on each call.
     */
    private final Provider<CartInteractor> sourceConfigProvider;

    public SingleSourceRepoAltFactory(CartModule module,
                                      Provider<CartInteractor> sourceConfigProvider) {
        this.module = module;
        this.sourceConfigProvider = sourceConfigProvider;
    }

    public static SingleSourceRepoAltFactory create(CartModule module,
                                                    Provider<CartInteractor> sourceConfigProvider) {
        return new SingleSourceRepoAltFactory(module,
                sourceConfigProvider);
    }

    /**
     * Static form taking the interactor directly. The result passes through
     * Preconditions.checkNotNull.
     */
    public static ViewModelFactory provideDataRepositoryAlt(CartModule instance, CartInteractor cartInteractor) {
        // NullPointerException is thrown if provideNamedCartC returns null.
        return Preconditions.checkNotNull(instance.provideNamedCartC(cartInteractor));
    }

    @Override
    public ViewModelFactory get() {
        // The interactor is resolved on each call and nothing is cached, so repeat calls run the
        // module method again.
        return provideDataRepositoryAlt(module, sourceConfigProvider.get());
    }
}
