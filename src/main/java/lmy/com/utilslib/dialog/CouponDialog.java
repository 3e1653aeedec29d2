/*
 * Bottom sheet that lists coupons in a RecyclerView and shows itself once built. Each row shows
 * the amount with a yuan suffix, the title and the content, plus a button whose text and
 * background follow isReceive. Tapping the button of an unreceived coupon reports its position and
 * id. The dialog does not mark the coupon itself, so the caller performs the claim and then calls
 * resetData with the same position.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.child.CouponBean;

/**
 * 楼盘优惠券列表，创建即显示；点“领取”回调位置与券 id，领取成功后 resetData 显示为已领取
 */
public class CouponDialog extends Dialog {
    private OnCouponListener onCouponListener;
    private final BaseQuickAdapter<CouponBean, BaseViewHolder> adapter;

    public CouponDialog(Context context, List<CouponBean> list) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon, list) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean item) {
                helper.setText(R.id.coupon_money_tv, item.getMoney() + "元")
                        .setText(R.id.coupon_title_tv, item.getTitle())
                        .setText(R.id.coupon_content_tv, item.getContent())
                        .setText(R.id.coupon_get_tv, item.isReceive() ? "已领取" : "领取")
                        .setBackgroundRes(R.id.coupon_get_tv, item.isReceive() ? R.drawable.bg_gray_btn : R.drawable.bg_blue_btn)
                        .addOnClickListener(R.id.coupon_get_tv);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, android.view.View view, int position) {
                CouponBean bean = adapter.getData().get(position);
                // Coupons already received are ignored, so repeated taps on a grey row send
                // nothing.
                if (!bean.isReceive() && onCouponListener != null) {
                    onCouponListener.coupon(position, bean.getId());
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.coupon_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        show();
    }

    public void setOnCouponListener(OnCouponListener onCouponListener) {
        this.onCouponListener = onCouponListener;
    }

    /**
     * Example: tapping row 2 calls coupon(2, id). After the claim succeeds, resetData(2) flips
     * that bean to received and rebinds only row 2 to the grey claimed state. A position outside
     * the data list throws IndexOutOfBoundsException.
     */
    public void resetData(int position) {
        adapter.getData().get(position).setReceive(true);
        adapter.notifyItemChanged(position);
    }

    public interface OnCouponListener {
        void coupon(int position, int couponId);
    }
}
