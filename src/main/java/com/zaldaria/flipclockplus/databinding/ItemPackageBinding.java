/*
 * Gives direct access to the item_package layout: its MaterialCardView root, plus the bgSelector,
 * price and title children. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by id and throws, naming the first id it could not find.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldaria.flipclockplus.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout bgSelector;

  /**
   * Holds the same object as rootView, so cdParent and getRoot() return one card.
   */
  @NonNull
  public final MaterialCardView cdParent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemPackageBinding(@NonNull MaterialCardView rootView, @NonNull RelativeLayout bgSelector,
      @NonNull MaterialCardView cdParent, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgSelector = bgSelector;
    this.cdParent = cdParent;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the card itself. The explicit addView
    // below does the attaching when it is requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgSelector;
      RelativeLayout bgSelector = ViewBindings.findChildViewById(rootView, id);
      if (bgSelector == null) {
        break missingId;
      }

      // No id lookup happens here: the root is cast and reused. cdParent therefore can never take
      // the missing-id path, but a root that is not a MaterialCardView throws ClassCastException
      // here, before price and title are searched.
      MaterialCardView cdParent = (MaterialCardView) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPackageBinding((MaterialCardView) rootView, bgSelector, cdParent, price, title);
    }
    // id still holds R.id.bgSelector, R.id.price or R.id.title, whichever lookup failed first, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
