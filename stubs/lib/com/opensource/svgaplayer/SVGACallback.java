// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback (no registry serves
// SVGAPlayer). Playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
