// Stand-in for the Douyin open SDK's image share object, which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}
