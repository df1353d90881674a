// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, which no
// registry here serves).
package androidx.databinding;

/**
 * The component handed to the binding classes; the app's layouts need no binding adapters.
 */
public interface DataBindingComponent {
}
