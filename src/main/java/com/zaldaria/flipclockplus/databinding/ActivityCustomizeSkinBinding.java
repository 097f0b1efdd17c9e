/*
 * Binds the activity_customize_skin layout, whose root is a RelativeLayout, to typed fields for
 * nineteen child views. These are six bgDigit image views, six txt text views, close and save
 * buttons, two recycler views, two linear layouts and a top bar. inflate builds the tree and
 * passes its root to bind, which checks each view in declaration order and builds the binding only
 * when every one is found. A missing view ends the search at once and is reported as a
 * NullPointerException carrying its resource name, so no caller ever sees a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ActivityCustomizeSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscores of their ids: bgDigit1L is looked up under bgDigit1_l, and
   * the same mapping holds for every bgDigit and txt field below.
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
  public final ImageView bgDigit4L;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RecyclerView fontColorsRecycler;

  @NonNull
  public final RecyclerView frameColorsRecycler;

  @NonNull
  public final LinearLayout layoutLatestTheme;

  @NonNull
  public final LinearLayout layoutSimpleTheme;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txt1L;

  @NonNull
  public final TextView txt1S;

  @NonNull
  public final TextView txt2L;

  @NonNull
  public final TextView txt2S;

  @NonNull
  public final TextView txt3L;

  @NonNull
  public final TextView txt4L;

  /**
   * The parameters include eight ImageViews in a row and six TextViews in a row, so a swapped
   * argument still compiles. The order must match both the field assignments below and the call in
   * bind.
   */
  private ActivityCustomizeSkinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgDigit1L, @NonNull ImageView bgDigit1S, @NonNull ImageView bgDigit2L,
      @NonNull ImageView bgDigit2S, @NonNull ImageView bgDigit3L, @NonNull ImageView bgDigit4L,
      @NonNull ImageView btnClose, @NonNull ImageView btnSave,
      @NonNull RecyclerView fontColorsRecycler, @NonNull RecyclerView frameColorsRecycler,
      @NonNull LinearLayout layoutLatestTheme, @NonNull LinearLayout layoutSimpleTheme,
      @NonNull RelativeLayout topBar, @NonNull TextView txt1L, @NonNull TextView txt1S,
      @NonNull TextView txt2L, @NonNull TextView txt2S, @NonNull TextView txt3L,
      @NonNull TextView txt4L) {
    this.rootView = rootView;
    this.bgDigit1L = bgDigit1L;
    this.bgDigit1S = bgDigit1S;
    this.bgDigit2L = bgDigit2L;
    this.bgDigit2S = bgDigit2S;
    this.bgDigit3L = bgDigit3L;
    this.bgDigit4L = bgDigit4L;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.fontColorsRecycler = fontColorsRecycler;
    this.frameColorsRecycler = frameColorsRecycler;
    this.layoutLatestTheme = layoutLatestTheme;
    this.layoutSimpleTheme = layoutSimpleTheme;
    this.topBar = topBar;
    this.txt1L = txt1L;
    this.txt1S = txt1S;
    this.txt2L = txt2L;
    this.txt2S = txt2S;
    this.txt3L = txt3L;
    this.txt4L = txt4L;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customize_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeSkinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Digits 1 and 2 are looked up under both _l and _s ids, while digits 3 and 4 have only _l.
      // The layout must therefore define at least these six bgDigit ids, and any other bgDigit id
      // in it is simply not bound.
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

      id = R.id.bgDigit4_l;
      ImageView bgDigit4L = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit4L == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // A view found under this id but of another class fails the RecyclerView assignment with a
      // ClassCastException rather than taking the missing-view path.
      id = R.id.fontColorsRecycler;
      RecyclerView fontColorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fontColorsRecycler == null) {
        break missingId;
      }

      id = R.id.frameColorsRecycler;
      RecyclerView frameColorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameColorsRecycler == null) {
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

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt1_l;
      TextView txt1L = ViewBindings.findChildViewById(rootView, id);
      if (txt1L == null) {
        break missingId;
      }

      id = R.id.txt1_s;
      TextView txt1S = ViewBindings.findChildViewById(rootView, id);
      if (txt1S == null) {
        break missingId;
      }

      id = R.id.txt2_l;
      TextView txt2L = ViewBindings.findChildViewById(rootView, id);
      if (txt2L == null) {
        break missingId;
      }

      id = R.id.txt2_s;
      TextView txt2S = ViewBindings.findChildViewById(rootView, id);
      if (txt2S == null) {
        break missingId;
      }

      id = R.id.txt3_l;
      TextView txt3L = ViewBindings.findChildViewById(rootView, id);
      if (txt3L == null) {
        break missingId;
      }

      id = R.id.txt4_l;
      TextView txt4L = ViewBindings.findChildViewById(rootView, id);
      if (txt4L == null) {
        break missingId;
      }

      // With nineteen lookups, the costliest failure is txt4_l alone missing: all eighteen earlier
      // views are found and then discarded before the exception is thrown.
      return new ActivityCustomizeSkinBinding((RelativeLayout) rootView, bgDigit1L, bgDigit1S,
          bgDigit2L, bgDigit2S, bgDigit3L, bgDigit4L, btnClose, btnSave, fontColorsRecycler,
          frameColorsRecycler, layoutLatestTheme, layoutSimpleTheme, topBar, txt1L, txt1S, txt2L,
          txt2S, txt3L, txt4L);
    }
    // Reached only through a break, so id is the one failed lookup. The message joins the fixed
    // prefix with a name of the form package:id/entry, for example one ending in id/txt4_l.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
