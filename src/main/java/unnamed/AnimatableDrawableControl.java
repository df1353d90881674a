/*
 * Adapts an Animatable drawable to AnimationControl, forwarding start and stop straight to it.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class AnimatableDrawableControl extends AnimationControl {
    /**
     * Never reassigned after construction; start and stop act on it.
     */
    public final Animatable drawable;
    public AnimatableDrawableControl(Animatable animatable) {
        super(null);
        drawable = animatable;
    }

    @Override
    public void start() {
        drawable.start();
    }

    @Override
    public void stop() {
        drawable.stop();
    }
}
