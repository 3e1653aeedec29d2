/*
 * Shows cities already sorted by first letter, with the letter heading visible only on the first
 * city of each letter group. It also maps an index-bar letter to the adapter position of that
 * group.
 */
package com.valdalia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.city.sort.SortModel;

/**
 * 按首字母排好的城市，每个字母的第一个城市上方显示该字母
 */
public class CitySortAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

    public CitySortAdapter(List<SortModel> data) {
        super(R.layout.home_item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        int position = getData().indexOf(item);
        // A row counts as first when it is at index 0 or the previous city has another letter:
        // letters A, A, B put headings on rows 0 and 2.
        boolean first = position == 0 || !getData().get(position - 1).getLetter().equals(item.getLetter());
        helper.setText(R.id.item_letter, item.getLetter())
                .setGone(R.id.item_letter, first)
                .setText(R.id.item_text, item.getName());
    }

    /** 该字母的第一个城市在列表中的位置（含头部），没有时为 -1 */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getLetter().charAt(0) == section) {
                // Header views are added so the result is an adapter position. With one header and
                // the first B city at data index 5, it returns 6.
                return i + getHeaderLayoutCount();
            }
        }
        return -1;
    }
}
