/*
 * Dagger-generated builder for CoreComponent. The builder keeps no state: coreModule only checks
 * its argument for null, and build() returns a new CoreComponentImpl. The component's one
 * injection hands itself to an AppContextHolder through CoreComponentInjector.
 */
package injection;

import app.core.injection.AppContextHolder;
import app.core.injection.CoreComponentInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rp.core.application.di.component.CoreComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import modules.CoreModule;

/**
 * Builds the core graph. Its only binding is the component itself, handed to the AppContextHolder.
 */
@DaggerGenerated
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * CoreModule provides nothing, so it is only checked for null.
     */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      // A null module throws NullPointerException; a non-null one is thrown away.
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    public CoreComponent build() {
      // Each call makes a separate component, so two builds give two instances.
      return new CoreComponentImpl();
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * A named reference to this instance, passed into the injector below.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    private CoreComponentImpl() {
    }

    @Override
    public void inject(AppContextHolder inject) {
      injectAppContextHolder(inject);
    }

    @CanIgnoreReturnValue
    private AppContextHolder injectAppContextHolder(AppContextHolder instance) {
      // The holder receives the component itself rather than any value built from it.
      CoreComponentInjector.injectCoreComponent(instance, coreComponentImpl);
      return instance;
    }
  }
}
