/*
 * Collects per-view animator factories (Makers) for one step of a SlideAnimator. When the step
 * starts, createAnimators produces one animator for each pairing of view and maker, so two views
 * animating alpha and translationY give four animators. The timing setters write to the shared
 * Step rather than to separate animators, so they apply to the whole step, and a later call
 * overwrites an earlier one. together and nextTarget return whatever builder the SlideAnimator
 * hands back, which lets one chain add views to the same step or open a new one. start runs the
 * whole sequence.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of some views within one step of a {@link SlideAnimator}. The animators are made
 * when the step starts, so a single value animates from the value the view has then.
 */
public class AnimatorBuilder {
    /** Makes one animator for a view. */
    interface Maker {
        Animator make(View view);
    }

    final SlideAnimator animator;
    final SlideAnimator.Step step;
    final View[] views;
    final List<Maker> makers = new ArrayList<>();

    AnimatorBuilder(SlideAnimator animator, SlideAnimator.Step step, View[] views) {
        this.animator = animator;
        this.step = step;
        this.views = views;
    }

    /**
     * Output is ordered view by view: views A and B with makers alpha and width give A-alpha,
     * A-width, B-alpha, B-width.
     */
    final void createAnimators(List<Animator> out) {
        for (View view : views) {
            for (Maker maker : makers) {
                out.add(maker.make(view));
            }
        }
    }

    final AnimatorBuilder property(final Property<View, Float> property, final float... values) {
        // The values array is captured once and shared, but every view gets its own
        // ObjectAnimator.
        makers.add(view -> ObjectAnimator.ofFloat(view, property, values));
        return this;
    }

    public AnimatorBuilder alpha(float... values) {
        return property(View.ALPHA, values);
    }

    public AnimatorBuilder show() {
        return alpha(0f, 1f);
    }

    public AnimatorBuilder hide() {
        return alpha(1f, 0f);
    }

    public AnimatorBuilder translationX(float... values) {
        return property(View.TRANSLATION_X, values);
    }

    /**
     * Moves along X only.
     */
    public AnimatorBuilder translation(float... values) {
        return translationX(values);
    }

    public AnimatorBuilder translationY(float... values) {
        return property(View.TRANSLATION_Y, values);
    }

    /**
     * The listener goes on the whole step, not just this translation, so it runs once the step
     * ends.
     */
    public AnimatorBuilder translationYWithEnd(OnEndListener listener, float... values) {
        return translationY(values).onEnd(listener);
    }

    public AnimatorBuilder rotation(float... values) {
        return property(View.ROTATION, values);
    }

    public AnimatorBuilder scaleX(float... values) {
        return property(View.SCALE_X, values);
    }

    /** Animates the layout width of the views. */
    public AnimatorBuilder width(float... values) {
        return withUpdate((view, value) -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The animated float is truncated to whole pixels, e.g. 120.7 becomes 120.
            // requestLayout is needed because changing the params field alone does not lay the
            // view out again.
            params.width = (int) value;
            view.requestLayout();
        }, values);
    }

    public AnimatorBuilder textColor(final int... colors) {
        makers.add(view -> {
            // ofArgb interpolates each colour channel separately. The view must be a TextView, or
            // the cast fails on the first update.
            ValueAnimator a = ValueAnimator.ofArgb(colors);
            a.addUpdateListener(va -> ((TextView) view).setTextColor((Integer) va.getAnimatedValue()));
            return a;
        });
        return this;
    }

    public AnimatorBuilder setColors(int... colors) {
        return textColor(colors);
    }

    /** Hands each animated value to the listener. */
    public AnimatorBuilder withUpdate(final AnimationUpdateListener listener, final float... values) {
        makers.add(view -> {
            ValueAnimator a = ValueAnimator.ofFloat(values);
            // ofFloat produces Float animated values, so the unboxing cast holds.
            a.addUpdateListener(va -> listener.applyFraction(view, (Float) va.getAnimatedValue()));
            return a;
        });
        return this;
    }

    public AnimatorBuilder addUpdateListener(AnimationUpdateListener listener, float... values) {
        return withUpdate(listener, values);
    }

    public AnimatorBuilder duration(long duration) {
        // The duration is stored on the step and shared by every view in it; the last call wins.
        step.duration = duration;
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        return duration(duration);
    }

    public AnimatorBuilder startDelay(long startDelay) {
        step.startDelay = startDelay;
        return this;
    }

    public AnimatorBuilder interpolator(Interpolator interpolator) {
        step.interpolator = interpolator;
        return this;
    }

    public AnimatorBuilder repeat(int repeatCount) {
        step.repeatCount = repeatCount;
        return this;
    }

    public AnimatorBuilder onEnd(OnEndListener listener) {
        // End listeners accumulate. onStop, setListener, endListener and withEndAction all add to
        // the list and never replace earlier entries.
        step.endListeners.add(listener);
        return this;
    }

    public AnimatorBuilder onStop(OnEndListener listener) {
        return onEnd(listener);
    }

    public AnimatorBuilder setListener(OnEndListener listener) {
        return onEnd(listener);
    }

    public AnimatorBuilder endListener(OnEndListener listener) {
        return onEnd(listener);
    }

    public AnimatorBuilder withEndAction(OnEndListener listener) {
        return onEnd(listener);
    }

    /** More views animated in the same step. */
    public AnimatorBuilder together(View... views) {
        // Adds views to the current step, so they animate alongside the existing ones; nextTarget
        // instead starts a later step.
        return animator.target(views);
    }

    public AnimatorBuilder rotateTarget(View... views) {
        return together(views);
    }

    /** Views animated in a new step, after this one. */
    public AnimatorBuilder nextTarget(View... views) {
        return animator.thenTarget(views);
    }

    public AnimatorBuilder target(View... views) {
        return nextTarget(views);
    }

    public SlideAnimator start() {
        return animator.start();
    }
}
