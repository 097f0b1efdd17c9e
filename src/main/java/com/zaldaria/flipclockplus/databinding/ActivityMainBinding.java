/*
 * Wraps the activity_main layout in a typed holder whose public fields reach the drawer, the top
 * and main areas, the bottom navigation items with their icons and containers, and a nested
 * binding for the left drawer. Both inflate overloads build the view tree and hand it to bind.
 * bind is the only caller of the private constructor. It looks up every child in declaration order
 * and throws rather than return an instance with a view missing.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView btnChangeLayout;

  @NonNull
  public final LinearLayout btnOffLight;

  @NonNull
  public final ImageView btnSettings;

  /**
   * This is the same object as rootView: bind takes it by casting the root rather than by
   * searching, so this field and getRoot() reach one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView iconCounter;

  @NonNull
  public final ImageView iconPomodoro;

  @NonNull
  public final ImageView iconStopwatch;

  @NonNull
  public final ImageView iconTasks;

  @NonNull
  public final LinearLayout itemClock;

  @NonNull
  public final LinearLayout itemCounter;

  @NonNull
  public final LinearLayout itemPomodoro;

  @NonNull
  public final LinearLayout itemStopwatch;

  @NonNull
  public final LinearLayout itemTasks;

  /**
   * Holds the binding that LayoutDrawerBinding.bind built over the view with ID leftDrawer, not
   * that view itself.
   */
  @NonNull
  public final LayoutDrawerBinding leftDrawer;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llPomodoro;

  @NonNull
  public final LinearLayout llStopwatch;

  @NonNull
  public final LinearLayout llTasks;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Private, so instances come only from bind after all lookups succeeded. Many parameters share a
   * type, so a swapped argument would still compile but point fields at the wrong views; the order
   * must match the call in bind exactly.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomNav,
      @NonNull ImageView btnChangeLayout, @NonNull LinearLayout btnOffLight,
      @NonNull ImageView btnSettings, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView iconClock, @NonNull ImageView iconCounter, @NonNull ImageView iconPomodoro,
      @NonNull ImageView iconStopwatch, @NonNull ImageView iconTasks,
      @NonNull LinearLayout itemClock, @NonNull LinearLayout itemCounter,
      @NonNull LinearLayout itemPomodoro, @NonNull LinearLayout itemStopwatch,
      @NonNull LinearLayout itemTasks, @NonNull LayoutDrawerBinding leftDrawer,
      @NonNull LinearLayout llClock, @NonNull LinearLayout llCounter,
      @NonNull LinearLayout llPomodoro, @NonNull LinearLayout llStopwatch,
      @NonNull LinearLayout llTasks, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnChangeLayout = btnChangeLayout;
    this.btnOffLight = btnOffLight;
    this.btnSettings = btnSettings;
    this.drawerLayout = drawerLayout;
    this.iconClock = iconClock;
    this.iconCounter = iconCounter;
    this.iconPomodoro = iconPomodoro;
    this.iconStopwatch = iconStopwatch;
    this.iconTasks = iconTasks;
    this.itemClock = itemClock;
    this.itemCounter = itemCounter;
    this.itemPomodoro = itemPomodoro;
    this.itemStopwatch = itemStopwatch;
    this.itemTasks = itemTasks;
    this.leftDrawer = leftDrawer;
    this.llClock = llClock;
    this.llCounter = llCounter;
    this.llPomodoro = llPomodoro;
    this.llStopwatch = llStopwatch;
    this.llTasks = llTasks;
    this.mainView = mainView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height get no container to apply to,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. A parent, when given, still lets the
    // inflater build fitting LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a view passed in from outside, so a
    // layout lacking any required ID fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The ID is written into id before each search, which is what lets a break report the right
    // view. With both btnOffLight and iconTasks absent, id still holds R.id.btnOffLight when the
    // block is left, and iconTasks is never searched.
    missingId: {
      id = R.id.bottomNav;
      // The match comes back typed by the variable it is assigned to. A view with the right ID but
      // a different class fails with ClassCastException here, not with the missing-view error
      // below.
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnChangeLayout;
      ImageView btnChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayout == null) {
        break missingId;
      }

      id = R.id.btnOffLight;
      LinearLayout btnOffLight = ViewBindings.findChildViewById(rootView, id);
      if (btnOffLight == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since the root itself is the drawer. A root that
      // is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.iconCounter;
      ImageView iconCounter = ViewBindings.findChildViewById(rootView, id);
      if (iconCounter == null) {
        break missingId;
      }

      id = R.id.iconPomodoro;
      ImageView iconPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (iconPomodoro == null) {
        break missingId;
      }

      id = R.id.iconStopwatch;
      ImageView iconStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (iconStopwatch == null) {
        break missingId;
      }

      id = R.id.iconTasks;
      ImageView iconTasks = ViewBindings.findChildViewById(rootView, id);
      if (iconTasks == null) {
        break missingId;
      }

      id = R.id.itemClock;
      LinearLayout itemClock = ViewBindings.findChildViewById(rootView, id);
      if (itemClock == null) {
        break missingId;
      }

      id = R.id.itemCounter;
      LinearLayout itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.itemPomodoro;
      LinearLayout itemPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (itemPomodoro == null) {
        break missingId;
      }

      id = R.id.itemStopwatch;
      LinearLayout itemStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (itemStopwatch == null) {
        break missingId;
      }

      id = R.id.itemTasks;
      LinearLayout itemTasks = ViewBindings.findChildViewById(rootView, id);
      if (itemTasks == null) {
        break missingId;
      }

      id = R.id.leftDrawer;
      // Fetched as a plain View because only its presence is checked here; typing it is left to
      // LayoutDrawerBinding.bind on the next line.
      View leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by the nested bind surfaces
      // before llClock through topView are checked.
      LayoutDrawerBinding binding_leftDrawer = LayoutDrawerBinding.bind(leftDrawer);

      id = R.id.llClock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.llPomodoro;
      LinearLayout llPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (llPomodoro == null) {
        break missingId;
      }

      id = R.id.llStopwatch;
      LinearLayout llStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (llStopwatch == null) {
        break missingId;
      }

      id = R.id.llTasks;
      LinearLayout llTasks = ViewBindings.findChildViewById(rootView, id);
      if (llTasks == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice: once as rootView
      // and once, through drawerLayout, as a public field.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, btnChangeLayout,
          btnOffLight, btnSettings, drawerLayout, iconClock, iconCounter, iconPomodoro,
          iconStopwatch, iconTasks, itemClock, itemCounter, itemPomodoro, itemStopwatch, itemTasks,
          binding_leftDrawer, llClock, llCounter, llPomodoro, llStopwatch, llTasks, mainView,
          topView);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout out of step with these fields fails at bind time instead
    // of yielding an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
