/*
 * Supplies the Application held by an AppModule. get() is routed through the static
 * provideApplication, so both entry points apply the same null check.
 */
package app.di7;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // Throws NullPointerException if the module was constructed with a null Application, since
    // provideApplication returns that field unchanged.
    return Preconditions.checkNotNull(instance.provideApplication());
  }
}
