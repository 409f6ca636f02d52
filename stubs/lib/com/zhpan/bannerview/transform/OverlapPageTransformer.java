// Stand-in for BannerViewPager's com.zhpan.bannerview.transform.OverlapPageTransformer (no
// registry serves com.github.zhpanvip:bannerviewpager). Side pages shrink towards minScale, fade
// towards unSelectedItemAlpha, tilt by unSelectedItemRotation and slide under the current page
// (overlapping it, apart from itemGap pixels).
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * offset);
        page.setRotationY(position < 0 ? unSelectedItemRotation * offset : -unSelectedItemRotation * offset);
        // Pull the page towards the centre by the width it lost in scaling, less the gap.
        float size = orientation == ViewPager2.ORIENTATION_HORIZONTAL ? page.getWidth() : page.getHeight();
        float shift = -Math.signum(position) * ((size * (1f - scale)) / 2f - itemGap) * offset * 2f;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(shift);
        } else {
            page.setTranslationY(shift);
        }
        page.setTranslationZ(-offset);
    }
}
