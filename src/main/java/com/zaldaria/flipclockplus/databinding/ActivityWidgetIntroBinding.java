/*
 * Binds the activity_widget_intro layout, a RelativeLayout root with a close icon, a dots
 * container, four circle images, a top bar and a ViewPager2, into typed fields. inflate creates
 * the tree and hands it to bind. bind resolves each of the eight children in declaration order and
 * returns an instance only if all exist; otherwise it throws naming the first missing ID.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldaria.flipclockplus.R;

public final class ActivityWidgetIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout dotsLayout;

  /**
   * The four circle images are separate fields rather than a collection, so any code treating them
   * as a group must name each of imgCircle1 to imgCircle4.
   */
  @NonNull
  public final ImageView imgCircle1;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgCircle3;

  @NonNull
  public final ImageView imgCircle4;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs this. Four ImageView parameters sit in a row, so a reordering would
   * compile yet point fields at the wrong circles.
   */
  private ActivityWidgetIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout dotsLayout, @NonNull ImageView imgCircle1,
      @NonNull ImageView imgCircle2, @NonNull ImageView imgCircle3, @NonNull ImageView imgCircle4,
      @NonNull RelativeLayout top, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dotsLayout = dotsLayout;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgCircle3 = imgCircle3;
    this.imgCircle4 = imgCircle4;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies LayoutParams. The addView
    // below does the attaching when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With imgCircle3 absent, btnClose through imgCircle2 are found and id becomes
    // R.id.imgCircle3. The break then skips imgCircle4, top and viewPager, and the thrown message
    // names imgCircle3.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.imgCircle1;
      ImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.imgCircle2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.imgCircle3;
      ImageView imgCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle3 == null) {
        break missingId;
      }

      id = R.id.imgCircle4;
      ImageView imgCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle4 == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 is the last lookup, so it is checked only after the four circle images and the
      // top bar were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding works only on layouts with that outer
      // element; any other type throws ClassCastException.
      return new ActivityWidgetIntroBinding((RelativeLayout) rootView, btnClose, dotsLayout,
          imgCircle1, imgCircle2, imgCircle3, imgCircle4, top, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
