/*
 * Holds direct references to the twelve children of the item_simple_theme layout: three bgDigit
 * images, three txt labels, btnCustomize, btnSelect, and the parent, secondsLayout, selector and
 * viewPurchase containers. inflate creates the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated binding or throws, naming
 * the first missing id. The fields are final, so a binding stays tied to the tree it was built
 * from.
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

public final class ItemSimpleThemeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgDigit1;

  @NonNull
  public final ImageView bgDigit2;

  @NonNull
  public final ImageView bgDigit3;

  @NonNull
  public final ImageView btnCustomize;

  @NonNull
  public final ImageView btnSelect;

  /**
   * This field is the LinearLayout child with the id parent, not the container passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout secondsLayout;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final RelativeLayout viewPurchase;

  /**
   * The constructor is reachable only through bind. secondsLayout, selector and viewPurchase are
   * all RelativeLayout, so passing them out of order would compile and silently bind the wrong
   * views.
   */
  private ItemSimpleThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgDigit1,
      @NonNull ImageView bgDigit2, @NonNull ImageView bgDigit3, @NonNull ImageView btnCustomize,
      @NonNull ImageView btnSelect, @NonNull LinearLayout parent,
      @NonNull RelativeLayout secondsLayout, @NonNull RelativeLayout selector,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull RelativeLayout viewPurchase) {
    this.rootView = rootView;
    this.bgDigit1 = bgDigit1;
    this.bgDigit2 = bgDigit2;
    this.bgDigit3 = bgDigit3;
    this.btnCustomize = btnCustomize;
    this.btnSelect = btnSelect;
    this.parent = parent;
    this.secondsLayout = secondsLayout;
    this.selector = selector;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewPurchase = viewPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the root detached and without layout params from a parent.
   */
  @NonNull
  public static ItemSimpleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root. Attaching is done by the
    // addView below only when it is requested.
    View root = inflater.inflate(R.layout.item_simple_theme, parent, false);
    // This branch needs a non-null parent; a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run top to bottom and stop at the first failure. If secondsLayout and txt2 are both
    // missing, the message names secondsLayout because its check comes first.
    missingId: {
      id = R.id.bgDigit1;
      // A child found under this id but of a class other than ImageView throws ClassCastException
      // on assignment; it is not treated as missing.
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

      id = R.id.secondsLayout;
      RelativeLayout secondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayout == null) {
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

      id = R.id.viewPurchase;
      RelativeLayout viewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchase == null) {
        break missingId;
      }

      // bind also requires the root to be a RelativeLayout. This cast is the only check of that,
      // and it runs after every child lookup has succeeded.
      return new ItemSimpleThemeBinding((RelativeLayout) rootView, bgDigit1, bgDigit2, bgDigit3,
          btnCustomize, btnSelect, parent, secondsLayout, selector, txt1, txt2, txt3, viewPurchase);
    }
    // Only a break reaches this line. The numeric id is converted to its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
