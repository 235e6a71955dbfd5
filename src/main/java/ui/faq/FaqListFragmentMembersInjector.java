package ui.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class FaqListFragmentMembersInjector implements MembersInjector<FaqListFragment>
{
    @InjectedFieldSignature
    @Named
    public static void injectViewModelFactory(final FaqListFragment faqListFragment, final ViewModelFactory viewModelFactory) {
        faqListFragment.viewModelFactory = viewModelFactory;
    }
}
