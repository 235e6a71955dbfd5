/*
 * Injects a RalnoLorPresenter into a RalnoLorScreen by writing it straight into the screen's
 * writeViewModelFactory field, the field named by the @InjectedFieldSignature on injectPresenter.
 */
package app.ralnolor;

import com.rp.ralnolor.presentation.view.fragment.RalnoLorScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import ui.obtaren.RalnoLorPresenter;

@QualifierMetadata
@DaggerGenerated
public final class RalnoLorScreenMembersInjector implements MembersInjector<RalnoLorScreen> {
  @Override
  public void injectMembers(RalnoLorScreen instance) {
    // The field is set through injectPresenter.
  }

  @InjectedFieldSignature("com.rp.ralnolor.presentation.view.fragment.RalnoLorScreen.writeViewModelFactory")
  @Named
  public static void injectPresenter(RalnoLorScreen instance, RalnoLorPresenter presenter) {
    instance.writeViewModelFactory=presenter;}
}
