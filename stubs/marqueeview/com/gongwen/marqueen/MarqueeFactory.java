// Stand-in for MarqueeView (com.gongwen.marqueen), which is not served: makes one marquee view per data item.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> datas = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas == null ? new ArrayList<E>() : datas;
        mViews = new ArrayList<>();
        for (E data : this.datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    List<T> getMarqueeViews() {
        return mViews;
    }

    List<E> getData() {
        return datas;
    }

    void attach(MarqueeView<T, E> marqueeView) {
        this.marqueeView = marqueeView;
    }
}
