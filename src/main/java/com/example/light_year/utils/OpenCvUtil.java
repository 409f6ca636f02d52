package com.example.light_year.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo checks for the repair suggestions, computed on the bitmap's pixels (no OpenCV).
 */
public class OpenCvUtil {

    /** Mean colourfulness (max - min channel, 0..255) below which a photo counts as black and white. */
    static final double GRAY_CHROMA = 15;
    /** Variance of the 3x3 Laplacian of the gray image below which a photo counts as blurred. */
    static final double VAGUE_LAPLACIAN_VARIANCE = 100;

    /**
     * 是否黑白照片: the average of max(r,g,b) - min(r,g,b) over all pixels is small.
     */
    public static boolean isImageGray(Bitmap bitmap) {
        int[] pixels = pixels(bitmap);
        long sum = 0;
        for (int p : pixels) {
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            sum += Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
        }
        return pixels.length > 0 && (double) sum / pixels.length < GRAY_CHROMA;
    }

    /**
     * 是否模糊: the variance of the Laplacian (kernel 0 1 0 / 1 -4 1 / 0 1 0) of the gray image is
     * small, i.e. there are few sharp edges.
     */
    public static boolean isImageVague(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w < 3 || h < 3) {
            return true;
        }
        int[] pixels = pixels(bitmap);
        int[] gray = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = (299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000;
        }
        double sum = 0;
        double sumSq = 0;
        long n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int lap = gray[i - w] + gray[i + w] + gray[i - 1] + gray[i + 1] - 4 * gray[i];
                sum += lap;
                sumSq += (double) lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        return sumSq / n - mean * mean < VAGUE_LAPLACIAN_VARIANCE;
    }

    private static int[] pixels(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
