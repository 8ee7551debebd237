package androidx.databinding;

/**
 * The per-app interface that the data-binding compiler generates. No binding adapter of this app is
 * an instance method, so it declares nothing; the bindings only pass it along.
 */
public interface DataBindingComponent {
}
