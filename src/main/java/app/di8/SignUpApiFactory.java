/*
 * Supplies the SignUpApi binding by handing a Retrofit instance to the module's provideSignUpApi,
 * and pulls that Retrofit from its provider anew on each get call. The static create builds the
 * factory. The static provideSignUpApi lets generated code call the binding without a factory
 * instance.
 */
package app.di8;

import com.rp.main.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpApiFactory implements Factory<SignUpApi> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpApiFactory(SignupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    return provideSignUpApi(module, retrofitProvider.get());
  }

  public static SignUpApiFactory create(SignupModule module, Provider<Retrofit> retrofitProvider) {
    return new SignUpApiFactory(module, retrofitProvider);
  }

  public static SignUpApi provideSignUpApi(SignupModule instance, Retrofit retrofit) {
    // If the module returns null, this call ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpApi(retrofit));
  }
}
