/*
 * Produces the TeldeLorBuilder from CakeModule.provideTeldeLorBuilder, passing it the
 * CakeRepo.CakeDbData that its Provider returns. Its input type is what CakeDbDataFactory yields,
 * and its output type is what CakeNamedFactory consumes. Together these three factories follow the
 * cake chain from database data to builder to view model factory.
 */
package app.di7;

import com.tt.order.order.teldelor.data.repository.CakeRepo;

import app.teldelor.TeldeLorBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CakeServiceFactory implements Factory<TeldeLorBuilder> {
  private final CakeModule module;

  /**
   * Read once per get(), so the database data is fetched at the moment of each request.
   */
  private final Provider<CakeRepo.CakeDbData> dbDataProvider;

  public CakeServiceFactory(CakeModule module, Provider<CakeRepo.CakeDbData> dbDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
  }

  /**
   * Nothing is stored here; each call fetches the database data and calls the module again.
   */
  @Override
  public TeldeLorBuilder get() {
    return provideChecked(module, dbDataProvider.get());
  }

  public static CakeServiceFactory create(
      CakeModule module, Provider<CakeRepo.CakeDbData> dbDataProvider) {
    return new CakeServiceFactory(module, dbDataProvider);
  }

  public static TeldeLorBuilder provideChecked(CakeModule module, CakeRepo.CakeDbData dbData) {
    // Null from provideTeldeLorBuilder fails here before injection.
    return Preconditions.checkNotNull(module.provideTeldeLorBuilder(dbData));
  }
}
