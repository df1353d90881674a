/*
 * Fragment subclass that adds no members to androidx Fragment.
 */
package unnamed;

public class BaseFragment extends androidx.fragment.app.Fragment {
}
