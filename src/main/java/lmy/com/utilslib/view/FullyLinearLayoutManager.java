/*
 * A LinearLayoutManager in its default vertical orientation with no behaviour of its own.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 纵向列表的 LayoutManager，高度随内容（可放在另一个列表里）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
