/*
 * Supplies a news ViewModelFactory by passing a NewsFetchUseCase to
 * NewsModule.provideNamedNewsListSource, which wraps it in a new ViewModelFactory. Only the
 * list-source method is reached here; NewsModule.provideNamedNewsDetailSource builds its factory
 * from the same kind of input but is not called by this class.
 */
package app.di7;

import app.di3.ViewModelFactory;
import newsremote.NewsFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedNewsFactory implements Factory<ViewModelFactory> {
  private final NewsModule module;

  private final Provider<NewsFetchUseCase> sourceProvider;

  public NamedNewsFactory(NewsModule module, Provider<NewsFetchUseCase> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideNamedNewsSource(module, sourceProvider.get());
  }

  public static NamedNewsFactory create(NewsModule module,
      Provider<NewsFetchUseCase> sourceProvider) {
    return new NamedNewsFactory(module, sourceProvider);
  }

  public static ViewModelFactory provideNamedNewsSource(NewsModule instance,
      NewsFetchUseCase source) {
    // A null from provideNamedNewsListSource throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNamedNewsListSource(source));
  }
}
