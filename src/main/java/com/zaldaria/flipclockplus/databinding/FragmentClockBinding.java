/*
 * Holds typed references to the views of the fragment_clock layout so callers can reach each clock
 * view without repeated lookups. Both inflate methods end in bind, and a caller may also call bind
 * on a root it already inflated. bind resolves every id in a fixed order and stops at the first
 * required view that is absent. If all are found, it passes every reference to the private
 * constructor. After that nothing changes: all fields are final and set once, and getRoot returns
 * the RelativeLayout that the other views sit under.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;
import com.zaldaria.flipclockplus.digit.TabDigit;

public final class FragmentClockBinding implements ViewBinding {
  /**
   * Top-level view handed to bind, narrowed to RelativeLayout there; getRoot returns it and every
   * other field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Background image views come in an uneven set: bgDigit1 to bgDigit3 exist in both L and S forms
   * while bgDigit4 to bgDigit6 only have an L form, so code pairing the two sets must not assume
   * equal counts.
   */
  @NonNull
  public final ImageView bgDigit1L;

  @NonNull
  public final ImageView bgDigit1S;

  @NonNull
  public final ImageView bgDigit2L;

  @NonNull
  public final ImageView bgDigit2S;

  @NonNull
  public final ImageView bgDigit3L;

  @NonNull
  public final ImageView bgDigit3S;

  @NonNull
  public final ImageView bgDigit4L;

  @NonNull
  public final ImageView bgDigit5L;

  @NonNull
  public final ImageView bgDigit6L;

  /**
   * The only nullable field: bind stores whatever the lookup for R.id.bottomBar returns without
   * checking it, so callers must null-check before use, while every other field is non-null once
   * construction succeeds.
   */
  @Nullable
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView btnChangeTheme;

  @NonNull
  public final LinearLayout layoutLatestTheme;

  @NonNull
  public final LinearLayout layoutSimpleTheme;

  @NonNull
  public final LinearLayout secondsLayoutL;

  @NonNull
  public final LinearLayout secondsLayoutS;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtAPL;

  @NonNull
  public final TextView txtAPS;

  @NonNull
  public final TextView txtDate;

  /**
   * Hour, minute and second digits are TabDigit views rather than plain TextViews; the AP, M and S
   * labels beside them are ordinary TextViews.
   */
  @NonNull
  public final TabDigit txtHr1L;

  @NonNull
  public final TabDigit txtHr1S;

  @NonNull
  public final TabDigit txtHr2L;

  @NonNull
  public final TabDigit txtHr2S;

  @NonNull
  public final TextView txtML;

  @NonNull
  public final TextView txtMS;

  @NonNull
  public final TabDigit txtMin1L;

  @NonNull
  public final TabDigit txtMin1S;

  @NonNull
  public final TabDigit txtMin2L;

  @NonNull
  public final TabDigit txtMin2S;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSS;

  @NonNull
  public final TabDigit txtSec1L;

  @NonNull
  public final TabDigit txtSec1S;

  @NonNull
  public final TabDigit txtSec2L;

  @NonNull
  public final TabDigit txtSec2S;

  @NonNull
  public final TextView txtSignature;

  /**
   * Private so that instances come only from bind, which has already rejected null for each
   * required view; the constructor itself checks nothing and just stores the references.
   */
  private FragmentClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgDigit1L,
      @NonNull ImageView bgDigit1S, @NonNull ImageView bgDigit2L, @NonNull ImageView bgDigit2S,
      @NonNull ImageView bgDigit3L, @NonNull ImageView bgDigit3S, @NonNull ImageView bgDigit4L,
      @NonNull ImageView bgDigit5L, @NonNull ImageView bgDigit6L, @Nullable RelativeLayout bottomBar,
      @NonNull ImageView btnChangeTheme, @NonNull LinearLayout layoutLatestTheme,
      @NonNull LinearLayout layoutSimpleTheme, @NonNull LinearLayout secondsLayoutL,
      @NonNull LinearLayout secondsLayoutS, @NonNull RelativeLayout topBar,
      @NonNull TextView txtAPL, @NonNull TextView txtAPS, @NonNull TextView txtDate,
      @NonNull TabDigit txtHr1L, @NonNull TabDigit txtHr1S, @NonNull TabDigit txtHr2L,
      @NonNull TabDigit txtHr2S, @NonNull TextView txtML, @NonNull TextView txtMS,
      @NonNull TabDigit txtMin1L, @NonNull TabDigit txtMin1S, @NonNull TabDigit txtMin2L,
      @NonNull TabDigit txtMin2S, @NonNull TextView txtSL, @NonNull TextView txtSS,
      @NonNull TabDigit txtSec1L, @NonNull TabDigit txtSec1S, @NonNull TabDigit txtSec2L,
      @NonNull TabDigit txtSec2S, @NonNull TextView txtSignature) {
    this.rootView = rootView;
    this.bgDigit1L = bgDigit1L;
    this.bgDigit1S = bgDigit1S;
    this.bgDigit2L = bgDigit2L;
    this.bgDigit2S = bgDigit2S;
    this.bgDigit3L = bgDigit3L;
    this.bgDigit3S = bgDigit3S;
    this.bgDigit4L = bgDigit4L;
    this.bgDigit5L = bgDigit5L;
    this.bgDigit6L = bgDigit6L;
    this.bottomBar = bottomBar;
    this.btnChangeTheme = btnChangeTheme;
    this.layoutLatestTheme = layoutLatestTheme;
    this.layoutSimpleTheme = layoutSimpleTheme;
    this.secondsLayoutL = secondsLayoutL;
    this.secondsLayoutS = secondsLayoutS;
    this.topBar = topBar;
    this.txtAPL = txtAPL;
    this.txtAPS = txtAPS;
    this.txtDate = txtDate;
    this.txtHr1L = txtHr1L;
    this.txtHr1S = txtHr1S;
    this.txtHr2L = txtHr2L;
    this.txtHr2S = txtHr2S;
    this.txtML = txtML;
    this.txtMS = txtMS;
    this.txtMin1L = txtMin1L;
    this.txtMin1S = txtMin1S;
    this.txtMin2L = txtMin2L;
    this.txtMin2S = txtMin2S;
    this.txtSL = txtSL;
    this.txtSS = txtSS;
    this.txtSec1L = txtSec1L;
    this.txtSec1S = txtSec1S;
    this.txtSec2L = txtSec2L;
    this.txtSec2S = txtSec2S;
    this.txtSignature = txtSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root's layout params are built for that container;
   * attaching, when asked for, is done separately.
   */
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false LayoutInflater returns the inflated root itself; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, and the first lookup returning null breaks out of
   * the labelled block with id still holding that view's id. Example: if txtDate were absent,
   * every lookup through txtAPS succeeds, id is then set to R.id.txtDate, the null check breaks
   * out, and the exception message names that id. No binding is built unless all required lookups
   * succeed.
   */
  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup rather than passed inline so that after a break it still
      // identifies the view that failed.
      id = R.id.bgDigit1_l;
      ImageView bgDigit1L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit1L == null) {
        break missingId;
      }

      id = R.id.bgDigit1_s;
      ImageView bgDigit1S = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit1S == null) {
        break missingId;
      }

      id = R.id.bgDigit2_l;
      ImageView bgDigit2L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit2L == null) {
        break missingId;
      }

      id = R.id.bgDigit2_s;
      ImageView bgDigit2S = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit2S == null) {
        break missingId;
      }

      id = R.id.bgDigit3_l;
      ImageView bgDigit3L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit3L == null) {
        break missingId;
      }

      id = R.id.bgDigit3_s;
      ImageView bgDigit3S = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit3S == null) {
        break missingId;
      }

      id = R.id.bgDigit4_l;
      ImageView bgDigit4L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit4L == null) {
        break missingId;
      }

      id = R.id.bgDigit5_l;
      ImageView bgDigit5L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit5L == null) {
        break missingId;
      }

      id = R.id.bgDigit6_l;
      ImageView bgDigit6L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit6L == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottomBar);

      // The bottomBar lookup above never touches id and never breaks, so id still holds
      // R.id.bgDigit6_l until this assignment replaces it.
      id = R.id.btnChangeTheme;
      ImageView btnChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTheme == null) {
        break missingId;
      }

      id = R.id.layoutLatestTheme;
      LinearLayout layoutLatestTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatestTheme == null) {
        break missingId;
      }

      id = R.id.layoutSimpleTheme;
      LinearLayout layoutSimpleTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleTheme == null) {
        break missingId;
      }

      id = R.id.secondsLayout_l;
      LinearLayout secondsLayoutL = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayoutL == null) {
        break missingId;
      }

      id = R.id.secondsLayout_s;
      LinearLayout secondsLayoutS = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayoutS == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAP_l;
      TextView txtAPL = ViewBindings.findChildViewById(rootView, id);
      if (txtAPL == null) {
        break missingId;
      }

      id = R.id.txtAP_s;
      TextView txtAPS = ViewBindings.findChildViewById(rootView, id);
      if (txtAPS == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHr1_l;
      // The typed local variable casts the found view, so a view with this id that is not a
      // TabDigit raises ClassCastException here instead of the missing-view exception.
      TabDigit txtHr1L = ViewBindings.findChildViewById(rootView, id);
      if (txtHr1L == null) {
        break missingId;
      }

      id = R.id.txtHr1_s;
      TabDigit txtHr1S = ViewBindings.findChildViewById(rootView, id);
      if (txtHr1S == null) {
        break missingId;
      }

      id = R.id.txtHr2_l;
      TabDigit txtHr2L = ViewBindings.findChildViewById(rootView, id);
      if (txtHr2L == null) {
        break missingId;
      }

      id = R.id.txtHr2_s;
      TabDigit txtHr2S = ViewBindings.findChildViewById(rootView, id);
      if (txtHr2S == null) {
        break missingId;
      }

      id = R.id.txtM_l;
      TextView txtML = ViewBindings.findChildViewById(rootView, id);
      if (txtML == null) {
        break missingId;
      }

      id = R.id.txtM_s;
      TextView txtMS = ViewBindings.findChildViewById(rootView, id);
      if (txtMS == null) {
        break missingId;
      }

      id = R.id.txtMin1_l;
      TabDigit txtMin1L = ViewBindings.findChildViewById(rootView, id);
      if (txtMin1L == null) {
        break missingId;
      }

      id = R.id.txtMin1_s;
      TabDigit txtMin1S = ViewBindings.findChildViewById(rootView, id);
      if (txtMin1S == null) {
        break missingId;
      }

      id = R.id.txtMin2_l;
      TabDigit txtMin2L = ViewBindings.findChildViewById(rootView, id);
      if (txtMin2L == null) {
        break missingId;
      }

      id = R.id.txtMin2_s;
      TabDigit txtMin2S = ViewBindings.findChildViewById(rootView, id);
      if (txtMin2S == null) {
        break missingId;
      }

      id = R.id.txtS_l;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtS_s;
      TextView txtSS = ViewBindings.findChildViewById(rootView, id);
      if (txtSS == null) {
        break missingId;
      }

      id = R.id.txtSec1_l;
      TabDigit txtSec1L = ViewBindings.findChildViewById(rootView, id);
      if (txtSec1L == null) {
        break missingId;
      }

      id = R.id.txtSec1_s;
      TabDigit txtSec1S = ViewBindings.findChildViewById(rootView, id);
      if (txtSec1S == null) {
        break missingId;
      }

      id = R.id.txtSec2_l;
      TabDigit txtSec2L = ViewBindings.findChildViewById(rootView, id);
      if (txtSec2L == null) {
        break missingId;
      }

      id = R.id.txtSec2_s;
      TabDigit txtSec2S = ViewBindings.findChildViewById(rootView, id);
      if (txtSec2S == null) {
        break missingId;
      }

      id = R.id.txtSignature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentClockBinding((RelativeLayout) rootView, bgDigit1L, bgDigit1S, bgDigit2L,
          bgDigit2S, bgDigit3L, bgDigit3S, bgDigit4L, bgDigit5L, bgDigit6L, bottomBar,
          btnChangeTheme, layoutLatestTheme, layoutSimpleTheme, secondsLayoutL, secondsLayoutS,
          topBar, txtAPL, txtAPS, txtDate, txtHr1L, txtHr1S, txtHr2L, txtHr2S, txtML, txtMS,
          txtMin1L, txtMin1S, txtMin2L, txtMin2S, txtSL, txtSS, txtSec1L, txtSec1S, txtSec2L,
          txtSec2S, txtSignature);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies the missing view, and no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
