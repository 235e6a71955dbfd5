/*
 * Supplies CakeRepo.CakeDbData by delegating to CakeModule.provideCakeDbData, which takes no
 * arguments, so this factory holds only the module and has no providers to read. The static create
 * and provideChecked methods let callers get a factory, or a value directly, without going through
 * an instance.
 */
package app.di7;

import com.tt.order.order.teldelor.data.repository.CakeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CakeDbDataFactory implements Factory<CakeRepo.CakeDbData> {
  private final CakeModule module;

  public CakeDbDataFactory(CakeModule module) {
    this.module = module;
  }

  /**
   * Keeps no value of its own, so every call runs the module method again and null-checks what it
   * returns.
   */
  @Override
  public CakeRepo.CakeDbData get() {
    return provideChecked(module);
  }

  public static CakeDbDataFactory create(CakeModule module) {
    return new CakeDbDataFactory(module);
  }

  public static CakeRepo.CakeDbData provideChecked(CakeModule module) {
    return Preconditions.checkNotNull(module.provideCakeDbData());
  }
}
