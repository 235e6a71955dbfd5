/*
 * Produces MenuRenderUseCase from MenuModule.provideMenuStore, which takes no inputs. It is the
 * third input that NamedMenuCacheFactory combines.
 */
package app.di7;

import app.alranex.MenuRenderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRepoProviderFactory implements Factory<MenuRenderUseCase> {
  private final MenuModule module;

  public MenuRepoProviderFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuRenderUseCase get() {
    return provideRepo(module);
  }

  public static MenuRepoProviderFactory create(MenuModule module) {
    return new MenuRepoProviderFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException instead of being returned.
   */
  public static MenuRenderUseCase provideRepo(MenuModule module) {
    // Built by provideMenuStore, and the result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMenuStore());
  }
}
