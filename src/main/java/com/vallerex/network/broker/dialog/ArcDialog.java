/*
 * Shows a full-screen, bottom-anchored dialog holding an ArcMenu whose items open creation screens
 * through ARouter. The constructor builds and shows the dialog at once, then fills the menu with a
 * blank TextView, one icon-and-label column per array entry, and another blank TextView. Clicks on
 * the handled positions navigate, and every click or menu open/close change dismisses the dialog.
 */
package com.vallerex.network.broker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallerex.network.app.R;
import com.vallerex.network.broker.view.ArcMenu;

import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class ArcDialog implements ArcMenu.OnChangeListener {
    Dialog dialog;
    ImageView btnSure;
    private Context context;

    /**
     * ITEM_DRAWABLES and ITEM_TEXTS are read with the same index and the loop is bounded by
     * ITEM_DRAWABLES, so both arrays must keep the same length.
     */
    private static final int[] ITEM_DRAWABLES = {R.mipmap.broker_add_en,
            R.mipmap.broker_add_en,
            R.mipmap.broker_add_en,
            R.mipmap.broker_add_en,
            R.mipmap.broker_add_en};

    private static final int[] ITEM_TEXTS = {com.base_src.R.string.new_report,
            com.base_src.R.string.new_customer,
            com.base_src.R.string.new_housing,
            com.base_src.R.string.new_share,
            com.base_src.R.string.new_work};

    /**
     * Creating the object already shows the dialog; no separate show call exists.
     */
    public ArcDialog(Context context) {
        this.context = context;
        showBottomDialog();
    }

    private void showBottomDialog() {

        dialog = new Dialog(context, com.base_src.R.style.MyDialog);
        View view = View.inflate(context, R.layout.arc_popuwidow, null);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Items are added after show, into a view that is already visible.
        initMenu(view);
    }

    private void initMenu(View view) {
        ArcMenu menu = (ArcMenu) view.findViewById(R.id.activity_main_arcmenu);
        btnSure = (ImageView) view.findViewById(R.id.id_button);

        // The blank TextViews before and after the columns count as menu children, alongside the
        // five item columns.
        TextView tv = new TextView(context);
        menu.addView(tv);
        for (int i = 0; i < ITEM_DRAWABLES.length; i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            ImageView item = new ImageView(context);
            TextView tView = new TextView(context);

            item.setImageResource(ITEM_DRAWABLES[i]);
            tView.setText(ITEM_TEXTS[i]);
            // setTextSize(float) takes scaled pixels, so labels are 10sp.
            tView.setTextSize(10);
            tView.setTextColor(Color.parseColor("#ffffff"));
            layout.addView(item);
            layout.addView(tView);
            menu.addView(layout);

        }
        TextView tView = new TextView(context);
        menu.addView(tView);
        // Registers this object, so onChange dismisses the dialog whenever the menu changes state.
        menu.addChangeClick(this);
        menu.setOnItemClickListener(new ArcMenu.OnItemClicklistener() {
            @Override
            public void onClick(View view, int pos) {

                // Only positions 2, 3, 5 and 6 navigate; any other position just falls through to
                // dismiss.
                switch (pos) {
                    case 2://新增物业报告
                        // Opens the web-view route with the report page address in the "pagerUrl"
                        // extra.
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "http://h5.report.example/newPropertyReport").navigation();
                        break;
                    case 3://新增客户
                        ARouter.getInstance().build("/child/new/client").navigation();
                        break;
                    case 5://新增网店
                        // The store route opens only when the haveShop flag that
                        // WeixinLogin.saveInfo stores is true; a missing flag defaults to false
                        // and shows a toast instead.
                        if (SPUtils.getBoolean("haveShop", false))
                            ARouter.getInstance().build("/child/new/store").navigation();
                        else
                            ToastUtils.showShortToast("请联系管理员开通网店");
                        break;
                    case 6://新增拓展
                        ARouter.getInstance().build("/child/new/development").navigation();
                        break;

                }

                // Dismisses after every click, handled or not.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onChange(boolean open) {
        // Dismisses on any change, whether the menu opened or closed.
        dialog.dismiss();
    }

}
