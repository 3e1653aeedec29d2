/*
 * Shows each WorkerBean in the shared list row: name, type name, sex with phone, and a delete
 * label in the time slot. Tapping the label opens a confirm dialog. Only on OK is the listener
 * given the worker's id, name and position; the caller does the actual removal.
 */
package com.vallerex.network.child.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.view.dialog.DialogHint;

/**
 * 工作人员的行：姓名、身份、性别、电话；删除前先确认
 */
public class ProjectPersonnelAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public ProjectPersonnelAdapter(@Nullable List<WorkerBean> data) {
        super(R.layout.child_mine_list_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WorkerBean item) {
        MineListAdapter.row(helper, item.getUserName(), item.getTypeName(),
                ("1".equals(item.getSex()) ? "男" : "女") + "  " + item.getPhone(), "删除");
        helper.getView(R.id.mine_item_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHint(mContext).setContent("确定删除" + item.getUserName() + "？").setCancel()
                        .setOk(new DialogHint.OnDialogHitOkListener() {
                            @Override
                            public void onOk() {
                                if (onItemClickListener != null) {
                                    // The position is read when OK is pressed, so it reflects rows
                                    // moved while the dialog was open.
                                    onItemClickListener.onlinePersonClick(item.getId(), item.getUserName(), helper.getAdapterPosition());
                                }
                            }
                        });
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onlinePersonClick(int memberId, String nickName, int index);
    }
}
