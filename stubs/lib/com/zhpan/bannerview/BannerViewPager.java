// Stand-in for com.zhpan.bannerview.BannerViewPager (no registry serves
// com.github.zhpanvip:bannerviewpager). A ViewPager2 whose pages come from a BaseBannerAdapter,
// with optional auto-play every `interval` ms (wrapping to the first page after the last), page
// margin, side pages revealed by `revealWidth`, extra page transformers and a row of dots drawn at
// the bottom as the indicator. Auto-play follows the lifecycle given to setLifecycleRegistry.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Page turns, auto-play and the dot row all run on this stub's own code, not on the library's. One
 * main-thread Handler reposts loopTask every interval ms while looping is set. startLoop and
 * stopLoop guard that loop from the window and lifecycle callbacks, so a repeated start does not
 * double the rate. Only the plain page style and round dots are offered.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformer = new CompositePageTransformer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private MarginPageTransformer marginTransformer;
    private int interval = 3000;
    private int scrollDuration;
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorNormalColor = Color.parseColor("#88FFFFFF");
    private int indicatorCheckedColor = Color.WHITE;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformer);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    public void setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        invalidate();
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        invalidate();
    }

    /** Auto-play period in ms. */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** Duration in ms of one auto-play page turn. */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setPageMargin(int pageMargin) {
        if (marginTransformer != null) {
            transformer.removeTransformer(marginTransformer);
        }
        marginTransformer = new MarginPageTransformer(pageMargin);
        transformer.addTransformer(marginTransformer);
    }

    /** Width in px of the neighbouring pages left visible on each side. */
    public void setRevealWidth(int revealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(revealWidth, 0, revealWidth, 0);
        recyclerView.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Only the plain style 0, the one the app asks for, is supported: pages are not scaled, so
     * pageScale is not used.
     */
    public void setPageStyle(int pageStyle, float pageScale) {
    }

    /** Drops the page-style transformer; style 0 has none, so only transformers added later apply. */
    public void removeDefaultPageTransformer() {
    }

    public void addPageTransformer(ViewPager2.PageTransformer pageTransformer) {
        transformer.addTransformer(pageTransformer);
    }

    /** Shows the given items through the adapter and starts auto-play. */
    public void create(List<? extends T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        invalidate();
        startLoop();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startLoop() {
        // With fewer than two pages, or with no adapter yet, nothing is posted. A later create()
        // or resume starts the loop again.
        if (looping || adapter == null || adapter.getItemCount() < 2 || interval <= 0) {
            return;
        }
        looping = true;
        handler.postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    private void scrollToNext() {
        int count = adapter.getItemCount();
        if (count < 2) {
            return;
        }
        // With 3 pages, going on from page 2 gives (2+1)%3 = 0. That wrap is a smooth
        // setCurrentItem back over every page, not a seamless circular turn.
        int next = (viewPager.getCurrentItem() + 1) % count;
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int distance = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (next == 0 || scrollDuration <= 0 || distance <= 0 || viewPager.isFakeDragging()) {
            viewPager.setCurrentItem(next, true);
            return;
        }
        // Turn the page by a fake drag so that it takes scrollDuration ms.
        final int[] done = {0};
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            viewPager.fakeDragBy(-(value - done[0]));
            done[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewPager.endFakeDrag();
            }
        });
        viewPager.beginFakeDrag();
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (indicatorVisibility != View.VISIBLE || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        float startX = (getWidth() - (count - 1) * (2 * radius + gap)) / 2f;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == viewPager.getCurrentItem() ? indicatorCheckedColor : indicatorNormalColor);
            canvas.drawCircle(startX + i * (2 * radius + gap), y, radius, dotPaint);
        }
    }
}
