/*
 * Blurs a bitmap with a two-pass stack blur. A horizontal pass averages each row into separate r,
 * g and b arrays, then a vertical pass averages those columns and writes the result back with each
 * pixel's original alpha. Each pass slides a window of 2*radius+1 pixels whose weights rise
 * linearly to the centre, and it updates running sums instead of re-adding the window, so the work
 * per pixel does not grow with radius. Pixels beyond an edge are taken as copies of the edge
 * pixel.
 */
package com.example.light_year.distupt;

import android.graphics.Bitmap;

public class FastBlur {
    /**
     * Fast Blur图片
     *
     * @param sentBitmap       位图
     * @param radius           模糊半径
     * @param canReuseInBitmap 是否直接在原位图上处理
     * @return 模糊后的位图，radius小于1时返回null
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // With canReuseInBitmap set, the input is modified in place, which needs a mutable bitmap;
        // otherwise a mutable copy is blurred and the input is left unchanged.
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }
        // A radius below 1 returns null rather than the unchanged bitmap.
        if (radius < 1) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int wh = width * height;
        int[] pix = new int[wh];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        int w_1 = width - 1;
        int h_1 = height - 1;
        // Holds the window size 2*radius+1, for example 5 for radius 2.
        int radiusTwice = radius + radius + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int rSum, gSum, bSum;
        int[] vmin = new int[Math.max(width, height)];
        int x, y, i, p, yp, yw;
        // divSum becomes (radius+1) squared, the total of the weights radius+1-|i|. For radius 2,
        // the weights 1, 2, 3, 2, 1 add up to 9.
        int divSum = (radiusTwice + 1) >> 1;
        divSum *= divSum;
        // dv maps a weighted sum directly to its average. The largest possible sum, 255 times
        // divSum, stays below the table size of 256 times divSum.
        int[] dv = new int[256 * divSum];
        for (i = 0; i < 256 * divSum; i++) {
            dv[i] = (i / divSum);
        }
        // stack is a circular buffer holding the r, g and b values of the pixels currently inside
        // the window.
        int[][] stack = new int[radiusTwice][3];
        int stackInt, stackInput, absoluteInt;
        int[] stackTemp;
        int r1 = radius + 1;
        int routsum, goutsum, boutsum;
        int rinsum, ginsum, binsum;

        yp = yw = 0;
        for (y = 0; y < height; y++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rSum = gSum = bSum = 0;
            // Seeds the window for the row's first pixel. Indices left of 0 clamp to the first
            // pixel, so that pixel fills the centre and every left slot.
            for (i = -radius; i <= radius; i++) {
                p = pix[yp + (Math.min(w_1, Math.max(i, 0)))];
                stackTemp = stack[i + radius];
                stackTemp[0] = (p & 0xff0000) >> 16;
                stackTemp[1] = (p & 0x00ff00) >> 8;
                stackTemp[2] = (p & 0x0000ff);
                absoluteInt = r1 - Math.abs(i);
                rSum += stackTemp[0] * absoluteInt;
                gSum += stackTemp[1] * absoluteInt;
                bSum += stackTemp[2] * absoluteInt;
                // outsum totals the left half including the centre, and insum totals the right
                // half. Moving the window lowers every left weight by one and raises every right
                // weight by one.
                if (i > 0) {
                    rinsum += stackTemp[0];
                    ginsum += stackTemp[1];
                    binsum += stackTemp[2];
                } else {
                    routsum += stackTemp[0];
                    goutsum += stackTemp[1];
                    boutsum += stackTemp[2];
                }
            }
            stackInt = radius;
            for (x = 0; x < width; x++) {
                r[yp] = dv[rSum];
                g[yp] = dv[gSum];
                b[yp] = dv[bSum];
                // Subtracting outsum lowers the weights of the left half; the oldest pixel is then
                // removed from outsum and its slot is reused for the entering pixel.
                rSum -= routsum;
                gSum -= goutsum;
                bSum -= boutsum;
                stackTemp = stack[((stackInt - radius) + radiusTwice) % radiusTwice];
                routsum -= stackTemp[0];
                goutsum -= stackTemp[1];
                boutsum -= stackTemp[2];
                if (y == 0) {
                    // The column of the entering pixel, x+radius+1 clamped to the last column, is
                    // computed on the first row and reused for every later row.
                    vmin[x] = Math.min(x + radius + 1, w_1);
                }
                p = pix[yw + vmin[x]];
                stackTemp[0] = (p & 0xff0000) >> 16;
                stackTemp[1] = (p & 0x00ff00) >> 8;
                stackTemp[2] = (p & 0x0000ff);
                rinsum += stackTemp[0];
                ginsum += stackTemp[1];
                binsum += stackTemp[2];
                rSum += rinsum;
                gSum += ginsum;
                bSum += binsum;
                // Advancing the stack pointer makes the next pixel the centre, so it moves from
                // the in sums to the out sums.
                stackInt = (stackInt + 1) % radiusTwice;
                stackTemp = stack[stackInt % radiusTwice];
                routsum += stackTemp[0];
                goutsum += stackTemp[1];
                boutsum += stackTemp[2];
                rinsum -= stackTemp[0];
                ginsum -= stackTemp[1];
                binsum -= stackTemp[2];
                yp++;
            }
            yw += width;
        }
        for (x = 0; x < width; x++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rSum = gSum = bSum = 0;
            // Starts radius rows above the top; `Math.max` clamps those rows to row 0.
            yp = -radius * width;
            for (i = -radius; i <= radius; i++) {
                stackInput = Math.max(0, yp) + x;
                stackTemp = stack[i + radius];
                stackTemp[0] = r[stackInput];
                stackTemp[1] = g[stackInput];
                stackTemp[2] = b[stackInput];
                absoluteInt = r1 - Math.abs(i);
                rSum += r[stackInput] * absoluteInt;
                gSum += g[stackInput] * absoluteInt;
                bSum += b[stackInput] * absoluteInt;
                if (i > 0) {
                    rinsum += stackTemp[0];
                    ginsum += stackTemp[1];
                    binsum += stackTemp[2];
                } else {
                    routsum += stackTemp[0];
                    goutsum += stackTemp[1];
                    boutsum += stackTemp[2];
                }
                // Stops advancing once i reaches h_1, so window entries below the last row reuse
                // the last row instead of reading past the array.
                if (i < h_1) {
                    yp += width;
                }
            }
            yp = x;
            stackInt = radius;
            for (y = 0; y < height; y++) {
                // Keeps the original pixel's alpha byte and packs the averaged colours into the
                // other three bytes.
                pix[yp] = (0xff000000 & pix[yp]) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];
                rSum -= routsum;
                gSum -= goutsum;
                bSum -= boutsum;
                stackTemp = stack[((stackInt - radius) + radiusTwice) % radiusTwice];
                routsum -= stackTemp[0];
                goutsum -= stackTemp[1];
                boutsum -= stackTemp[2];
                if (x == 0) {
                    // Stores the row offset of the entering pixel, y+radius+1 clamped to the last
                    // row; it is computed for column 0 and reused for the other columns.
                    vmin[y] = Math.min(y + r1, h_1) * width;
                }
                p = x + vmin[y];
                stackTemp[0] = r[p];
                stackTemp[1] = g[p];
                stackTemp[2] = b[p];
                rinsum += stackTemp[0];
                ginsum += stackTemp[1];
                binsum += stackTemp[2];
                rSum += rinsum;
                gSum += ginsum;
                bSum += binsum;
                stackInt = (stackInt + 1) % radiusTwice;
                stackTemp = stack[stackInt];
                routsum += stackTemp[0];
                goutsum += stackTemp[1];
                boutsum += stackTemp[2];
                rinsum -= stackTemp[0];
                ginsum -= stackTemp[1];
                binsum -= stackTemp[2];
                yp += width;
            }
        }
        // Writes the blurred pixels back into the same bitmap that is returned.
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
