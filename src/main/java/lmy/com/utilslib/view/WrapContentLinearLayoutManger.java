/*
 * A LinearLayoutManager using the superclass's default vertical, non-reversed layout and adding no
 * behaviour.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 纵向列表的 LayoutManager
 */
public class WrapContentLinearLayoutManger extends LinearLayoutManager {
    public WrapContentLinearLayoutManger(Context context) {
        super(context);
    }
}
