/*
 * Connects HousesDetailsFragment1's view fields to a view tree, wires its row click handlers, and
 * later undoes both. The constructor looks up each text, image and row view by id in source and
 * stores it in the fragment's package-visible fields. For each of the eight row layouts it also
 * installs a DebouncingOnClickListener that calls the matching fragment method, and it keeps that
 * view in a private field. unbind must come after the constructor and only once: it clears the
 * fragment fields, removes the listeners through the saved views and drops its own references.
 */
package com.valdalia.ui.houserent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdalia.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already released.
 */
public class HousesDetailsFragment1_ViewBinding implements Unbinder {
  private HousesDetailsFragment1 target;

  /**
   * Each of these eight fields keeps one clickable row so unbind can remove its listener. Each is
   * set exactly once, in the constructor.
   */
  private View view2131493308;

  private View view2131493306;

  private View view2131493304;

  private View view2131493307;

  private View view2131493311;

  private View view2131493310;

  private View view2131493309;

  private View view2131493305;

  /**
   * Must run on the main thread because it touches views. If an id is missing from source or a
   * view has the wrong type, the required-view lookups throw, and the quoted field description
   * appears in the message.
   */
  @UiThread
  public HousesDetailsFragment1_ViewBinding(final HousesDetailsFragment1 target, View source) {
    this.target = target;

    // One local is reused for every row. It is looked up untyped, then cast to LinearLayout, so
    // the same View object becomes both the fragment field and the saved listener owner.
    View view;
    target.tvMingZi = Utils.findRequiredViewAsType(source, R.id.tvMingZi, "field 'tvMingZi'", TextView.class);
    target.ivMingZi = Utils.findRequiredViewAsType(source, R.id.ivMingZi, "field 'ivMingZi'", ImageView.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.llXiaoQuMingZi, "field 'llXiaoQuMingZi' and method 'onLlXiaoQuMingZiClicked'");
    target.llXiaoQuMingZi = Utils.castView(view, R.id.llXiaoQuMingZi, "field 'llXiaoQuMingZi'", LinearLayout.class);
    view2131493308 = view;
    // The debouncing listener drops further taps until the main thread has handled the first one,
    // so a quick double tap opens SelectNameActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuMingZiClicked();
      }
    });
    // The remaining rows repeat the same pattern: the text and image views are bound as fields
    // only, and the row layout gets a field, a listener and a saved reference.
    target.tvMenPai = Utils.findRequiredViewAsType(source, R.id.tvMenPai, "field 'tvMenPai'", TextView.class);
    target.ivMenPai = Utils.findRequiredViewAsType(source, R.id.ivMenPai, "field 'ivMenPai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuMenPai, "field 'llXiaoQuMenPai' and method 'onLlXiaoQuMenPaiClicked'");
    target.llXiaoQuMenPai = Utils.castView(view, R.id.llXiaoQuMenPai, "field 'llXiaoQuMenPai'", LinearLayout.class);
    view2131493306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuMenPaiClicked();
      }
    });
    target.tvHuXing = Utils.findRequiredViewAsType(source, R.id.tvHuXing, "field 'tvHuXing'", TextView.class);
    target.ivHuXing = Utils.findRequiredViewAsType(source, R.id.ivHuXing, "field 'ivHuXing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuHuXing, "field 'llXiaoQuHuXing' and method 'onLlXiaoQuHuXingClicked'");
    target.llXiaoQuHuXing = Utils.castView(view, R.id.llXiaoQuHuXing, "field 'llXiaoQuHuXing'", LinearLayout.class);
    view2131493304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuHuXingClicked();
      }
    });
    target.tvMianJi = Utils.findRequiredViewAsType(source, R.id.tvMianJi, "field 'tvMianJi'", TextView.class);
    target.ivMianJi = Utils.findRequiredViewAsType(source, R.id.ivMianJi, "field 'ivMianJi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuMianJi, "field 'llXiaoQuMianJi' and method 'onLlXiaoQuMianJiClicked'");
    target.llXiaoQuMianJi = Utils.castView(view, R.id.llXiaoQuMianJi, "field 'llXiaoQuMianJi'", LinearLayout.class);
    view2131493307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuMianJiClicked();
      }
    });
    target.tvZuJin = Utils.findRequiredViewAsType(source, R.id.tvZuJin, "field 'tvZuJin'", TextView.class);
    target.ivZuJin = Utils.findRequiredViewAsType(source, R.id.ivZuJin, "field 'ivZuJin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuZuJin, "field 'llXiaoQuZuJin' and method 'onLlXiaoQuZuJinClicked'");
    target.llXiaoQuZuJin = Utils.castView(view, R.id.llXiaoQuZuJin, "field 'llXiaoQuZuJin'", LinearLayout.class);
    view2131493311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuZuJinClicked();
      }
    });
    // The text field and its id are spelled tvXingQing while the image and row use XiangQing. Each
    // lookup must match the fragment's field name and the layout id exactly as written.
    target.tvXingQing = Utils.findRequiredViewAsType(source, R.id.tvXingQing, "field 'tvXingQing'", TextView.class);
    target.ivXiangQing = Utils.findRequiredViewAsType(source, R.id.ivXiangQing, "field 'ivXiangQing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuXiangQing, "field 'llXiaoQuXiangQing' and method 'onLlXiaoQuXiangQingClicked'");
    target.llXiaoQuXiangQing = Utils.castView(view, R.id.llXiaoQuXiangQing, "field 'llXiaoQuXiangQing'", LinearLayout.class);
    view2131493310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuXiangQingClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuTime, "field 'llXiaoQuTime' and method 'onLlXiaoQuTimeClicked'");
    target.llXiaoQuTime = Utils.castView(view, R.id.llXiaoQuTime, "field 'llXiaoQuTime'", LinearLayout.class);
    view2131493309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuTimeClicked();
      }
    });
    target.tvMaiDian = Utils.findRequiredViewAsType(source, R.id.tvMaiDian, "field 'tvMaiDian'", TextView.class);
    target.ivMaiDian = Utils.findRequiredViewAsType(source, R.id.ivMaiDian, "field 'ivMaiDian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llXiaoQuMaiDian, "field 'llXiaoQuMaiDian' and method 'onLlXiaoQuMaiDianClicked'");
    target.llXiaoQuMaiDian = Utils.castView(view, R.id.llXiaoQuMaiDian, "field 'llXiaoQuMaiDian'", LinearLayout.class);
    view2131493305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlXiaoQuMaiDianClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousesDetailsFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the state check above fail on every later call.
    this.target = null;

    // Nulling the fragment's fields lets the view tree be collected even while the fragment object
    // lives on.
    target.tvMingZi = null;
    target.ivMingZi = null;
    target.llXiaoQuMingZi = null;
    target.tvMenPai = null;
    target.ivMenPai = null;
    target.llXiaoQuMenPai = null;
    target.tvHuXing = null;
    target.ivHuXing = null;
    target.llXiaoQuHuXing = null;
    target.tvMianJi = null;
    target.ivMianJi = null;
    target.llXiaoQuMianJi = null;
    target.tvZuJin = null;
    target.ivZuJin = null;
    target.llXiaoQuZuJin = null;
    target.tvXingQing = null;
    target.ivXiangQing = null;
    target.llXiaoQuXiangQing = null;
    target.tvTime = null;
    target.ivTime = null;
    target.llXiaoQuTime = null;
    target.tvMaiDian = null;
    target.ivMaiDian = null;
    target.llXiaoQuMaiDian = null;

    // Each anonymous listener captures target, so removing it drops that hold on the fragment; the
    // saved view is then released.
    view2131493308.setOnClickListener(null);
    view2131493308 = null;
    view2131493306.setOnClickListener(null);
    view2131493306 = null;
    view2131493304.setOnClickListener(null);
    view2131493304 = null;
    view2131493307.setOnClickListener(null);
    view2131493307 = null;
    view2131493311.setOnClickListener(null);
    view2131493311 = null;
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493309.setOnClickListener(null);
    view2131493309 = null;
    view2131493305.setOnClickListener(null);
    view2131493305 = null;
  }
}
