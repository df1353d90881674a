package unnamed;

import java.util.ArrayList;

/** Changes a transition's targets: the views of the first list give way to those of the second. */
public interface FragmentHost {
    /**
     * Raw lists of views; transition is an Object, so any transition type fits.
     */
    void addTargets(Object transition, ArrayList views, ArrayList newViews);
}
