/*
 * Holds the wheel's rows as "name@id" strings, giving the name part for display and the id part
 * through getPid.
 */
package lmy.com.utilslib.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 滚轮的地区列表，每行是 "名称@id"
 */
public class FindProvinceAdapter {
    private final ArrayList<String> items;

    public FindProvinceAdapter(Context context, ArrayList<String> items, int current, int maxTextSize, int minTextSize) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    /** 该行的名称，没有这一行时为空 */
    public CharSequence getItemText(int index) {
        // Takes the text before the first "@", so "Name@12" gives "Name"; an index outside the
        // list gives an empty string, so WheelView can ask for any index.
        return index >= 0 && index < items.size() ? items.get(index).split("@")[0] : "";
    }

    public String getPid(int index) {
        // "Name@12" gives "12"; each entry must contain "@" for a second part to exist here.
        return index >= 0 && index < items.size() ? items.get(index).split("@")[1] : "";
    }
}
