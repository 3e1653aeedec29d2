/*
 * Connects a MineFragment to the views inside a given root view and routes their clicks to the
 * fragment. The constructor looks up each view by its R.id and stores it in a field of the
 * fragment. For every clickable view it also keeps a private reference and installs a listener
 * that calls one no-argument method on the fragment. The Butterknife Unbinder contract then
 * requires a single later call to unbind(), which clears the fragment's view fields and detaches
 * every listener this class installed.
 */
package com.vallerex.network.child.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance belongs to one fragment and one inflated view tree. The constructor fills the
 * fragment's fields, and unbind() empties them again. Both run against the same set of 39 fragment
 * fields, 29 of which also have click handlers.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null. That null is what makes a
   * second unbind() fail.
   */
  private MineFragment target;

  /**
   * Each viewNNN field holds one clickable view found in the constructor. It is kept only so
   * unbind() can remove that view's listener without looking the view up again. The fragment's own
   * field for the same view has already been nulled by then.
   */
  private View view2131494179;

  private View view2131494181;

  private View view2131494169;

  private View view2131494196;

  private View view2131494162;

  private View view2131494218;

  private View view2131494186;

  private View view2131494172;

  private View view2131494209;

  private View view2131494175;

  private View view2131494215;

  private View view2131494210;

  private View view2131494211;

  private View view2131494165;

  private View view2131494163;

  private View view2131494164;

  private View view2131494214;

  private View view2131494212;

  private View view2131494185;

  private View view2131494190;

  private View view2131494187;

  private View view2131494213;

  private View view2131494195;

  private View view2131494167;

  private View view2131494173;

  private View view2131494166;

  private View view2131494194;

  private View view2131493482;

  private View view2131493299;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A single scratch variable reused for each clickable view. Each value is copied into its own
    // viewNNN field before the variable is overwritten by the next lookup.
    View view;
    // findRequiredViewAsType combines the lookup and the class check in one call. It is used for
    // views that only need a field on the fragment and get no click handler.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // Only a plain View is needed here, so no cast is made, and any view class under this id is
    // accepted.
    target.status_bar_fix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'status_bar_fix'");
    // The fragment field name and the id differ here: autonymext is bound from my_autonym_tv. The
    // next lines follow the same pattern, binding gradetext from my_user_grade_tv.
    target.autonymext = Utils.findRequiredViewAsType(source, R.id.my_autonym_tv, "field 'autonymext'", TextView.class);
    target.gradetext = Utils.findRequiredViewAsType(source, R.id.my_user_grade_tv, "field 'gradetext'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Clickable views are bound in four steps: an untyped lookup, a checked cast into the fragment
    // field, a copy into a viewNNN field, and the listener. The description string names both the
    // field and the handler, so an error message identifies both.
    view = Utils.findRequiredView(source, R.id.tvNewHouse, "field 'tvNewHouse' and method 'onTvNewHouseClicked'");
    // castView checks that the found view is a TextView before it is stored. A layout that places
    // another widget type under this id fails here, not later inside the fragment.
    target.tvNewHouse = Utils.castView(view, R.id.tvNewHouse, "field 'tvNewHouse'", TextView.class);
    // Kept so unbind() can call setOnClickListener(null) on this exact view.
    view2131494179 = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before its shared reset
    // has run on the main thread. A fast double tap on one control, or two taps on two bound
    // controls, therefore reaches at most one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View v is ignored and the handler takes no arguments, so the fragment tells
        // the controls apart only by which method is called. Renaming a handler in MineFragment
        // without changing this call breaks compilation of this class.
        target.onTvNewHouseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOldHouse, "field 'tvOldHouse' and method 'onTvOldHouseClicked'");
    target.tvOldHouse = Utils.castView(view, R.id.tvOldHouse, "field 'tvOldHouse'", TextView.class);
    view2131494181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvOldHouseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHireHouse, "field 'tvHireHouse' and method 'onTvHireHouseClicked'");
    target.tvHireHouse = Utils.castView(view, R.id.tvHireHouse, "field 'tvHireHouse'", TextView.class);
    view2131494169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHireHouseClicked();
      }
    });
    // Bound as a CircleImageView from the hdodenhof library, and the checked lookup fails if the
    // layout uses any other class for this id. The field is mYUserPhoto while the id is
    // my_user_photo.
    target.mYUserPhoto = Utils.findRequiredViewAsType(source, R.id.my_user_photo, "field 'mYUserPhoto'", CircleImageView.class);
    target.myNameText = Utils.findRequiredViewAsType(source, R.id.my_user_name_tv, "field 'myNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShouCang, "field 'tvShouCang' and method 'onTvShouCangClicked'");
    target.tvShouCang = Utils.castView(view, R.id.tvShouCang, "field 'tvShouCang'", TextView.class);
    view2131494196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvShouCangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDingYue, "field 'tvDingYue' and method 'onTvDingYueClicked'");
    target.tvDingYue = Utils.castView(view, R.id.tvDingYue, "field 'tvDingYue'", TextView.class);
    view2131494162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDingYueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZuJi, "field 'tvZuJi' and method 'onTvZuJiClicked'");
    target.tvZuJi = Utils.castView(view, R.id.tvZuJi, "field 'tvZuJi'", TextView.class);
    view2131494218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvZuJiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQianBao, "field 'tvQianBao' and method 'onTvQianBaoClicked'");
    target.tvQianBao = Utils.castView(view, R.id.tvQianBao, "field 'tvQianBao'", TextView.class);
    view2131494186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvQianBaoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHuiYuan, "field 'tvHuiYuan' and method 'onTvHuiYuanClicked'");
    target.tvHuiYuan = Utils.castView(view, R.id.tvHuiYuan, "field 'tvHuiYuan'", TextView.class);
    view2131494172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHuiYuanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWangDian, "field 'tvWangDian' and method 'onTvWangDianClicked'");
    target.tvWangDian = Utils.castView(view, R.id.tvWangDian, "field 'tvWangDian'", TextView.class);
    view2131494209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvWangDianClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKeHuJiLu, "field 'tvKeHuJiLu' and method 'onTvKeHuJiLuClicked'");
    target.tvKeHuJiLu = Utils.castView(view, R.id.tvKeHuJiLu, "field 'tvKeHuJiLu'", TextView.class);
    view2131494175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvKeHuJiLuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYueKanJiLu, "field 'tvYueKanJiLu' and method 'onTvYueKanJiLuClicked'");
    target.tvYueKanJiLu = Utils.castView(view, R.id.tvYueKanJiLu, "field 'tvYueKanJiLu'", TextView.class);
    view2131494215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYueKanJiLuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoDeFangKe, "field 'tvWoDeFangKe' and method 'onTvWoDeFangKeClicked'");
    target.tvWoDeFangKe = Utils.castView(view, R.id.tvWoDeFangKe, "field 'tvWoDeFangKe'", TextView.class);
    view2131494210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvWoDeFangKeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoDeShangHao, "field 'tvWoDeShangHao' and method 'onTvWoDeShangHaoClicked'");
    target.tvWoDeShangHao = Utils.castView(view, R.id.tvWoDeShangHao, "field 'tvWoDeShangHao'", TextView.class);
    view2131494211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvWoDeShangHaoClicked();
      }
    });
    // tvGuanLiGongJu is bound with no click handler, unlike the TextViews around it, so taps on it
    // reach no method of the fragment.
    target.tvGuanLiGongJu = Utils.findRequiredViewAsType(source, R.id.tvGuanLiGongJu, "field 'tvGuanLiGongJu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFaBuXinFang, "field 'tvFaBuXinFang' and method 'onTvFaBuXinFangClicked'");
    target.tvFaBuXinFang = Utils.castView(view, R.id.tvFaBuXinFang, "field 'tvFaBuXinFang'", TextView.class);
    view2131494165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvFaBuXinFangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaBuChuShou, "field 'tvFaBuChuShou' and method 'onTvFaBuChuShouClicked'");
    target.tvFaBuChuShou = Utils.castView(view, R.id.tvFaBuChuShou, "field 'tvFaBuChuShou'", TextView.class);
    view2131494163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvFaBuChuShouClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaBuChuZU, "field 'tvFaBuChuZU' and method 'onTvFaBuChuZUClicked'");
    target.tvFaBuChuZU = Utils.castView(view, R.id.tvFaBuChuZU, "field 'tvFaBuChuZU'", TextView.class);
    view2131494164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvFaBuChuZUClicked();
      }
    });
    // The handler name starts with a lowercase "ontv", unlike the "onTv" handlers around it. The
    // call must match MineFragment's method exactly.
    view = Utils.findRequiredView(source, R.id.tvYiXiang, "field 'tvYiXiang' and method 'ontvYiXiangClicked'");
    target.tvYiXiang = Utils.castView(view, R.id.tvYiXiang, "field 'tvYiXiang'", TextView.class);
    view2131494214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontvYiXiangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXinFangYongJin, "field 'tvXinFangYongJin' and method 'onTvXinFangYongJinClicked'");
    target.tvXinFangYongJin = Utils.castView(view, R.id.tvXinFangYongJin, "field 'tvXinFangYongJin'", TextView.class);
    view2131494212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvXinFangYongJinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQiYeLunTan, "field 'tvQiYeLunTan' and method 'onTvQiYeLunTanClicked'");
    target.tvQiYeLunTan = Utils.castView(view, R.id.tvQiYeLunTan, "field 'tvQiYeLunTan'", TextView.class);
    view2131494185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvQiYeLunTanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRongYuBang, "field 'tvRongYuBang' and method 'onTvRongYuBangClicked'");
    target.tvRongYuBang = Utils.castView(view, R.id.tvRongYuBang, "field 'tvRongYuBang'", TextView.class);
    view2131494190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRongYuBangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRenYuanSheZhi, "field 'tvRenYuanSheZhi' and method 'onTvRenYuanSheZhiClicked'");
    target.tvRenYuanSheZhi = Utils.castView(view, R.id.tvRenYuanSheZhi, "field 'tvRenYuanSheZhi'", TextView.class);
    view2131494187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRenYuanSheZhiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYaoQingYuanGong, "field 'tvYaoQingYuanGong' and method 'onTvYaoQingYuanGongClicked'");
    target.tvYaoQingYuanGong = Utils.castView(view, R.id.tvYaoQingYuanGong, "field 'tvYaoQingYuanGong'", TextView.class);
    view2131494213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYaoQingYuanGongClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShiYongJiaoCheng, "field 'tvShiYongJiaoCheng' and method 'onTvShiYongJiaoChengClicked'");
    target.tvShiYongJiaoCheng = Utils.castView(view, R.id.tvShiYongJiaoCheng, "field 'tvShiYongJiaoCheng'", TextView.class);
    view2131494195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvShiYongJiaoChengClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGouFangZiGe, "field 'tvGouFangZiGe' and method 'onTvGouFangZiGeClicked'");
    target.tvGouFangZiGe = Utils.castView(view, R.id.tvGouFangZiGe, "field 'tvGouFangZiGe'", TextView.class);
    view2131494167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGouFangZiGeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJiSuanQi, "field 'tvJiSuanQi' and method 'onTvJiSuanQiClicked'");
    target.tvJiSuanQi = Utils.castView(view, R.id.tvJiSuanQi, "field 'tvJiSuanQi'", TextView.class);
    view2131494173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvJiSuanQiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFenXiang, "field 'tvFenXiang' and method 'onTvFenXiangClicked'");
    target.tvFenXiang = Utils.castView(view, R.id.tvFenXiang, "field 'tvFenXiang'", TextView.class);
    view2131494166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvFenXiangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSheZhi, "field 'tvSheZhi' and method 'onTvSheZhiClicked'");
    target.tvSheZhi = Utils.castView(view, R.id.tvSheZhi, "field 'tvSheZhi'", TextView.class);
    view2131494194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSheZhiClicked();
      }
    });
    // The id shiyongjiaocheng is separate from tvShiYongJiaoCheng bound above. This one only gets
    // a field, with no click handler.
    target.shiyongjiaocheng = Utils.findRequiredViewAsType(source, R.id.shiyongjiaocheng, "field 'shiyongjiaocheng'", TextView.class);
    // The only ImageView in the class. Its handler has the generic name onViewClicked, and
    // castView rejects any non-ImageView view under this id.
    view = Utils.findRequiredView(source, R.id.ivYaoQingHaoYou, "field 'ivYaoQingHaoYou' and method 'onViewClicked'");
    target.ivYaoQingHaoYou = Utils.castView(view, R.id.ivYaoQingHaoYou, "field 'ivYaoQingHaoYou'", ImageView.class);
    view2131493482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound as the Banner class from the com.youth.banner library, with no click handler attached
    // here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A clickable TextView whose handler is named onViewClickedss. The fragment needs a
    // no-argument method with exactly that name.
    view = Utils.findRequiredView(source, R.id.fangyuanguanli, "field 'fangyuanguanli' and method 'onViewClickedss'");
    target.fangyuanguanli = Utils.castView(view, R.id.fangyuanguanli, "field 'fangyuanguanli'", TextView.class);
    view2131493299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the instance field can be cleared at once, while the fragment is
    // still reachable for the nulling below.
    MineFragment target = this.target;
    // A null target means unbind() already ran. The method fails loudly here rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this binding no longer references the fragment, even if a
    // later step throws.
    this.target = null;

    // All 39 fields set in the constructor are cleared, including those with no click handler.
    // This stops the fragment from holding views of a layout it no longer shows.
    target.scrollview = null;
    target.status_bar_fix = null;
    target.autonymext = null;
    target.gradetext = null;
    target.ll = null;
    target.tvNewHouse = null;
    target.tvOldHouse = null;
    target.tvHireHouse = null;
    target.mYUserPhoto = null;
    target.myNameText = null;
    target.tvShouCang = null;
    target.tvDingYue = null;
    target.tvZuJi = null;
    target.tvQianBao = null;
    target.tvHuiYuan = null;
    target.tvWangDian = null;
    target.tvKeHuJiLu = null;
    target.tvYueKanJiLu = null;
    target.tvWoDeFangKe = null;
    target.tvWoDeShangHao = null;
    target.tvGuanLiGongJu = null;
    target.tvFaBuXinFang = null;
    target.tvFaBuChuShou = null;
    target.tvFaBuChuZU = null;
    target.tvYiXiang = null;
    target.tvXinFangYongJin = null;
    target.tvQiYeLunTan = null;
    target.tvRongYuBang = null;
    target.tvRenYuanSheZhi = null;
    target.tvYaoQingYuanGong = null;
    target.tvShiYongJiaoCheng = null;
    target.tvGouFangZiGe = null;
    target.tvJiSuanQi = null;
    target.tvFenXiang = null;
    target.tvSheZhi = null;
    target.shiyongjiaocheng = null;
    target.ivYaoQingHaoYou = null;
    target.banner = null;
    target.fangyuanguanli = null;

    // Each listener captured the final target parameter in the constructor, so a view still
    // holding its listener keeps the fragment reachable. Removing the listener breaks that
    // view-to-fragment chain, and it also stops later taps from calling into a fragment whose
    // fields are now null.
    view2131494179.setOnClickListener(null);
    // Dropping the stored reference after detaching leaves this instance holding no views. Each of
    // the 29 viewNNN fields below follows the same two steps.
    view2131494179 = null;
    view2131494181.setOnClickListener(null);
    view2131494181 = null;
    view2131494169.setOnClickListener(null);
    view2131494169 = null;
    view2131494196.setOnClickListener(null);
    view2131494196 = null;
    view2131494162.setOnClickListener(null);
    view2131494162 = null;
    view2131494218.setOnClickListener(null);
    view2131494218 = null;
    view2131494186.setOnClickListener(null);
    view2131494186 = null;
    view2131494172.setOnClickListener(null);
    view2131494172 = null;
    view2131494209.setOnClickListener(null);
    view2131494209 = null;
    view2131494175.setOnClickListener(null);
    view2131494175 = null;
    view2131494215.setOnClickListener(null);
    view2131494215 = null;
    view2131494210.setOnClickListener(null);
    view2131494210 = null;
    view2131494211.setOnClickListener(null);
    view2131494211 = null;
    view2131494165.setOnClickListener(null);
    view2131494165 = null;
    view2131494163.setOnClickListener(null);
    view2131494163 = null;
    view2131494164.setOnClickListener(null);
    view2131494164 = null;
    view2131494214.setOnClickListener(null);
    view2131494214 = null;
    view2131494212.setOnClickListener(null);
    view2131494212 = null;
    view2131494185.setOnClickListener(null);
    view2131494185 = null;
    view2131494190.setOnClickListener(null);
    view2131494190 = null;
    view2131494187.setOnClickListener(null);
    view2131494187 = null;
    view2131494213.setOnClickListener(null);
    view2131494213 = null;
    view2131494195.setOnClickListener(null);
    view2131494195 = null;
    view2131494167.setOnClickListener(null);
    view2131494167 = null;
    view2131494173.setOnClickListener(null);
    view2131494173 = null;
    view2131494166.setOnClickListener(null);
    view2131494166 = null;
    view2131494194.setOnClickListener(null);
    view2131494194 = null;
    // The image view is detached the same way as the TextViews. Its handler goes through the same
    // shared debouncing as the others until this point.
    view2131493482.setOnClickListener(null);
    view2131493482 = null;
    // The last of the 29 clickable views is detached here, which leaves this instance holding no
    // views and no fragment.
    view2131493299.setOnClickListener(null);
    view2131493299 = null;
  }
}
