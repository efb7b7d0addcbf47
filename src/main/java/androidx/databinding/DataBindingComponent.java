package androidx.databinding;

/**
 * The binding component type that the data-binding compiler writes for each app. This app's
 * layouts use no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
