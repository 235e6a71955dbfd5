/*
 * Returns the FAQRemoteApi that FaqModule.provideRemoteApi builds from a Retrofit instance. The
 * Retrofit comes from a Provider read on each get(), and the result is null-checked before it is
 * handed on.
 */
package app.di7;

import com.tt.order.faq.data.remote.FAQRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRemoteApiFactory implements Factory<FAQRemoteApi> {
  private final FaqModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FaqRemoteApiFactory(FaqModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQRemoteApi get() {
    return provideChecked(module, retrofitProvider.get());
  }

  public static FaqRemoteApiFactory create(
      FaqModule module, Provider<Retrofit> retrofitProvider) {
    return new FaqRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance by code that already holds the module and a Retrofit. A
   * null result from the module throws NullPointerException.
   */
  public static FAQRemoteApi provideChecked(
      FaqModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideRemoteApi(retrofit));
  }
}
