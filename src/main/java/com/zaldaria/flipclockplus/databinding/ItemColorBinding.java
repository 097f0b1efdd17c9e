/*
 * Binds the item_color layout to typed fields: two required ImageViews plus the RelativeLayout
 * root, which is exposed twice. bind checks the two child IDs and throws, naming the first one not
 * found; the root needs no lookup.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgSelector;

  @NonNull
  public final ImageView imgColor;

  /**
   * Refers to the same object as rootView, not to the ViewGroup passed to inflate under the same
   * name.
   */
  @NonNull
  public final RelativeLayout parent;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgSelector,
      @NonNull ImageView imgColor, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.bgSelector = bgSelector;
    this.imgColor = imgColor;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      // Here parent is the inflate argument, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if imgColor is missing, bgSelector passes, id becomes R.id.imgColor, and the break
    // skips the return with that ID.
    missingId: {
      id = R.id.bgSelector;
      ImageView bgSelector = ViewBindings.findChildViewById(rootView, id);
      if (bgSelector == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // This is a cast of the root itself, not a lookup, so it cannot fail for lack of an ID; it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new ItemColorBinding((RelativeLayout) rootView, bgSelector, imgColor, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
