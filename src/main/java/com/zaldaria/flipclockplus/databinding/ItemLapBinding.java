/*
 * Binds the item_lap layout, a LinearLayout root with three required TextViews, to typed fields.
 * Callers inflate it, optionally into a parent, or pass an existing view to bind. bind looks up
 * txtEnd, txtNumber and txtStart in that order and throws, naming the first one not found.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ItemLapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtStart;

  private ItemLapBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEnd,
      @NonNull TextView txtNumber, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.txtEnd = txtEnd;
    this.txtNumber = txtNumber;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and can be passed to bind.
    View root = inflater.inflate(R.layout.item_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if txtNumber and txtStart are both missing, the error names txtNumber, since it is
    // checked before txtStart.
    missingId: {
      id = R.id.txtEnd;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // All three lookups passed; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemLapBinding((LinearLayout) rootView, txtEnd, txtNumber, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
