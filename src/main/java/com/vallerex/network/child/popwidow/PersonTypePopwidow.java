/*
 * Shows a full-screen dimmed popup that lists LevelBean entries in a vertical RecyclerView. It
 * reports the chosen name and id together with the itemType string given at construction. The
 * constructor preselects the first entry, binds the views, shows the popup immediately, then fills
 * the list. Taps only update the pending choice; confirm hands it to the listener set through
 * setTypeListener and dismisses, and cancel only dismisses.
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
import com.vallerex.network.child.client.adapter.ClientPersonAdapter;

import java.util.List;

import lmy.com.utilslib.bean.child.LevelBean;

public class PersonTypePopwidow extends PopupWindow {
    private Context context;
    Unbinder unbinder;
    @BindView(R2.id.btn_identity_rv)
    RecyclerView btnIdentityRv;
    private PersonTypePopwidow.OnTypeListener onTypeListener;
    ClientPersonAdapter clientPersonAdapter;
    String dentityName;
    int nameId;
    List<LevelBean> levelBeans;
    /**
     * Not read for anything else; it is passed back unchanged in onTypeClick.
     */
    String itemType;

    public PersonTypePopwidow(Context context, List<LevelBean> levelBeans, String itemType) {
        super(context);
        this.context = context;
        this.levelBeans = levelBeans;
        this.itemType = itemType;
        // Defaults the pending choice to the first entry, so confirming without a tap reports it;
        // with a null or empty list the name stays null and the id stays 0.
        if (levelBeans != null && !levelBeans.isEmpty()) {
            dentityName = levelBeans.get(0).getName();
            nameId = levelBeans.get(0).getId();
        }
        // This is the same layout IdentityPopwidow uses, hence the btn_identity ids.
        View view = View.inflate(context, R.layout.child_identity_pop, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        initPopwindow();
        initView();
    }

    private void initView() {
        btnIdentityRv.setNestedScrollingEnabled(false);
        btnIdentityRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        clientPersonAdapter = new ClientPersonAdapter(context, levelBeans);
        btnIdentityRv.setAdapter(clientPersonAdapter);
        clientPersonAdapter.setOnItemClickListener(new ClientPersonAdapter.OnItemClickListener() {
            @Override
            public void onlinePersonClick(int id, String identity, int pos) {
                // Records the tapped entry and passes its position to the adapter; nothing is
                // reported until confirm.
                dentityName = identity;
                nameId = id;
                clientPersonAdapter.setPos(pos);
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
        // initPopwindow casts context to Activity, so this popup must be built with an Activity
        // context.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The activity's window only supplies the token. Creating the popup therefore also shows
        // it.
        this.showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    @OnClick(R2.id.btn_identity_sure)
    void btnSureClick() {
        // The listener is read at confirm time, so setting it after construction, while the popup
        // is already showing, still works.
        if (onTypeListener != null) {
            onTypeListener.onTypeClick(dentityName, nameId, itemType);
        }
        dismiss();
    }

    @OnClick(R2.id.btn_identity_cancel)
    void btnCancelClick() {
        dismiss();
    }

    public void setTypeListener(PersonTypePopwidow.OnTypeListener listener) {
        onTypeListener = listener;
    }

    public interface OnTypeListener {
        void onTypeClick(String identity, int id, String itemType);
    }

}
