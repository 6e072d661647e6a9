/*
 * Connects a SettingActivity to its layout with Butter Knife: the constructor stores five views in
 * the activity's fields and gives ten more views a debounced click listener that passes every
 * click to the activity's single onClick method. The ten clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners later. unbind clears both groups of
 * references and must be called at most once per binding.
 */
package com.branerix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branerix.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it back to null to mark the binding as
   * cleared.
   */
  private SettingActivity target;

  /**
   * The ten views below are held only so unbind can remove their click listeners; the activity
   * never sees them.
   */
  private View imgBackView;
  private View layoutPushSetView;
  private View layoutMusicView;
  private View layoutPerfectView;
  private View layoutClearCacheView;
  private View layoutActuallySeeFeedbackView;
  private View layoutVersionInformationView;
  private View layoutAboutMeView;
  private View layoutAgreementView;
  private View layoutExitlognView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run, or
    // the lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source; the quoted text only names the field
    // in that error.
    target.imagePush = Utils.findRequiredViewAsType(source, R.id.image_push, "field 'imagePush'", ImageView.class);
    target.imageMusic = Utils.findRequiredViewAsType(source, R.id.image_music, "field 'imageMusic'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvUpVersion = Utils.findRequiredViewAsType(source, R.id.tv_up_version, "field 'tvUpVersion'", TextView.class);
    target.tvHttpVer = Utils.findRequiredViewAsType(source, R.id.tv_http_ver, "field 'tvHttpVer'", TextView.class);
    // One local variable is reused for every clickable view, and each one is also copied to its
    // own field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, so onClick has to tell the views apart from the
        // View it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_push_set, "method 'onClick'");
    layoutPushSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music, "method 'onClick'");
    layoutMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_perfect, "method 'onClick'");
    layoutPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onClick'");
    layoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_actually_see_feedback, "method 'onClick'");
    layoutActuallySeeFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_information, "method 'onClick'");
    layoutVersionInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_me, "method 'onClick'");
    layoutAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onClick'");
    layoutAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exitlogn, "method 'onClick'");
    layoutExitlognView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields are reset, so a failure below still leaves the
    // binding marked as cleared.
    this.target = null;

    target.imagePush = null;
    target.imageMusic = null;
    target.tvCache = null;
    target.tvUpVersion = null;
    target.tvHttpVer = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity, before the field is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutPushSetView.setOnClickListener(null);
    layoutPushSetView = null;
    layoutMusicView.setOnClickListener(null);
    layoutMusicView = null;
    layoutPerfectView.setOnClickListener(null);
    layoutPerfectView = null;
    layoutClearCacheView.setOnClickListener(null);
    layoutClearCacheView = null;
    layoutActuallySeeFeedbackView.setOnClickListener(null);
    layoutActuallySeeFeedbackView = null;
    layoutVersionInformationView.setOnClickListener(null);
    layoutVersionInformationView = null;
    layoutAboutMeView.setOnClickListener(null);
    layoutAboutMeView = null;
    layoutAgreementView.setOnClickListener(null);
    layoutAgreementView = null;
    layoutExitlognView.setOnClickListener(null);
    layoutExitlognView = null;
  }
}
