/*
 * Supplies an OtpPasswordValidator by calling SignupModule.provideHomeRemoteData, and needs
 * nothing besides the module. Nothing here caches the result, so each get() call asks the module
 * again.
 */
package factories;

import app.kc.OtpPasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideHomeRemoteDataFactory implements Factory<OtpPasswordValidator> {
  private final SignupModule module;

  public ProvideHomeRemoteDataFactory(SignupModule module) {
    this.module = module;
  }

  @Override
  public OtpPasswordValidator get() {
    return provideHomeRemoteData(module);
  }

  public static ProvideHomeRemoteDataFactory create(SignupModule module) {
    return new ProvideHomeRemoteDataFactory(module);
  }

  /**
   * Static entry point that can be used without a factory instance. It throws if the module method
   * returns null.
   */
  public static OtpPasswordValidator provideHomeRemoteData(SignupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRemoteData());
  }
}
