/*
 * Shows invoice details read-only. The object passed as the serializable extra cvo is copied field
 * by field into eight TextViews, and the title bar offers only a back button. If the extra is
 * absent, nothing is written and the views keep whatever text the layout gives them.
 */
package com.vallerex.network.child.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.child.BrokerageBillBean;

/**
 * 开票信息
 */
public class NoteInformationActivity extends BaseTitleActivity {

    //name
    @BindView(R.id.fullName) TextView fullName;
    //公司号码
    @BindView(R.id.companyNo) TextView companyNo;
    //地址
    @BindView(R.id.address) TextView address;
    //电话
    @BindView(R.id.phone) TextView phone;
    //银行名
    @BindView(R.id.bankName) TextView bankName;
    //开户行的银行
    @BindView(R.id.openingBank) TextView openingBank;
    //银行卡
    @BindView(R.id.cardNo) TextView cardNo;
    //开票的标题
    @BindView(R.id.invoiceTitle) TextView invoiceTitle;

    /**
     * 沉浸式布局
     */
    private ImmersionBar immersionBar;

    @Override protected int getContentView() {
        return R.layout.child_note_information_activity;
    }

    @Override protected void init(Bundle savedInstanceState) {
    }

      @Override    protected void initData() {
          // The cast assumes the extra, if present, is a BrokerageBillBean.Cvo; any other
          // Serializable stored under cvo throws ClassCastException.
          BrokerageBillBean.Cvo cvo = (BrokerageBillBean.Cvo) getIntent().getSerializableExtra("cvo");
          if (cvo!= null){
              // Each getter is called up to twice. isEmpty treats null and empty alike, so a null
              // value is shown as an empty string.
              fullName.setText( TextUtils.isEmpty(cvo.getFullname())?"":cvo.getFullname());
              companyNo.setText(TextUtils.isEmpty(cvo.getCompanyNo())?"":cvo.getCompanyNo());
              address.setText( TextUtils.isEmpty(cvo.getAddress())?"":cvo.getAddress());
              phone.setText(TextUtils.isEmpty(cvo.getPhone())?"":cvo.getPhone());
              bankName.setText( TextUtils.isEmpty(cvo.getBankName())?"":cvo.getBankName());
              openingBank.setText(TextUtils.isEmpty(cvo.getOpeningBank())?"":cvo.getOpeningBank());
              cardNo.setText( TextUtils.isEmpty(cvo.getCardNo())?"":cvo.getCardNo());
              invoiceTitle.setText(TextUtils.isEmpty(cvo.getInvoiceTitle())?"":cvo.getInvoiceTitle());
          }
      }


    @Override protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //不显示activity标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //右侧文字隐藏
            rightTv.setVisibility(View.INVISIBLE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    NoteInformationActivity.this.finish();
                }
            });

        }
        //设置标题
        setTitleText("开票信息");

        // The toolbar gets status bar padding before the immersion bar is set up for this
        // activity.
        ImmersionBar.setTitleBar(this, toolbar);
        //沉浸式的初始化
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

}
