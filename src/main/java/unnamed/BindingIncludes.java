package unnamed;

/**
 * The layouts included into a bound layout; the app's layouts include none.
 */
public class BindingIncludes {
}
