/*
 * Binds the activity_display_setting layout, rooted in a RelativeLayout, to fifteen typed child
 * views. Five of them are SwitchButton widgets from an imported library, alongside platform
 * layouts, image views, a text view and an edit text. inflate inflates the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind walks the ids in declaration
 * order and either returns a binding with every field set or throws a NullPointerException naming
 * the first id it could not find, so callers never need null checks on the fields.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;
import com.suke.widget.SwitchButton;

public final class ActivityDisplaySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bgView is a LinearLayout inside the RelativeLayout root. The root itself is never looked up by
   * id; it is the view handed to bind.
   */
  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtSignature;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout itemAdjustBr;

  @NonNull
  public final RelativeLayout itemLargerFont;

  @NonNull
  public final RelativeLayout itemTurnFL;

  /**
   * The five SwitchButton fields use a widget class from outside the platform, so bind's lookup
   * assigns them to that type. A platform Switch placed under the same id would fail the
   * assignment with a ClassCastException.
   */
  @NonNull
  public final SwitchButton sb24Hour;

  @NonNull
  public final SwitchButton sbDisplayDate;

  @NonNull
  public final SwitchButton sbDisplayPersonalSignature;

  @NonNull
  public final SwitchButton sbDisplayScreenRotation;

  @NonNull
  public final SwitchButton sbDisplaySeconds;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The constructor only stores references and does no lookups or checks. It relies on bind to
   * pass non-null views of the right types.
   */
  private ActivityDisplaySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgView, @NonNull ImageView btnBack, @NonNull ImageView btnSave,
      @NonNull TextView desc, @NonNull EditText edtSignature, @NonNull ImageView imgView,
      @NonNull RelativeLayout itemAdjustBr, @NonNull RelativeLayout itemLargerFont,
      @NonNull RelativeLayout itemTurnFL, @NonNull SwitchButton sb24Hour,
      @NonNull SwitchButton sbDisplayDate, @NonNull SwitchButton sbDisplayPersonalSignature,
      @NonNull SwitchButton sbDisplayScreenRotation, @NonNull SwitchButton sbDisplaySeconds,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.desc = desc;
    this.edtSignature = edtSignature;
    this.imgView = imgView;
    this.itemAdjustBr = itemAdjustBr;
    this.itemLargerFont = itemLargerFont;
    this.itemTurnFL = itemTurnFL;
    this.sb24Hour = sb24Hour;
    this.sbDisplayDate = sbDisplayDate;
    this.sbDisplayPersonalSignature = sbDisplayPersonalSignature;
    this.sbDisplayScreenRotation = sbDisplayScreenRotation;
    this.sbDisplaySeconds = sbDisplaySeconds;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout parameters be resolved against
    // that parent without adding it. Adding happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bgView;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edtSignature;
      EditText edtSignature = ViewBindings.findChildViewById(rootView, id);
      if (edtSignature == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.itemAdjustBr;
      RelativeLayout itemAdjustBr = ViewBindings.findChildViewById(rootView, id);
      if (itemAdjustBr == null) {
        break missingId;
      }

      id = R.id.itemLargerFont;
      RelativeLayout itemLargerFont = ViewBindings.findChildViewById(rootView, id);
      if (itemLargerFont == null) {
        break missingId;
      }

      id = R.id.itemTurnFL;
      RelativeLayout itemTurnFL = ViewBindings.findChildViewById(rootView, id);
      if (itemTurnFL == null) {
        break missingId;
      }

      // Switch lookups are checked in the same all-or-nothing way as platform views. For example,
      // if sbDisplayDate is absent, the last three switches and topBar are never searched.
      id = R.id.sb24Hour;
      SwitchButton sb24Hour = ViewBindings.findChildViewById(rootView, id);
      if (sb24Hour == null) {
        break missingId;
      }

      id = R.id.sbDisplayDate;
      SwitchButton sbDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayDate == null) {
        break missingId;
      }

      id = R.id.sbDisplayPersonalSignature;
      SwitchButton sbDisplayPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayPersonalSignature == null) {
        break missingId;
      }

      id = R.id.sbDisplayScreenRotation;
      SwitchButton sbDisplayScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayScreenRotation == null) {
        break missingId;
      }

      id = R.id.sbDisplaySeconds;
      SwitchButton sbDisplaySeconds = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplaySeconds == null) {
        break missingId;
      }

      // topBar is looked up last, so a layout lacking only topBar still costs fourteen successful
      // lookups before the exception.
      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast is done after all fifteen lookups, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException only once every child has been found.
      return new ActivityDisplaySettingBinding((RelativeLayout) rootView, bgView, btnBack, btnSave,
          desc, edtSignature, imgView, itemAdjustBr, itemLargerFont, itemTurnFL, sb24Hour,
          sbDisplayDate, sbDisplayPersonalSignature, sbDisplayScreenRotation, sbDisplaySeconds,
          topBar);
    }
    // id here is whichever lookup broke out, and its resource name, not the integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
