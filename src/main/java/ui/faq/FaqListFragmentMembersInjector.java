/*
 * Writes the viewModelFactory field of a FaqListFragment. injectMembers takes a factory from the
 * Provider on each call and passes it to the static injectViewModelFactory, which assigns the
 * package-private field directly.
 */
package ui.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FaqListFragmentMembersInjector implements MembersInjector<FaqListFragment>
{
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FaqListFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(FaqListFragment instance) {
        // Calls get on each injection; whether the same factory comes back depends on the
        // provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("ui.faq.FaqListFragment.viewModelFactory")
    @Named
    public static void injectViewModelFactory(final FaqListFragment faqListFragment, final ViewModelFactory viewModelFactory) {
        faqListFragment.viewModelFactory = viewModelFactory;
    }
}
