package com.example.light_year.utils;

import com.example.light_year.distupt.FastBlur;

/**
 * The blur the callers name. It is distupt.FastBlur under this name: doBlur(Bitmap, int, boolean)
 * is inherited, so FastBlurUtil.doBlur runs FastBlur.doBlur.
 */
public class FastBlurUtil extends FastBlur {
}
