/*
 * Binds the activity_add_task layout to typed fields for its five child views. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all are present. The first id it cannot find is turned
 * into its resource name and thrown inside a NullPointerException, so a caller gets either a
 * complete binding or an exception, never one with null fields.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zaldaria.flipclockplus.R;

public final class ActivityAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityAddTaskBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSave, @NonNull EditText edtDesc,
      @NonNull EditText edtTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtDesc = edtDesc;
    this.edtTitle = edtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters suited to it.
    // Attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.edtDesc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a layout whose root is not a
      // LinearLayout gives a ClassCastException here rather than a missing-view report.
      return new ActivityAddTaskBinding((LinearLayout) rootView, adView, btnBack, btnSave, edtDesc,
          edtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
