/*
 * Gives typed access to seven child views of the activity_all_tasks layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child in declaration order and builds the binding from them, or throws a
 * NullPointerException naming the first id it could not find. All fields are set once in the
 * private constructor and never reassigned, so a binding that exists always holds non-null views.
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

import com.zaldaria.flipclockplus.R;

public final class ActivityAllTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityAllTasksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView catName, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tasksLayout, @NonNull RecyclerView tasksRecycler,
      @NonNull RelativeLayout top, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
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
  public static ActivityAllTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root comes
    // back detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTasksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each result is assigned to its declared type, so a view with this id that is not an
      // ImageView makes the assignment throw a ClassCastException instead of being reported as
      // missing.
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

      return new ActivityAllTasksBinding((ConstraintLayout) rootView, btnBack, catName, progressBar,
          tasksLayout, tasksRecycler, top, txtNoRecord);
    }
    // Here id still holds the last value assigned before the break, which is the failing one.
    // getResourceName turns it into the package:type/entry form, so a missing top view is reported
    // by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
