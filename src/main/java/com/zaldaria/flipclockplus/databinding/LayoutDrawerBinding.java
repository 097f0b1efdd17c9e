/*
 * Holds direct references to the layout_drawer layout. Its LinearLayout root contains btnClose,
 * four ic image views, and eight item containers: four RelativeLayout and four LinearLayout.
 * inflate creates the tree and passes its root to bind. bind resolves all thirteen children by id
 * in a fixed order and returns a binding only when none is missing. The first absent id ends the
 * search, and its resource name goes into the exception.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView icDisplaySetting;

  @NonNull
  public final ImageView icDisplayTime;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ImageView icWidgetSetting;

  /**
   * The item fields mix RelativeLayout and LinearLayout. Each declared type must match the class
   * of the view carrying that id, or bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout itemDisplaySetting;

  @NonNull
  public final RelativeLayout itemDisplayTime;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final RelativeLayout itemPremiumVersion;

  @NonNull
  public final LinearLayout itemPrivacyPolicy;

  @NonNull
  public final LinearLayout itemRateUs;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final RelativeLayout itemWidgetSetting;

  /**
   * The constructor is private and fed only by bind. Long runs of parameters share a type, for
   * example the four LinearLayout items, so the argument order in bind must match this list
   * exactly.
   */
  private LayoutDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView icDisplaySetting, @NonNull ImageView icDisplayTime,
      @NonNull ImageView icPremium, @NonNull ImageView icWidgetSetting,
      @NonNull RelativeLayout itemDisplaySetting, @NonNull RelativeLayout itemDisplayTime,
      @NonNull LinearLayout itemFeedback, @NonNull RelativeLayout itemPremiumVersion,
      @NonNull LinearLayout itemPrivacyPolicy, @NonNull LinearLayout itemRateUs,
      @NonNull LinearLayout itemShare, @NonNull RelativeLayout itemWidgetSetting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icDisplaySetting = icDisplaySetting;
    this.icDisplayTime = icDisplayTime;
    this.icPremium = icPremium;
    this.icWidgetSetting = icWidgetSetting;
    this.itemDisplaySetting = itemDisplaySetting;
    this.itemDisplayTime = itemDisplayTime;
    this.itemFeedback = itemFeedback;
    this.itemPremiumVersion = itemPremiumVersion;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRateUs = itemRateUs;
    this.itemShare = itemShare;
    this.itemWidgetSetting = itemWidgetSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller has to attach getRoot to a hierarchy before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the drawer's own root. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    // An explicit attach, which needs a non-null parent; a null parent with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order decides what is reported. For example, if itemFeedback is absent, btnClose
    // through itemDisplayTime were all found, id ends as R.id.itemFeedback, and the remaining five
    // items are never checked.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches below rootView. The type on the left is applied unchecked, so a
      // wrong class surfaces as ClassCastException at this assignment.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icDisplaySetting;
      ImageView icDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (icDisplaySetting == null) {
        break missingId;
      }

      id = R.id.icDisplayTime;
      ImageView icDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (icDisplayTime == null) {
        break missingId;
      }

      id = R.id.icPremium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.icWidgetSetting;
      ImageView icWidgetSetting = ViewBindings.findChildViewById(rootView, id);
      if (icWidgetSetting == null) {
        break missingId;
      }

      id = R.id.itemDisplaySetting;
      RelativeLayout itemDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplaySetting == null) {
        break missingId;
      }

      id = R.id.itemDisplayTime;
      RelativeLayout itemDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplayTime == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemPremiumVersion;
      RelativeLayout itemPremiumVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemPremiumVersion == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      LinearLayout itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemRateUs;
      LinearLayout itemRateUs = ViewBindings.findChildViewById(rootView, id);
      if (itemRateUs == null) {
        break missingId;
      }

      id = R.id.itemShare;
      LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.itemWidgetSetting;
      RelativeLayout itemWidgetSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a root of
      // another class fails here rather than earlier.
      return new LayoutDrawerBinding((LinearLayout) rootView, btnClose, icDisplaySetting,
          icDisplayTime, icPremium, icWidgetSetting, itemDisplaySetting, itemDisplayTime,
          itemFeedback, itemPremiumVersion, itemPrivacyPolicy, itemRateUs, itemShare,
          itemWidgetSetting);
    }
    // Only a break reaches this point. getResourceName produces the package:id/entry name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, which keeps every public field of a
    // returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
