/*
 * Binds the activity_change_skin layout, rooted in a LinearLayout, to typed fields for a close
 * button, two recycler views and a top bar. Callers go through inflate, which inflates without
 * attaching and only then adds the root to the parent when asked, or call bind directly on a tree
 * that is already inflated. bind either returns a binding whose four view fields are all non-null
 * or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ActivityChangeSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView latestThemeRecycler;

  @NonNull
  public final RecyclerView simpleThemeRecycler;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityChangeSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView latestThemeRecycler, @NonNull RecyclerView simpleThemeRecycler,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.latestThemeRecycler = latestThemeRecycler;
    this.simpleThemeRecycler = simpleThemeRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, typed as LinearLayout instead of the plain View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSkinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // For example, with both recyclers absent the message names latestThemeRecycler, and
    // simpleThemeRecycler is never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.latestThemeRecycler;
      RecyclerView latestThemeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (latestThemeRecycler == null) {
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

      // The two RecyclerView arguments share a type, so the compiler cannot catch them being
      // swapped. Their order here must match the constructor's parameters.
      return new ActivityChangeSkinBinding((LinearLayout) rootView, btnClose, latestThemeRecycler,
          simpleThemeRecycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
