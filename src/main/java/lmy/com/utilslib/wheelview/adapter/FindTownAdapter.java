/*
 * A FindProvinceAdapter subclass that adds nothing; its constructor forwards every argument
 * unchanged, so it behaves exactly like the parent.
 */
package lmy.com.utilslib.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;

public class FindTownAdapter extends FindProvinceAdapter {
    public FindTownAdapter(Context context, ArrayList<String> items, int current, int maxTextSize, int minTextSize) {
        super(context, items, current, maxTextSize, minTextSize);
    }
}
