// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (no registry serves
// SVGAPlayer). An ImageView that "plays" the SVGADrawable set on it: it steps through the clip's
// frames in a loop, reporting onStep per frame and onRepeat per loop, until pauseAnimation()
// (onPause) or stopAnimation() (onFinished).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Playback here only counts frame numbers on a ValueAnimator and repeats until stopped, with no
 * loop count. The library's view draws the clip's frames, while this stub's view stays blank.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * This does nothing unless an SVGADrawable was set first, for example from SVGAParser's
     * onComplete.
     */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        stopAnimator();
        SVGAVideoEntity clip = ((SVGADrawable) drawable).videoItem;
        animator = ValueAnimator.ofInt(0, clip.frames - 1);
        animator.setDuration(clip.frames * 1000L / clip.fps);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) clip.frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator.start();
    }

    public void pauseAnimation() {
        stopAnimator();
        if (callback != null) {
            callback.onPause();
        }
    }

    /** Stops playing; with clear true the clip is also taken off the view. */
    public void stopAnimation(boolean clear) {
        stopAnimator();
        if (clear) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }
}
