package velneza;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class ScheduleTimeFragmentMembersInjector implements MembersInjector<ScheduleTimeFragment> {
  @Named
  @InjectedFieldSignature
  public static void injectViewModelFactory(ScheduleTimeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
