/*
 * Binds the catering packaging screen layout to typed views. inflate creates the tree, and bind
 * finds the back button, list, title texts and dash view by id before the private constructor
 * stores them. A missing child ends binding with an exception naming that id, so a returned
 * binding has no null field.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringPackagingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView, taken by cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout cateringPackagingRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  private CateringPackagingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout cateringPackagingRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTextView,
      @NonNull View titleDashView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cateringPackagingRoot = cateringPackagingRoot;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleDashView = titleDashView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringPackagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringPackagingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching stays manual below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.catering_packaging_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringPackagingFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss, which jumps past the return to
    // the error path.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast runs only once backButton is found, so a root of the wrong type surfaces as
      // ClassCastException only when the first lookup succeeds.
      ConstraintLayout cateringPackagingRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      // Declared as plain View, so any view class with this id is accepted.
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CateringPackagingFragmentBinding((ConstraintLayout) rootView, backButton,
          cateringPackagingRoot, recyclerView, subtitleTextView, titleDashView, titleTextView);
    }
    // id holds the lookup that failed. For example, a layout without recyclerView reports that id,
    // and the views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
