/*
 * Two-button dialog whose four texts and four colours come from the constructor; it shows itself
 * once built. The private helper sets each view's text and colour and returns the view, so the two
 * buttons get their click handlers in the same expression. Either button dismisses the dialog
 * before calling refuse or agree.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import lmy.com.utilslib.R;

/**
 * 两个按钮的提示框：创建即显示，左按钮回调 refuse，右按钮回调 agree
 */
public class BuyProductDialog extends Dialog {
    private OnBuyProductListener buyProductListener;

    public BuyProductDialog(Context context, String title, String content, String leftText, String rightText,
                            String titleColor, String contentColor, String leftColor, String rightColor) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_buy_product);
        text(R.id.buy_product_title, title, titleColor);
        text(R.id.buy_product_content, content, contentColor);
        text(R.id.buy_product_left, leftText, leftColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buyProductListener != null) {
                    buyProductListener.refuse();
                }
            }
        });
        text(R.id.buy_product_right, rightText, rightColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buyProductListener != null) {
                    buyProductListener.agree();
                }
            }
        });
        show();
    }

    /**
     * Each colour must be a string that Color.parseColor accepts, such as "#333333". Otherwise
     * parseColor throws IllegalArgumentException and the constructor fails before show.
     */
    private TextView text(int id, String text, String color) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    public BuyProductDialog setBuyProductListener(OnBuyProductListener buyProductListener) {
        this.buyProductListener = buyProductListener;
        // Returns this for chaining. The dialog is already visible, so the listener only needs to
        // be set before a button is tapped.
        return this;
    }

    public interface OnBuyProductListener {
        void refuse();

        void agree();
    }
}
