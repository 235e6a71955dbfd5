package androidx.databinding;

/**
 * The component that binding classes receive and hand on to their included bindings. The app
 * declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
