package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * View animator: a chain of steps, each step a set of {@link AnimatorBuilder}s played together.
 * Duration, start delay, interpolator, repeat count and end listeners belong to a step; the next
 * step starts when the previous one ends.
 */
public class SlideAnimator {
    static final long DEFAULT_DURATION = 300L;

    /** One step of the chain. */
    static final class Step {
        final List<AnimatorBuilder> builders = new ArrayList<>();
        final List<OnEndListener> endListeners = new ArrayList<>();
        long duration = DEFAULT_DURATION;
        long startDelay;
        int repeatCount;
        Interpolator interpolator;
    }

    final List<Step> steps = new ArrayList<>();
    AnimatorSet running;
    boolean cancelled;

    public static AnimatorBuilder animate(View... views) {
        return new SlideAnimator().target(views);
    }

    public static AnimatorBuilder fadeIn(View... views) {
        return animate(views);
    }

    /**
     * Creates the first step on demand, so targets and settings given before any thenTarget land
     * in step one.
     */
    final Step lastStep() {
        if (steps.isEmpty()) {
            steps.add(new Step());
        }
        return steps.get(steps.size() - 1);
    }

    /** Adds a builder for the views to the current step (played together with the others). */
    public AnimatorBuilder target(View... views) {
        AnimatorBuilder builder = new AnimatorBuilder(this, lastStep(), views);
        builder.step.builders.add(builder);
        return builder;
    }

    public AnimatorBuilder setTarget(View... views) {
        return target(views);
    }

    public AnimatorBuilder from(View... views) {
        return target(views);
    }

    public AnimatorBuilder addTarget(View... views) {
        return target(views);
    }

    /** Starts a new step that plays after the current one. */
    final AnimatorBuilder thenTarget(View... views) {
        steps.add(new Step());
        return target(views);
    }

    public SlideAnimator interpolator(Interpolator interpolator) {
        lastStep().interpolator = interpolator;
        return this;
    }

    public SlideAnimator setInterpolator(Interpolator interpolator) {
        return interpolator(interpolator);
    }

    /**
     * Clears an earlier cancel so the same chain can be played again from step 0. With no steps,
     * nothing plays.
     */
    public SlideAnimator start() {
        cancelled = false;
        if (!steps.isEmpty()) {
            startStep(0);
        }
        return this;
    }

    public SlideAnimator play() {
        return start();
    }

    /** Stops the running step (its end listeners are told, as Animator.cancel does); later steps never start. */
    public void cancel() {
        cancelled = true;
        if (running != null) {
            running.cancel();
        }
    }

    /**
     * Animators are built afresh each time a step starts. The next step is started only from this
     * step's end callback, so steps never overlap.
     */
    final void startStep(final int index) {
        final Step step = steps.get(index);
        List<Animator> animators = new ArrayList<>();
        for (AnimatorBuilder builder : step.builders) {
            builder.createAnimators(animators);
        }
        AnimatorSet set = new AnimatorSet();
        // AnimatorSet has no repeat count of its own, so each value animator gets the step's
        // count.
        for (Animator a : animators) {
            if (a instanceof ValueAnimator) {
                ((ValueAnimator) a).setRepeatCount(step.repeatCount);
            }
        }
        set.playTogether(animators);
        // The set's duration is applied to every child, overriding any duration a builder gave.
        set.setDuration(step.duration);
        set.setStartDelay(step.startDelay);
        if (step.interpolator != null) {
            set.setInterpolator(step.interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator.cancel also ends the set, so end listeners run on a cancel too. The
                // cancelled flag then keeps the chain from going on.
                for (OnEndListener l : step.endListeners) {
                    l.onAnimationEnd();
                }
                if (!cancelled && index + 1 < steps.size()) {
                    startStep(index + 1);
                }
            }
        });
        // Kept so that cancel reaches the step that is playing now.
        running = set;
        set.start();
    }
}
