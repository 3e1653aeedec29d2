/*
 * A FindProvinceAdapter subclass with no members of its own; its constructor hands every argument
 * unchanged to the parent constructor.
 */
package lmy.com.utilslib.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;

public class FindCoutryAdapter extends FindProvinceAdapter {
    public FindCoutryAdapter(Context context, ArrayList<String> items, int current, int maxTextSize, int minTextSize) {
        super(context, items, current, maxTextSize, minTextSize);
    }
}
