// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (no registry serves SVGAPlayer).
// The SVGA format is not decoded: an asset that can be opened is reported as a blank one-second
// clip (so SVGAImageView still plays it and reports steps and repeats); an asset that cannot be
// opened is reported through onError. Results arrive on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        boolean opened = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (opened) {
                callback.onComplete(new SVGAVideoEntity(20, 20));
            } else {
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Would receive the clip's audio files; a blank clip has none, so it is never called. */
    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }
}
