/*
 * Gives typed access to the views of the fragment_counter layout: inflate builds the layout and
 * hands its root to bind, which finds all nine required views or throws. The resulting object is
 * immutable, and getRoot returns the RelativeLayout they sit under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zaldaria.flipclockplus.R;

public final class FragmentCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ad view from the Google Mobile Ads library; like every field here it is required, so a layout
   * without R.id.adView makes bind throw.
   */
  @NonNull
  public final AdView adView;

  /**
   * btnPause and btnStart are Buttons but btnReset is an ImageView, so code treating the three
   * controls alike can only rely on View methods.
   */
  @NonNull
  public final Button btnPause;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout btnsLayout;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtHm;

  @NonNull
  public final TextView txtSeconds;

  /**
   * Private so that only bind, after its null checks, can create an instance; the constructor
   * stores the references without checking them.
   */
  private FragmentCounterBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnPause, @NonNull ImageView btnReset, @NonNull Button btnStart,
      @NonNull RelativeLayout btnsLayout, @NonNull ProgressBar progressBarCircle,
      @NonNull RelativeLayout topBar, @NonNull TextView txtHm, @NonNull TextView txtSeconds) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnPause = btnPause;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.btnsLayout = btnsLayout;
    this.progressBarCircle = progressBarCircle;
    this.topBar = topBar;
    this.txtHm = txtHm;
    this.txtSeconds = txtSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and bound; parent only
    // supplies layout params, and when attachToParent is true it must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order and stops at the first one missing; id is set before
   * each lookup so that after a break it names the missing view.
   */
  @NonNull
  public static FragmentCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.txtHm;
      TextView txtHm = ViewBindings.findChildViewById(rootView, id);
      if (txtHm == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type fails with
      // ClassCastException here.
      return new FragmentCounterBinding((RelativeLayout) rootView, adView, btnPause, btnReset,
          btnStart, btnsLayout, progressBarCircle, topBar, txtHm, txtSeconds);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
