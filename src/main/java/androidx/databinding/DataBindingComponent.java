package androidx.databinding;

/**
 * Written by hand: Android's data binding compiler generates this interface, and none runs here.
 * The app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
