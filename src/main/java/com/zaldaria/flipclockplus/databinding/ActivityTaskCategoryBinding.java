/*
 * Binds the activity_task_category layout into typed public fields. Its ConstraintLayout root
 * holds an AdView, add and back icons, a category name, a progress bar, a task list with its
 * container and a no-records text. inflate creates the view tree and passes it to bind. bind looks
 * up the nine children one by one in declaration order and constructs the instance only when every
 * one is found; otherwise it throws an exception naming the first missing ID.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zaldaria.flipclockplus.R;

public final class ActivityTaskCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AdView is the Google Mobile Ads view type. This class only locates it, and nothing here loads
   * an ad into it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnAddNew;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView catName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tasksLayout;

  @NonNull
  public final RecyclerView tasksRecycler;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * Reachable only from bind. Ten parameters include pairs of the same type (two ImageViews, two
   * TextViews), so the argument order must mirror the field order; a swap would still compile.
   */
  private ActivityTaskCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnAddNew, @NonNull ImageView btnBack, @NonNull TextView catName,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout tasksLayout,
      @NonNull RecyclerView tasksRecycler, @NonNull RelativeLayout top,
      @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddNew = btnAddNew;
    this.btnBack = btnBack;
    this.catName = catName;
    this.progressBar = progressBar;
    this.tasksLayout = tasksLayout;
    this.tasksRecycler = tasksRecycler;
    this.top = top;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If tasksRecycler is absent, the first six lookups succeed and id is set to
    // R.id.tasksRecycler. The break then skips top and txtNoRecord, and the thrown message names
    // tasksRecycler.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAddNew;
      ImageView btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tasksLayout;
      LinearLayout tasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksLayout == null) {
        break missingId;
      }

      id = R.id.tasksRecycler;
      RecyclerView tasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecycler == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even after all children were found.
      return new ActivityTaskCategoryBinding((ConstraintLayout) rootView, adView, btnAddNew,
          btnBack, catName, progressBar, tasksLayout, tasksRecycler, top, txtNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
