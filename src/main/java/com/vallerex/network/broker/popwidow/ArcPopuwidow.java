/*
 * Builds and immediately shows a full-screen, dimmed popup holding an ArcMenu of five
 * icon-and-label items, and routes item taps to other screens through ARouter. The constructor
 * inflates the layout, fills the menu in initMenu and shows the popup in initPopwindow, so
 * creating an instance is enough to display it. Most actions are gated on
 * Utils.isCompanyCertification. Every item tap, every tap on the menu view and every ArcMenu
 * change callback ends by dismissing the popup.
 */
package com.vallerex.network.broker.popwidow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallerex.network.app.R;
import com.vallerex.network.broker.view.ArcMenu;

import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

public class ArcPopuwidow extends PopupWindow implements ArcMenu.OnChangeListener {

    /**
     * Used to build child views and cast to Activity in initPopwindow, so it must be an Activity
     * context.
     */
    private Context context;
    ImageView btnSure;

    /**
     * Parallel to ITEM_TEXTS: entry i pairs icon i with label i. The loop in initMenu reads both
     * arrays with the length of this one, so a shorter ITEM_TEXTS throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] ITEM_DRAWABLES = {R.mipmap.arc_cooperate_housing, R.mipmap.arc_share_store
            , R.mipmap.arc_housing_resource, R.mipmap.arc_new_housing, R.mipmap.arc_new_report};

    private static final int[] ITEM_TEXTS = {com.base_src.R.string.new_cooperation_house, com.base_src.R.string.new_share
            , com.base_src.R.string.new_work, com.base_src.R.string.new_house, com.base_src.R.string.new_report};

    public ArcPopuwidow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.arc_popuwidow, null);
        setContentView(view);
        // initMenu must run before initPopwindow, which shows the popup.
        initMenu(view);
        initPopwindow();
    }


    private void initMenu(View view) {
        ArcMenu menu = view.findViewById(R.id.activity_main_arcmenu);
        btnSure = view.findViewById(R.id.id_button);
        // A blank TextView is added before the items and another after the loop, so the five
        // labelled items are never the first or last child of the menu.
        menu.addView(new TextView(context));
        for (int i = 0; i < ITEM_DRAWABLES.length; i++) {
            // Each item is a vertical, centred column with the icon on top and a 10sp white label
            // below.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            ImageView mImageView = new ImageView(context);
            TextView mTextView = new TextView(context);
            mImageView.setImageResource(ITEM_DRAWABLES[i]);

            mTextView.setText(ITEM_TEXTS[i]);
            mTextView.setTextSize(10);
            mTextView.setTextColor(Color.parseColor("#ffffff"));

            linearLayout.addView(mImageView);
            linearLayout.addView(mTextView);
            menu.addView(linearLayout);

        }
        menu.addView(new TextView(context));
        menu.addChangeClick(this);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        menu.setOnItemClickListener(new ArcMenu.OnItemClicklistener() {
            @Override
            public void onClick(View view, int pos) {
                // Only positions 2 to 6 navigate, and any other pos just dismisses. Cases 2, 3, 4
                // and 6 do nothing when the certification check fails, but the popup is still
                // dismissed.
                switch (pos) {
                    case 2:
                        if (Utils.isCompanyCertification(context)) {
                            ARouter.getInstance().build("/child/new/development").navigation();
                        }
                        break;
                    case 3:
                        if (Utils.isCompanyCertification(context)) {
                            // The store route also needs the haveShop flag from SPUtils, which
                            // defaults to false. Without it, only a short toast is shown.
                            if (SPUtils.getBoolean("haveShop", false)) {
                                ARouter.getInstance().build("/child/new/store").navigation();
                            } else {
                                ToastUtils.showShortToast("请联系管理员开通网店");
                            }
                        }
                        break;
                    case 4:       //发布动态
                        if (Utils.isCompanyCertification(context)) {
                            ARouter.getInstance().build("/details/publish").navigation();
                        }
                        break;

                    case 5:
                        // This case is not gated by certification. Both branches open the same web
                        // page and differ only in the button text, chosen by the
                        // Utils.isAppAvilible result.
                        if (Utils.isAppAvilible(context, CommonManger.MAILOU_PAGE)) {
                            ARouter.getInstance().build("/app/web/view")
                                    .withString("pagerUrl", Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE)
                                    .withString("buttonStr", "打开脉楼App")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/web/view")
                                    .withString("pagerUrl", Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE)
                                    .withString("buttonStr", "下载脉楼App")
                                    .navigation();
                        }
                        break;
                    case 6:         //新增物业报告
                        if (Utils.isCompanyCertification(context)) {
                            ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "https://h5.housing.example/newPropertyReport").navigation();
                        }
                        break;
                }
                // Runs after every case, including failed checks and unmatched positions.
                dismiss();
            }
        });
    }

    private void initPopwindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // ARGB colour with alpha 0xb0 (176 of 255, about 69%) over black, which dims the screen
        // behind the menu.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Throws ClassCastException if the context is not an Activity. The popup is anchored at
        // the bottom of the decor view with no offset.
        showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onChange(boolean isChange) {
        dismiss();
    }
}
