/*
 * Gives direct access to the item_task layout: a RelativeLayout root with the cdImg card, the
 * priorityImg image, and the taskDesc and taskTitle text views. inflate creates the tree and
 * passes its root to bind. bind looks up the four children by id and builds the binding only if
 * all of them are found; otherwise it throws, naming the missing one.
 */
package com.zaldaria.flipclockplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.flipclockplus.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ImageView priorityImg;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView taskTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdImg,
      @NonNull ImageView priorityImg, @NonNull TextView taskDesc, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.cdImg = cdImg;
    this.priorityImg = priorityImg;
    this.taskDesc = taskDesc;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. Attaching, if
    // requested, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cdImg, priorityImg, taskDesc, taskTitle. The first one to return
    // null breaks out with id still set to that view's id, so later views are not checked.
    missingId: {
      id = R.id.cdImg;
      CardView cdImg = ViewBindings.findChildViewById(rootView, id);
      if (cdImg == null) {
        break missingId;
      }

      id = R.id.priorityImg;
      ImageView priorityImg = ViewBindings.findChildViewById(rootView, id);
      if (priorityImg == null) {
        break missingId;
      }

      id = R.id.taskDesc;
      TextView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here even
      // though all four children were found.
      return new ItemTaskBinding((RelativeLayout) rootView, cdImg, priorityImg, taskDesc,
          taskTitle);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
