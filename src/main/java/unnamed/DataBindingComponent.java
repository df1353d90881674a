package unnamed;

/**
 * The component handed to the binding classes; the app's layouts need no binding adapters.
 */
public interface DataBindingComponent {
}
