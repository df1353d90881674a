/*
 * Holds up to three pairs of a transition object and its list of views. When the transition
 * starts, it registers each pair whose object is non-null as targets through the fragment host.
 * When the transition ends, it detaches itself, so it acts on a single run.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

public class TransitionTargetsListener implements Transition.TransitionListener
{
    /**
     * Only addTargets is called on the host, and the third argument is always null.
     */
    public final FragmentHost fragment;
    public final Object exitSharedElement;
    public final ArrayList exitViews;
    public final Object enterSharedElement;
    public final ArrayList enterViews;
    public final Object sharedElement;
    public final ArrayList sharedViews;
    
    public TransitionTargetsListener(final FragmentHost fragment, final Object exitSharedElement, final ArrayList exitViews, final Object enterSharedElement, final ArrayList enterViews, final Object sharedElement, final ArrayList sharedViews) {
        this.fragment = fragment;
        this.exitSharedElement = exitSharedElement;
        this.exitViews = exitViews;
        this.enterSharedElement = enterSharedElement;
        this.enterViews = enterViews;
        this.sharedElement = sharedElement;
        this.sharedViews = sharedViews;
    }
    
    @Override
    public void onTransitionCancel(final Transition transition) {
    }
    
    @Override
    public void onTransitionEnd(final Transition transition) {
        // Removing itself here means a reused transition does not add the same targets again on
        // its next start.
        transition.removeListener(this);
    }
    
    @Override
    public void onTransitionPause(final Transition transition) {
    }
    
    @Override
    public void onTransitionResume(final Transition transition) {
    }
    
    @Override
    public void onTransitionStart(final Transition transition) {
        // Each pair is checked on its own, so a null object skips only its own list, and the lists
        // are passed as they stand.
        if (this.exitSharedElement != null) {
            this.fragment.addTargets(this.exitSharedElement, this.exitViews, null);
        }
        if (this.enterSharedElement != null) {
            this.fragment.addTargets(this.enterSharedElement, this.enterViews, null);
        }
        if (this.sharedElement != null) {
            this.fragment.addTargets(this.sharedElement, this.sharedViews, null);
        }
    }
}
