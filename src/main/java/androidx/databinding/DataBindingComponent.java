package androidx.databinding;

/**
 * The component type that the generated bindings and DataBindingUtil pass around. The app's
 * layouts use no instance binding adapters, so it declares no getters; it is normally generated
 * by the data-binding compiler, which this build does not run.
 */
public interface DataBindingComponent {
}
