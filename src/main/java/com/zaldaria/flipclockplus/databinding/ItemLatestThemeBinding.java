/*
 * Holds direct references to the views of the item_latest_theme layout, so callers can reach them
 * without searching the tree again. A caller either inflates the layout with one of the inflate
 * methods, which both end in bind, or passes a view it already has straight to bind. bind looks up
 * all nineteen children by id. It builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. Every reference is final and set once by the
 * private constructor, so a binding always describes the same view tree.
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

public final class ItemLatestThemeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below are non-null in any instance, because bind creates an
   * instance only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView bgDigit1;

  @NonNull
  public final ImageView bgDigit2;

  @NonNull
  public final ImageView bgDigit3;

  @NonNull
  public final ImageView bgDigit4;

  @NonNull
  public final ImageView bgDigit5;

  @NonNull
  public final ImageView bgDigit6;

  @NonNull
  public final ImageView btnCustomize;

  @NonNull
  public final ImageView btnSelect;

  /**
   * This field holds the LinearLayout child with the id parent. It is unrelated to the ViewGroup
   * parameter of inflate that has the same name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSignature;

  @NonNull
  public final RelativeLayout viewPurchase;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Many adjacent parameters share a type, so the argument order in bind must match this
   * list; a swap would compile without error.
   */
  private ItemLatestThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgDigit1,
      @NonNull ImageView bgDigit2, @NonNull ImageView bgDigit3, @NonNull ImageView bgDigit4,
      @NonNull ImageView bgDigit5, @NonNull ImageView bgDigit6, @NonNull ImageView btnCustomize,
      @NonNull ImageView btnSelect, @NonNull LinearLayout parent, @NonNull RelativeLayout selector,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txtDate,
      @NonNull TextView txtSignature, @NonNull RelativeLayout viewPurchase) {
    this.rootView = rootView;
    this.bgDigit1 = bgDigit1;
    this.bgDigit2 = bgDigit2;
    this.bgDigit3 = bgDigit3;
    this.bgDigit4 = bgDigit4;
    this.bgDigit5 = bgDigit5;
    this.bgDigit6 = bgDigit6;
    this.btnCustomize = btnCustomize;
    this.btnSelect = btnSelect;
    this.parent = parent;
    this.selector = selector;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtDate = txtDate;
    this.txtSignature = txtSignature;
    this.viewPurchase = viewPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays detached
   * until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static ItemLatestThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent then only supplies layout params
    // for the root, and the inflater returns the layout's own root rather than the parent, which
    // is what bind needs to receive.
    View root = inflater.inflate(R.layout.item_latest_theme, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws. With false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so the order of these checks decides which id is
    // reported. For example, if btnSelect and txt3 are both absent, the break at btnSelect leaves
    // id equal to R.id.btnSelect, and txt3 is never checked.
    missingId: {
      id = R.id.bgDigit1;
      // findChildViewById returns a generically typed view, so a child with this id but another
      // class fails with ClassCastException here instead of being reported as missing.
      ImageView bgDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit1 == null) {
        break missingId;
      }

      id = R.id.bgDigit2;
      ImageView bgDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit2 == null) {
        break missingId;
      }

      id = R.id.bgDigit3;
      ImageView bgDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit3 == null) {
        break missingId;
      }

      id = R.id.bgDigit4;
      ImageView bgDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit4 == null) {
        break missingId;
      }

      id = R.id.bgDigit5;
      ImageView bgDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit5 == null) {
        break missingId;
      }

      id = R.id.bgDigit6;
      ImageView bgDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (bgDigit6 == null) {
        break missingId;
      }

      id = R.id.btnCustomize;
      ImageView btnCustomize = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomize == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.selector;
      RelativeLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSignature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      id = R.id.viewPurchase;
      RelativeLayout viewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchase == null) {
        break missingId;
      }

      // The root itself is cast, so bind also requires rootView to be a RelativeLayout. Any other
      // root type throws ClassCastException here, after all lookups have passed.
      return new ItemLatestThemeBinding((RelativeLayout) rootView, bgDigit1, bgDigit2, bgDigit3,
          bgDigit4, bgDigit5, bgDigit6, btnCustomize, btnSelect, parent, selector, txt1, txt2, txt3,
          txt4, txt5, txt6, txtDate, txtSignature, viewPurchase);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name of the form
    // package:id/entry, such as one ending in id/btnSelect.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every field of a returned binding be
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
