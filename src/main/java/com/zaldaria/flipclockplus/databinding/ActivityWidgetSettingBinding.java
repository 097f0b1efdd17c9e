/*
 * Turns the settings screen's layout into one object whose public final fields hold its views.
 * inflate loads R.layout.activity_widget_setting and passes the root to bind. bind looks up eight
 * child views by id and checks each one. Callers read views through the fields and getRoot, with
 * no further id lookups. bind throws on the first id it cannot find, so an instance never exists
 * with a field unset.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;
import com.suke.widget.SwitchButton;

public final class ActivityWidgetSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and getRoot returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final EditText edtSignature;

  /**
   * The view under R.id.sb24Hour must be a com.suke SwitchButton, as must the two fields below.
   * Otherwise the typed assignment in bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final SwitchButton sb24Hour;

  @NonNull
  public final SwitchButton sbDisplayPersonalSignature;

  @NonNull
  public final SwitchButton sbDisplaySeconds;

  @NonNull
  public final RecyclerView simpleThemeRecycler;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no argument arrives
   * null.
   */
  private ActivityWidgetSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSave, @NonNull EditText edtSignature, @NonNull SwitchButton sb24Hour,
      @NonNull SwitchButton sbDisplayPersonalSignature, @NonNull SwitchButton sbDisplaySeconds,
      @NonNull RecyclerView simpleThemeRecycler, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtSignature = edtSignature;
    this.sb24Hour = sb24Hour;
    this.sbDisplayPersonalSignature = sbDisplayPersonalSignature;
    this.sbDisplaySeconds = sbDisplaySeconds;
    this.simpleThemeRecycler = simpleThemeRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Inflating with attach true would return the parent instead, so the tree is added
    // separately and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_widget_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Lookups run in field order. If both btnSave and topBar are missing, the message names
    // btnSave.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtSignature;
      EditText edtSignature = ViewBindings.findChildViewById(rootView, id);
      if (edtSignature == null) {
        break missingId;
      }

      id = R.id.sb24Hour;
      SwitchButton sb24Hour = ViewBindings.findChildViewById(rootView, id);
      if (sb24Hour == null) {
        break missingId;
      }

      id = R.id.sbDisplayPersonalSignature;
      SwitchButton sbDisplayPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayPersonalSignature == null) {
        break missingId;
      }

      id = R.id.sbDisplaySeconds;
      SwitchButton sbDisplaySeconds = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplaySeconds == null) {
        break missingId;
      }

      id = R.id.simpleThemeRecycler;
      RecyclerView simpleThemeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (simpleThemeRecycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding a view of another type passes all
      // eight lookups and then fails here.
      return new ActivityWidgetSettingBinding((LinearLayout) rootView, btnClose, btnSave,
          edtSignature, sb24Hour, sbDisplayPersonalSignature, sbDisplaySeconds, simpleThemeRecycler,
          topBar);
    }
    // The full resource name, such as com.zaldaria.flipclockplus:id/topBar, names the absent view
    // directly instead of giving its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
