/*
 * Supplies FAQDetailsRemoteApi by passing the Retrofit from its provider to
 * FaqDetailsModule.provideFaqDetailsApi, which calls retrofit.create for that interface. get()
 * reaches the module method directly, so this class adds no caching of its own for the @Singleton
 * on that method.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqDetailsRemoteApiFactory implements Factory<FAQDetailsRemoteApi> {
  private final FaqDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FaqDetailsRemoteApiFactory(FaqDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQDetailsRemoteApi get() {
    return provideFaqDetailsRemoteApi(module, retrofitProvider.get());
  }

  public static FaqDetailsRemoteApiFactory create(FaqDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FaqDetailsRemoteApiFactory(module, retrofitProvider);
  }

  public static FAQDetailsRemoteApi provideFaqDetailsRemoteApi(FaqDetailsModule instance,
      Retrofit retrofit) {
    // A null proxy from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFaqDetailsApi(retrofit));
  }
}
