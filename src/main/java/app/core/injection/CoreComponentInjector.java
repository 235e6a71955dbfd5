package app.core.injection;

import com.rp.core.application.di.component.CoreComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CoreComponentInjector implements MembersInjector<AppContextHolder> {
  /**
   * The signature string must match the injected field's fully qualified name, or Dagger will not
   * link this method to that field.
   */
  @InjectedFieldSignature("app.core.injection.AppContextHolder.coreComponent")
  public static void injectCoreComponent(AppContextHolder instance, CoreComponent coreComponent) {
    // This writes the field directly, so coreComponent must stay non-private and inside a package
    // this class can reach.
    instance.coreComponent = coreComponent;
  }
}
