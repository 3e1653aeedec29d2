// Stand-in for MarqueeView (com.gongwen.marqueen), which is not served: told which item of the marquee was tapped.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V mView, E mData, int mPosition);
}
