/*
 * Binds the fragment_tasks layout, whose root is a LinearLayout, to typed fields for eight
 * required child views and one optional one. inflate hands the new view tree to bind, which checks
 * the required IDs in order and throws on the first one that is missing. topBar is the exception:
 * it is looked up without a check, so it may be null, and callers must test it before use.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdNUI;

  @NonNull
  public final CardView cdNUNI;

  @NonNull
  public final CardView cdUI;

  @NonNull
  public final CardView cdUNI;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tasksRecycler;

  /**
   * The only Nullable field; it holds null when the layout in use has no view with this ID.
   */
  @Nullable
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final TextView txtSeeAll;

  /**
   * topBar is the one argument allowed to be null; bind has checked all the others.
   */
  private FragmentTasksBinding(@NonNull LinearLayout rootView, @NonNull CardView cdNUI,
      @NonNull CardView cdNUNI, @NonNull CardView cdUI, @NonNull CardView cdUNI,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView tasksRecycler,
      @Nullable RelativeLayout topBar, @NonNull TextView txtNoRecord, @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.cdNUI = cdNUI;
    this.cdNUNI = cdNUNI;
    this.cdUI = cdUI;
    this.cdUNI = cdUNI;
    this.progressBar = progressBar;
    this.tasksRecycler = tasksRecycler;
    this.topBar = topBar;
    this.txtNoRecord = txtNoRecord;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      // Adds the root by hand because the inflate call above never attaches it; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id naming the child that was not found. Example: if only txtSeeAll is
    // missing, all earlier lookups pass, id ends as R.id.txtSeeAll, and the break skips the
    // return.
    missingId: {
      id = R.id.cdNUI;
      CardView cdNUI = ViewBindings.findChildViewById(rootView, id);
      if (cdNUI == null) {
        break missingId;
      }

      id = R.id.cdNUNI;
      CardView cdNUNI = ViewBindings.findChildViewById(rootView, id);
      if (cdNUNI == null) {
        break missingId;
      }

      id = R.id.cdUI;
      CardView cdUI = ViewBindings.findChildViewById(rootView, id);
      if (cdUI == null) {
        break missingId;
      }

      id = R.id.cdUNI;
      CardView cdUNI = ViewBindings.findChildViewById(rootView, id);
      if (cdUNI == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tasksRecycler;
      RecyclerView tasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecycler == null) {
        break missingId;
      }

      // Optional: may be absent in some layout variants.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);

      // id is set only for required views, and the topBar lookup above leaves it untouched. So the
      // error message can never name topBar, and a null result for it goes to the constructor
      // unchanged.
      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // lookup has passed.
      return new FragmentTasksBinding((LinearLayout) rootView, cdNUI, cdNUNI, cdUI, cdUNI,
          progressBar, tasksRecycler, topBar, txtNoRecord, txtSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
