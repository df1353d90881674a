package unnamed;

/** The page state a StateHolder keeps. */
public class PageState {
}
