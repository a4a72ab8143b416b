package androidx.databinding;

/**
 * No binding adapters need a component, so this stays empty. The runtime and the BindingImpl
 * classes only reference the type.
 */
public interface DataBindingComponent {
}
