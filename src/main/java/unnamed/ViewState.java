package unnamed;

/** The view state a StateHolder keeps. */
public class ViewState {
}
