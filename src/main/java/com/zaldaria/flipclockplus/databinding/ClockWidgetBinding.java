/*
 * Wraps the clock layout's view tree in one object. inflate loads R.layout.clock_widget and passes
 * the root to bind. bind finds fourteen child views by id and stores them in public final fields:
 * three ImageViews, two LinearLayouts, five TextClocks and four TextViews. The root is a
 * RelativeLayout, exposed through getRoot. bind stops at the first id it cannot find and throws,
 * so every field of a built instance holds a view.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ClockWidgetBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower RelativeLayout type.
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
  public final LinearLayout layoutSimpleTheme;

  @NonNull
  public final LinearLayout secondsLayout;

  /**
   * txtAP12, txtDate, txtHr, txtMin and txtSec need real TextClock views. txtAP24, txtM, txtS and
   * txtSignature are typed as TextView. Since TextClock extends TextView, those four accept either
   * kind, while a plain TextView under a TextClock id throws ClassCastException in bind.
   */
  @NonNull
  public final TextClock txtAP12;

  @NonNull
  public final TextView txtAP24;

  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final TextClock txtHr;

  @NonNull
  public final TextView txtM;

  @NonNull
  public final TextClock txtMin;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextClock txtSec;

  @NonNull
  public final TextView txtSignature;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every argument is non-null.
   */
  private ClockWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgDigit1,
      @NonNull ImageView bgDigit2, @NonNull ImageView bgDigit3,
      @NonNull LinearLayout layoutSimpleTheme, @NonNull LinearLayout secondsLayout,
      @NonNull TextClock txtAP12, @NonNull TextView txtAP24, @NonNull TextClock txtDate,
      @NonNull TextClock txtHr, @NonNull TextView txtM, @NonNull TextClock txtMin,
      @NonNull TextView txtS, @NonNull TextClock txtSec, @NonNull TextView txtSignature) {
    this.rootView = rootView;
    this.bgDigit1 = bgDigit1;
    this.bgDigit2 = bgDigit2;
    this.bgDigit3 = bgDigit3;
    this.layoutSimpleTheme = layoutSimpleTheme;
    this.secondsLayout = secondsLayout;
    this.txtAP12 = txtAP12;
    this.txtAP24 = txtAP24;
    this.txtDate = txtDate;
    this.txtHr = txtHr;
    this.txtM = txtM;
    this.txtMin = txtMin;
    this.txtS = txtS;
    this.txtSec = txtSec;
    this.txtSignature = txtSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params.
    // Attaching here would make the inflater return the parent, which bind would then search as if
    // it were the root.
    View root = inflater.inflate(R.layout.clock_widget, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockWidgetBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Ids are checked in field order. If bgDigit3 and txtSec are both absent, only bgDigit3 is
    // reported.
    missingId: {
      id = R.id.bgDigit1;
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

      id = R.id.layoutSimpleTheme;
      LinearLayout layoutSimpleTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleTheme == null) {
        break missingId;
      }

      id = R.id.secondsLayout;
      LinearLayout secondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayout == null) {
        break missingId;
      }

      id = R.id.txtAP12;
      TextClock txtAP12 = ViewBindings.findChildViewById(rootView, id);
      if (txtAP12 == null) {
        break missingId;
      }

      id = R.id.txtAP24;
      TextView txtAP24 = ViewBindings.findChildViewById(rootView, id);
      if (txtAP24 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextClock txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHr;
      TextClock txtHr = ViewBindings.findChildViewById(rootView, id);
      if (txtHr == null) {
        break missingId;
      }

      id = R.id.txtM;
      TextView txtM = ViewBindings.findChildViewById(rootView, id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txtMin;
      TextClock txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txtS;
      TextView txtS = ViewBindings.findChildViewById(rootView, id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txtSec;
      TextClock txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txtSignature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of another type fails this cast only after every
      // child lookup has passed.
      return new ClockWidgetBinding((RelativeLayout) rootView, bgDigit1, bgDigit2, bgDigit3,
          layoutSimpleTheme, secondsLayout, txtAP12, txtAP24, txtDate, txtHr, txtM, txtMin, txtS,
          txtSec, txtSignature);
    }
    // Resolves the int id to its full name, for example com.zaldaria.flipclockplus:id/txtSec, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
