/*
 * Turns a Retrofit instance into a SignUpApi by calling SignupModule.provideSignUpApi. The
 * Retrofit dependency comes from a provider that is read lazily in get(). No result is cached
 * here, so each call asks both the provider and the module again.
 */
package factories;

import com.rp.login.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideSignUpApiFactory implements Factory<SignUpApi> {
  private final SignupModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ProvideSignUpApiFactory(SignupModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    // Getting Retrofit here may in turn build the Gson and HTTP client chain, depending on the
    // provider.
    return provideSignUpApi(module, retrofitProvider.get());
  }

  public static ProvideSignUpApiFactory create(SignupModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ProvideSignUpApiFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module returns a null SignUpApi.
   */
  public static SignUpApi provideSignUpApi(SignupModule instance, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpApi(retrofit));
  }
}
