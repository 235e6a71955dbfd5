/*
 * Writes the viewModelFactory field of a FaqAnswerFragment. injectMembers takes a factory from the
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
public final class FaqAnswerFragmentMembersInjector implements MembersInjector<FaqAnswerFragment>
{
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FaqAnswerFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(FaqAnswerFragment instance) {
        // Calls get on each injection; whether the same factory comes back depends on the
        // provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("ui.faq.FaqAnswerFragment.viewModelFactory")
    @Named
    public static void injectViewModelFactory(final FaqAnswerFragment faqAnswerFragment, final ViewModelFactory viewModelFactory) {
        faqAnswerFragment.viewModelFactory = viewModelFactory;
    }
}
