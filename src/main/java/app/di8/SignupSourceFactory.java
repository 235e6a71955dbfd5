/*
 * Supplies the SignupDataSource binding from the module's provideSignupSource. That method takes
 * no arguments, so this factory holds only the module and has no providers to resolve. Each get
 * call asks the module again, and a null result throws a NullPointerException.
 */
package app.di8;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.startup.SignupDataSource;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignupSourceFactory implements Factory<SignupDataSource> {
  private final SignupModule module;

  public SignupSourceFactory(SignupModule module) {
    this.module = module;
  }

  @Override
  public SignupDataSource get() {
    return provideSignupSource(module);
  }

  public static SignupSourceFactory create(SignupModule module) {
    return new SignupSourceFactory(module);
  }

  public static SignupDataSource provideSignupSource(SignupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupSource());
  }
}
