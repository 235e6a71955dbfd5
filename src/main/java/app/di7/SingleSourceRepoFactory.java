/*
 * Supplies a ViewModelFactory by handing a CartInteractor from its provider to
 * CartModule.provideNamedCartB; SingleSourceRepoAltFactory does the same through
 * provideNamedCartC.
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
public final class SingleSourceRepoFactory implements Factory<ViewModelFactory> {
    private final CartModule module;

    /**
     * Provides the interactor, which is read only inside get(), so constructing the factory
     * resolves nothing.
     */
    private final Provider<CartInteractor> sourceConfigProvider;

    public SingleSourceRepoFactory(CartModule module,
                                   Provider<CartInteractor> sourceConfigProvider) {
        this.module = module;
        this.sourceConfigProvider = sourceConfigProvider;
    }

    public static SingleSourceRepoFactory create(CartModule module,
                                                 Provider<CartInteractor> sourceConfigProvider) {
        return new SingleSourceRepoFactory(module,
                sourceConfigProvider);
    }

    /**
     * Static path for callers that already hold a CartInteractor. The result goes through
     * Preconditions.checkNotNull.
     */
    public static ViewModelFactory provideDataRepository(CartModule instance, CartInteractor cartInteractor) {
        // Delegates to provideNamedCartB; a null return makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideNamedCartB(cartInteractor));
    }

    @Override
    public ViewModelFactory get() {
        // Resolves the interactor and then calls the module; each call repeats both steps and
        // stores no result.
        return provideDataRepository(module, sourceConfigProvider.get());
    }
}
