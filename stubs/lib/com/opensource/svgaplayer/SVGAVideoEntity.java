// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (no registry serves
// SVGAPlayer). This stand-in does not decode the SVGA format: an entity is a blank clip of
// `frames` frames at `fps` frames per second.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int frames;
    final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }
}
