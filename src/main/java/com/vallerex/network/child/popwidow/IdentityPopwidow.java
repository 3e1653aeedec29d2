/*
 * Shows a full-screen dimmed popup that lists PersonBean entries in a vertical RecyclerView and
 * reports the chosen name and id. The constructor preselects the first entry, binds the views,
 * shows the popup at once, then fills the list. Each tap only updates the pending choice. Confirm
 * passes that choice to the listener set through setDentityListener and then dismisses, while
 * cancel just dismisses.
 */
package com.vallerex.network.child.popwidow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;
import com.vallerex.network.child.mine.adapter.AddPersonAdapter;

import java.util.List;

import lmy.com.utilslib.bean.home.PersonBean;

public class IdentityPopwidow extends PopupWindow {
    private Context context;
    Unbinder unbinder;
    @BindView(R2.id.btn_identity_rv)
    RecyclerView btnIdentityRv;
    private IdentityPopwidow.OnDentityListener onDentityListener;
    AddPersonAdapter addPersonAdapter;
    /**
     * dentityName and nameId hold the pending choice that is read at confirm time; with a null or
     * empty list they stay null and 0.
     */
    String dentityName;
    List<PersonBean> personBeans;
    int nameId;

    public IdentityPopwidow(Context context, List<PersonBean> datas) {
        super(context);
        this.context = context;
        personBeans = datas;
        // Defaulting to the first entry means confirming without a tap reports datas.get(0).
        if (datas != null && !datas.isEmpty()) {
            dentityName = datas.get(0).getName();
            nameId = datas.get(0).getId();
        }
        View view = View.inflate(context, R.layout.child_identity_pop, null);
        // Binding has to come before initPopwindow and initView, because both touch bound views.
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        initPopwindow();
        initView();
    }

    private void initView() {
        btnIdentityRv.setNestedScrollingEnabled(false);
        btnIdentityRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addPersonAdapter = new AddPersonAdapter(context, personBeans);
        btnIdentityRv.setAdapter(addPersonAdapter);
        addPersonAdapter.setOnItemClickListener(new AddPersonAdapter.OnItemClickListener() {
            @Override
            public void onlinePersonClick(int id, String identity, int pos) {
                dentityName = identity;
                nameId = id;
                addPersonAdapter.setPos(pos);
            }
        });
    }

    /**
     * 设置popwindow
     */
    private void initPopwindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The popup is shown from inside the constructor, and the cast below requires context to
        // be an Activity.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The activity's window only supplies the token here; placement comes from the gravity and
        // zero offsets.
        this.showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    @OnClick(R2.id.btn_identity_sure)
    void btnSureClick() {
        // The listener is read only here, so calling setDentityListener after construction, while
        // the popup is already showing, still takes effect.
        if (onDentityListener != null) {
            onDentityListener.onDentityClick(dentityName, nameId);
        }
        dismiss();
    }

    @OnClick(R2.id.btn_identity_cancel)
    void btnCancelClick() {
        dismiss();
    }

    public void setDentityListener(IdentityPopwidow.OnDentityListener listener) {
        onDentityListener = listener;
    }

    public interface OnDentityListener {
        void onDentityClick(String identity, int id);
    }

}
