/*
 * Wraps one animation and keeps a view attached until it is done, then ends the parent's view
 * transition for it. Both getTransformation overloads keep reporting the animation as running
 * after the delegate ends, and schedule run for the next pre-draw. Run reposts itself on the
 * parent while frames keep arriving, and calls endViewTransition once the delegate has ended or no
 * frame came between two posts.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

/**
 * ViewRemovalAnimation is an animation that delays removal of the view from the parent until the animation is finished.
 */
public class ViewRemovalAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View view;

    public boolean ended;
    public boolean finished;
    public boolean needsPost = true;

    public ViewRemovalAnimation(Animation delegate, ViewGroup parent, View view) {
        super(false);

        this.parent = parent;
        this.view = view;

        addAnimation(delegate);

        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation transformation) {
        needsPost = true;

        if (ended) {
            return !finished;
        }

        if (!super.getTransformation(currentTime, transformation)) {
            ended = true;
            OneShotPreDrawListener.add(parent, this);
        }

        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        needsPost = true;

        if (ended) {
            return !finished;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            ended = true;
            OneShotPreDrawListener.add(parent, this);
        }

        return true;
    }

    @Override
    public void run() {
        // needsPost is cleared before each repost; if no frame sets it again by the next run, the
        // view is released.
        if (ended || !needsPost) {
            parent.endViewTransition(view);
            finished = true;
        } else {
            needsPost = false;
            parent.post(this);
        }
    }

}
