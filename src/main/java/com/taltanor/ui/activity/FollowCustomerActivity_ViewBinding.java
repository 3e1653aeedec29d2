/*
 * Connects FollowCustomerActivity's view fields and click handlers to the views found under a root
 * view, and later undoes that. The constructor looks up each required view by id and writes it
 * into the activity. Each clickable view is also kept in a private field here and given a
 * debouncing listener that forwards to an activity method. unbind clears the activity fields,
 * removes every listener and drops the stored views. It can run only once after construction,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.taltanor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltanor.R;
import com.taltanor.audio.widget.AudioRecorderButton;

public class FollowCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private FollowCustomerActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; for the voice clear and affirm
   * views they are the only reference, since the activity has no field for them.
   */
  private View iconView;
  private View iconClearView;
  private View phoneView;
  private View sceneView;
  private View groupView;
  private View voiceView;
  private View voiceClearView;
  private View affirmView;

  @UiThread
  public FollowCustomerActivity_ViewBinding(FollowCustomerActivity target) {
    // Uses the activity window's decor view as the search root, so every id below is looked up
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowCustomerActivity_ViewBinding(final FollowCustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.follow_up_input_edt, "field 'inputEdt'", EditText.class);
    target.inputNubTv = Utils.findRequiredViewAsType(source, R.id.follow_up_input_nub_tv, "field 'inputNubTv'", TextView.class);
    View view;
    // Lookup and cast are split because the same raw view also gets a click listener and is kept
    // in iconView for unbind.
    view = Utils.findRequiredView(source, R.id.follow_up_icon_img, "field 'icon' and method 'addImg'");
    target.icon = Utils.castView(view, R.id.follow_up_icon_img, "field 'icon'", ImageView.class);
    iconView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls addImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_icon_clear, "field 'iconClear' and method 'clearImg'");
    target.iconClear = Utils.castView(view, R.id.follow_up_icon_clear, "field 'iconClear'", ImageView.class);
    iconClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImg();
      }
    });
    target.arButton = Utils.findRequiredViewAsType(source, R.id.follow_up_arButton, "field 'arButton'", AudioRecorderButton.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.follow_up_time_tv, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_up_phone_tv, "field 'phoneTv' and method 'onViewClicked'");
    target.phoneTv = Utils.castView(view, R.id.follow_up_phone_tv, "field 'phoneTv'", TextView.class);
    phoneView = view;
    // The phone, scene and group views, plus the voice clear and affirm views below, all call
    // onViewClicked with the clicked view as p0, so that one method receives five different views
    // and must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_scene_tv, "field 'sceneTv' and method 'onViewClicked'");
    target.sceneTv = Utils.castView(view, R.id.follow_up_scene_tv, "field 'sceneTv'", TextView.class);
    sceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_group_tv, "field 'groupTv' and method 'onViewClicked'");
    target.groupTv = Utils.castView(view, R.id.follow_up_group_tv, "field 'groupTv'", TextView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_voice_ry, "field 'voiceRy' and method 'play'");
    target.voiceRy = Utils.castView(view, R.id.follow_up_voice_ry, "field 'voiceRy'", RelativeLayout.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.wholeVoiceRy = Utils.findRequiredViewAsType(source, R.id.follow_up_voice_whole_ry, "field 'wholeVoiceRy'", RelativeLayout.class);
    // animView is bound as a plain View with no cast and no listener.
    target.animView = Utils.findRequiredView(source, R.id.follow_up_vAnim, "field 'animView'");
    // Method-only binding: this view is never written to the activity, so voiceClearView is its
    // only reference for unbind.
    view = Utils.findRequiredView(source, R.id.follow_up_voice_clear, "method 'onViewClicked'");
    voiceClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_affirm, "method 'onViewClicked'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCustomerActivity target = this.target;
    // A second unbind stops here instead of calling setOnClickListener on the views already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means the activity holds none of these views after
    // unbind.
    target.inputEdt = null;
    target.inputNubTv = null;
    target.icon = null;
    target.iconClear = null;
    target.arButton = null;
    target.time = null;
    target.phoneTv = null;
    target.sceneTv = null;
    target.groupTv = null;
    target.voiceRy = null;
    target.wholeVoiceRy = null;
    target.animView = null;

    // Each listener captures the activity through the final target parameter; removing it stops
    // clicks from reaching the activity after unbind.
    iconView.setOnClickListener(null);
    iconView = null;
    iconClearView.setOnClickListener(null);
    iconClearView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    sceneView.setOnClickListener(null);
    sceneView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voiceClearView.setOnClickListener(null);
    voiceClearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
