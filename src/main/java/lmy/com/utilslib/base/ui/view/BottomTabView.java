/*
 * Horizontal bottom navigation built from TabItemView children, each taking an equal share of the
 * width, with an optional center view. Tapping a tab calls updatePosition, which marks only that
 * tab selected and then notifies this bar's tab-selected listener and a static listener shared by
 * every instance. setTabItemViews rebuilds the bar and selects tab 0, so both listeners fire once
 * whenever tabs are set.
 */
package lmy.com.utilslib.base.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：点击一个页签即选中它
 */
public class BottomTabView extends LinearLayout {
    /**
     * Static, so it is shared by all BottomTabView instances and outlives any one bar; setting it
     * anywhere replaces it for every bar.
     */
    private static OnItemClickListener onItemClickListener;
    private final List<TabItemView> tabs = new ArrayList<>();
    private OnItemClickListener onTabSelectedListener;
    /**
     * Stays -1 until setTabItemViews selects the first tab.
     */
    private int position = -1;

    public BottomTabView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** 页签被点击时的回调（选中之后调用） */
    public static void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** 主页面用来切换页面 */
    public void setOnTabSelectedListener(OnItemClickListener listener) {
        onTabSelectedListener = listener;
    }

    /** 放入页签；centerView 不为空时放在中间 */
    public void setTabItemViews(List<TabItemView> tabItemViews, View centerView) {
        removeAllViews();
        tabs.clear();
        tabs.addAll(tabItemViews);
        for (int i = 0; i < tabs.size(); i++) {
            // Example: with 4 tabs the center view goes before tab 2, giving tab0, tab1, center,
            // tab2, tab3; with 5 tabs it also goes before tab 2. The center view takes no index,
            // so click positions stay tab indices.
            if (centerView != null && i == tabs.size() / 2) {
                addView(centerView);
            }
            final int index = i;
            TabItemView tab = tabs.get(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePosition(index);
                }
            });
            // Width 0 with weight 1 splits the width evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs even for an empty list, in which case the listeners get position 0 with no tab
        // selected.
        updatePosition(0);
    }

    /** 选中第 position 个页签 */
    public void updatePosition(int position) {
        // There is no range check: a position outside the list deselects every tab and is still
        // passed to the listeners.
        this.position = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        // The tab-selected listener runs before the static click listener.
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onClick(position);
        }
        if (onItemClickListener != null) {
            onItemClickListener.onClick(position);
        }
    }

    public int getPosition() {
        return position;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 一个页签：图标在上，文字在下，选中时换成选中的图标和颜色
     */
    public static class TabItemView extends LinearLayout {
        private final ImageView icon;
        private final TextView title;
        private final int colorUnselected, colorSelected, iconUnselected, iconSelected;

        public TabItemView(Context context, String title, int colorUnselected, int colorSelected,
                           int iconUnselected, int iconSelected, boolean showTitle) {
            super(context);
            this.colorUnselected = colorUnselected;
            this.colorSelected = colorSelected;
            this.iconUnselected = iconUnselected;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // Padding and the 56 by 56 icon size are in pixels; the text size of 11 is in sp.
            setPadding(0, 8, 0, 8);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(56, 56));
            this.title = new TextView(context);
            this.title.setText(title);
            this.title.setTextSize(11);
            this.title.setVisibility(showTitle ? VISIBLE : GONE);
            addView(this.title);
            // Starts unselected, so the icon and color are set before the bar selects a tab.
            setSelected(false);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            icon.setImageResource(selected ? iconSelected : iconUnselected);
            // colorSelected and colorUnselected are color resource ids resolved here; the icons
            // are drawable resource ids.
            title.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorUnselected));
        }
    }
}
