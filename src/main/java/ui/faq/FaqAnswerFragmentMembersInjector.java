package ui.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class FaqAnswerFragmentMembersInjector implements MembersInjector<FaqAnswerFragment>
{
    @InjectedFieldSignature
    @Named
    public static void injectViewModelFactory(final FaqAnswerFragment faqAnswerFragment, final ViewModelFactory viewModelFactory) {
        faqAnswerFragment.viewModelFactory = viewModelFactory;
    }
}
