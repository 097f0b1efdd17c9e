/*
 * Binds the activity_premium layout, a LinearLayout holding a buy button, a close icon, a packages
 * list, a progress bar and a no-packages text, into typed fields. inflate builds the tree and
 * passes it to bind. bind checks the five children in declaration order and either returns a
 * populated instance or throws naming the first absent ID.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView noPackagesAvailable;

  @NonNull
  public final RecyclerView packagesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private: only bind calls it, once all five views have been found.
   */
  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyNow,
      @NonNull ImageView btnClose, @NonNull TextView noPackagesAvailable,
      @NonNull RecyclerView packagesRecycler, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.noPackagesAvailable = noPackagesAvailable;
    this.packagesRecycler = packagesRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams during inflation. Attaching, when asked, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If btnClose is missing, for example, id holds R.id.btnClose at the break, and
    // packagesRecycler and progressBar are never searched.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.noPackagesAvailable;
      TextView noPackagesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noPackagesAvailable == null) {
        break missingId;
      }

      id = R.id.packagesRecycler;
      RecyclerView packagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all five children exist.
      return new ActivityPremiumBinding((LinearLayout) rootView, btnBuyNow, btnClose,
          noPackagesAvailable, packagesRecycler, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
