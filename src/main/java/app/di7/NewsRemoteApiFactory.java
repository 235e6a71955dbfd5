/*
 * Supplies the NewRemoteApi by passing the Retrofit instance to NewsModule.provideNewsRemoteApi,
 * which calls Retrofit.create for that interface. The factory keeps no result, so its own get()
 * calls the module every time; the single-instance behaviour of the module's @Singleton comes from
 * the component, not from this class.
 */
package app.di7;

import com.tt.order.news.data.remote.NewRemoteApi;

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
public final class NewsRemoteApiFactory implements Factory<NewRemoteApi> {
  private final NewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsRemoteApiFactory(NewsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewRemoteApi get() {
    return provideNewsRemoteApi(module, retrofitProvider.get());
  }

  public static NewsRemoteApiFactory create(NewsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsRemoteApiFactory(module, retrofitProvider);
  }

  public static NewRemoteApi provideNewsRemoteApi(NewsModule instance, Retrofit retrofit) {
    // A null API object throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNewsRemoteApi(retrofit));
  }
}
