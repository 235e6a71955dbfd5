/*
 * Supplies MenuRepo.MenuDbData from MenuModule.provideMenuDbData, which needs no arguments, so
 * this factory has no providers to read.
 */
package app.di7;

import com.tt.order.order.menu.data.repository.MenuRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDbDataFactory implements Factory<MenuRepo.MenuDbData> {
  private final MenuModule module;

  public MenuDbDataFactory(MenuModule module) {
    this.module = module;
  }

  /**
   * Stores nothing; each call runs the module method again and null-checks the result.
   */
  @Override
  public MenuRepo.MenuDbData get() {
    return provideChecked(module);
  }

  public static MenuDbDataFactory create(MenuModule module) {
    return new MenuDbDataFactory(module);
  }

  public static MenuRepo.MenuDbData provideChecked(MenuModule module) {
    return Preconditions.checkNotNull(module.provideMenuDbData());
  }
}
