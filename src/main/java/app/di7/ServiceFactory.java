/*
 * Supplies a ViewModelFactory to the dependency graph by calling ComboModule's provideComboSource
 * with a ComboDbRepository taken from the injected provider. get() resolves the repository again
 * and calls the module on every request, because this class keeps no cached instance.
 */
package app.di7;

import app.combo.ComboDbRepository;
import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<ViewModelFactory> {
  private final ComboModule module;

  private final Provider<ComboDbRepository> providerField;

  public ServiceFactory(ComboModule module, Provider<ComboDbRepository> providerField) {
    this.module = module;
    this.providerField = providerField;
  }

  @Override
  public ViewModelFactory get() {
    return provideService(module, providerField.get());
  }

  public static ServiceFactory create(ComboModule module,
      Provider<ComboDbRepository> providerField) {
    return new ServiceFactory(module, providerField);
  }

  public static ViewModelFactory provideService(ComboModule instance,
      ComboDbRepository repository) {
    // A null return from the module is rejected here instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideComboSource(repository));
  }
}
