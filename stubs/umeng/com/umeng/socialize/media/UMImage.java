// Stand-in for UMeng's share SDK (com.umeng.socialize), which is not served: an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Object source;

    public UMImage(Context context, Object source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "image " + source;
    }
}
