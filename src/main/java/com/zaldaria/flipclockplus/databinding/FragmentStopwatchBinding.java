/*
 * Binds the fragment_stopwatch layout to typed fields for twelve required child views, among them
 * a RecyclerView and two ImageViews, under a RelativeLayout root. inflate builds the view tree and
 * passes it to bind, which resolves each ID in turn. bind either returns a fully populated
 * instance or throws, naming the first ID not found. Because construction goes only through bind,
 * every public field can be read without null checks.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zaldaria.flipclockplus.R;

public final class FragmentStopwatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received rather than a result of an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnLap;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout btnsLayout;

  @NonNull
  public final RecyclerView lapsRecycler;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtSeconds;

  /**
   * The argument order matches the call in bind; each argument is stored as given, with no further
   * checks.
   */
  private FragmentStopwatchBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnLap, @NonNull Button btnPause, @NonNull ImageView btnReset,
      @NonNull Button btnStart, @NonNull RelativeLayout btnsLayout,
      @NonNull RecyclerView lapsRecycler, @NonNull ProgressBar progressBarCircle,
      @NonNull RelativeLayout topBar, @NonNull TextView txtHr, @NonNull TextView txtMin,
      @NonNull TextView txtSeconds) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnLap = btnLap;
    this.btnPause = btnPause;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.btnsLayout = btnsLayout;
    this.lapsRecycler = lapsRecycler;
    this.progressBarCircle = progressBarCircle;
    this.topBar = topBar;
    this.txtHr = txtHr;
    this.txtMin = txtMin;
    this.txtSeconds = txtSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is used and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs; attachment
    // is instead done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopwatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failing view.
    // Example: if only lapsRecycler is missing, the first six lookups pass, id is set to
    // R.id.lapsRecycler, the lookup returns null, and control leaves the block with that value.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnLap;
      ImageView btnLap = ViewBindings.findChildViewById(rootView, id);
      if (btnLap == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnsLayout;
      RelativeLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.lapsRecycler;
      RecyclerView lapsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lapsRecycler == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtHr;
      TextView txtHr = ViewBindings.findChildViewById(rootView, id);
      if (txtHr == null) {
        break missingId;
      }

      id = R.id.txtMin;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      // All twelve children were found, but rootView must still be a RelativeLayout or the cast
      // fails.
      return new FragmentStopwatchBinding((RelativeLayout) rootView, adView, btnLap, btnPause,
          btnReset, btnStart, btnsLayout, lapsRecycler, progressBarCircle, topBar, txtHr, txtMin,
          txtSeconds);
    }
    // The name comes from the resources of rootView's context, so it resolves even though the view
    // itself was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
