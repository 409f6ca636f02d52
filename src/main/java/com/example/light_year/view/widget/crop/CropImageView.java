package com.example.light_year.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Crop widget: the image, fitted and centred, under a CropOverlayView whose window selects the
 * part that crop() returns at the bitmap's own resolution.
 */
public class CropImageView extends FrameLayout {
    private final ImageView imgCrop;
    private final CropOverlayView overlayCrop;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imgCrop = new ImageView(context);
        imgCrop.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imgCrop, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayCrop = new CropOverlayView(context);
        addView(overlayCrop, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imgCrop.setImageBitmap(bitmap);
        updateBounds(getWidth(), getHeight());
    }

    /**
     * Fixed ratio (width / height), e.g. 1.5f for 3:2.
     */
    public void setRatio(float ratio) {
        setRatio(ratio, true);
    }

    /**
     * fixed false (or ratio 0) gives a free window over the whole image.
     */
    public void setRatio(float ratio, boolean fixed) {
        overlayCrop.setRatio(ratio, fixed);
    }

    /**
     * Cuts the window's part out of the bitmap. With inBackground the cutting runs on a worker
     * thread; the listener is called on the main thread either way.
     */
    public void crop(OnCropListener listener, boolean inBackground) {
        Bitmap source = bitmap;
        RectF window = overlayCrop.getCropWindow();
        RectF image = overlayCrop.getBounds();
        if (source == null || window.isEmpty() || image.isEmpty()) {
            return;
        }
        Runnable cut = () -> {
            float scale = source.getWidth() / image.width();
            int left = clamp(Math.round((window.left - image.left) * scale), 0, source.getWidth() - 1);
            int top = clamp(Math.round((window.top - image.top) * scale), 0, source.getHeight() - 1);
            int width = clamp(Math.round(window.width() * scale), 1, source.getWidth() - left);
            int height = clamp(Math.round(window.height() * scale), 1, source.getHeight() - top);
            Bitmap result = Bitmap.createBitmap(source, left, top, width, height);
            new Handler(Looper.getMainLooper()).post(() -> listener.onCrop(result));
        };
        if (inBackground) {
            new Thread(cut).start();
        } else {
            cut.run();
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    /**
     * Rectangle of the FIT_CENTER image in a w x h view, handed to the overlay.
     */
    private void updateBounds(int w, int h) {
        if (bitmap == null || w == 0 || h == 0) {
            return;
        }
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        overlayCrop.setBounds(new RectF((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2));
    }

    /**
     * Receives the cropped bitmap.
     */
    public interface OnCropListener {
        void onCrop(Bitmap result);
    }
}
