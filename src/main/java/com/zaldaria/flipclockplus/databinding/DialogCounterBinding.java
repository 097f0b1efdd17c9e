/*
 * Binds R.layout.dialog_counter, whose LinearLayout root holds two Buttons and three EditTexts.
 * inflate builds the tree and hands it to bind. bind resolves all five views by id in field order,
 * then builds the instance. A missing id aborts with an exception naming it, so callers can read
 * every field without null checks.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class DialogCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText edtHr;

  @NonNull
  public final EditText edtMin;

  @NonNull
  public final EditText edtSec;

  /**
   * Only bind calls this, and only after all five lookups return views.
   */
  private DialogCounterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText edtHr, @NonNull EditText edtMin,
      @NonNull EditText edtSec) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtHr = edtHr;
    this.edtMin = edtMin;
    this.edtSec = edtSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. bind
    // must receive the root, which an attaching inflate would not return.
    View root = inflater.inflate(R.layout.dialog_counter, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCounterBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Checked in field order: if edtHr and edtSec are both missing, edtHr is the id reported.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edtHr;
      EditText edtHr = ViewBindings.findChildViewById(rootView, id);
      if (edtHr == null) {
        break missingId;
      }

      id = R.id.edtMin;
      EditText edtMin = ViewBindings.findChildViewById(rootView, id);
      if (edtMin == null) {
        break missingId;
      }

      id = R.id.edtSec;
      EditText edtSec = ViewBindings.findChildViewById(rootView, id);
      if (edtSec == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException
      // here.
      return new DialogCounterBinding((LinearLayout) rootView, btnNo, btnYes, edtHr, edtMin,
          edtSec);
    }
    // getResourceName turns the int id into a readable name such as
    // com.zaldaria.flipclockplus:id/edtMin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
