/*
 * Binds the fragment_pomodoro layout to typed fields for its sixteen required child views and its
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also take a view that was
 * inflated elsewhere. bind looks up each child by resource ID in a fixed order and builds the
 * object only if every lookup succeeds; otherwise it throws, so a built instance never holds a
 * null field. All fields are final and are set once by the private constructor.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.zaldaria.flipclockplus.R;

public final class FragmentPomodoroBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout btnsLayout;

  @NonNull
  public final MaterialCardView cdLong;

  @NonNull
  public final MaterialCardView cdPomodoro;

  @NonNull
  public final MaterialCardView cdShort;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtHm;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtPomodoro;

  @NonNull
  public final TextView txtSeconds;

  @NonNull
  public final TextView txtShort;

  /**
   * Private so that bind is the only way in, which means every argument has already been checked
   * for null.
   */
  private FragmentPomodoroBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bottom, @NonNull ImageView btnForward, @NonNull Button btnPause,
      @NonNull Button btnStart, @NonNull RelativeLayout btnsLayout,
      @NonNull MaterialCardView cdLong, @NonNull MaterialCardView cdPomodoro,
      @NonNull MaterialCardView cdShort, @NonNull ProgressBar progressBarCircle,
      @NonNull RelativeLayout topBar, @NonNull TextView txtHm, @NonNull TextView txtLong,
      @NonNull TextView txtPomodoro, @NonNull TextView txtSeconds, @NonNull TextView txtShort) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottom = bottom;
    this.btnForward = btnForward;
    this.btnPause = btnPause;
    this.btnStart = btnStart;
    this.btnsLayout = btnsLayout;
    this.cdLong = cdLong;
    this.cdPomodoro = cdPomodoro;
    this.cdShort = cdShort;
    this.progressBarCircle = progressBarCircle;
    this.topBar = topBar;
    this.txtHm = txtHm;
    this.txtLong = txtLong;
    this.txtPomodoro = txtPomodoro;
    this.txtSeconds = txtSeconds;
    this.txtShort = txtShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and any root-level
    // layout attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_pomodoro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPomodoroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return with one break, and id still holds
    // the ID that came back null. Example: if both btnPause and txtHm are absent, the break fires
    // with id equal to R.id.btnPause, because btnPause is checked first.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches beneath rootView, so none of these IDs can match the root
      // itself.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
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

      id = R.id.cdLong;
      MaterialCardView cdLong = ViewBindings.findChildViewById(rootView, id);
      if (cdLong == null) {
        break missingId;
      }

      id = R.id.cdPomodoro;
      MaterialCardView cdPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (cdPomodoro == null) {
        break missingId;
      }

      id = R.id.cdShort;
      MaterialCardView cdShort = ViewBindings.findChildViewById(rootView, id);
      if (cdShort == null) {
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

      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txtPomodoro;
      TextView txtPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (txtPomodoro == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentPomodoroBinding((RelativeLayout) rootView, adView, bottom, btnForward,
          btnPause, btnStart, btnsLayout, cdLong, cdPomodoro, cdShort, progressBarCircle, topBar,
          txtHm, txtLong, txtPomodoro, txtSeconds, txtShort);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract that callers rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
