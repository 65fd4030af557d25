/*
 * Binds menu_fragment, a ConstraintLayout root holding a RecyclerView and a scroll-down
 * LinearLayout. Both inflate overloads go through bind. bind looks up the two children by ids from
 * talsabex.cookies.R and throws NullPointerException naming the first one it cannot find.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuRecylcerView;

  @NonNull
  public final LinearLayout scrollDownWrapper;

  /**
   * Private; bind calls it only after both children are found, so neither field is null.
   */
  private MenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecylcerView, @NonNull LinearLayout scrollDownWrapper) {
    this.rootView = rootView;
    this.menuRecylcerView = menuRecylcerView;
    this.scrollDownWrapper = scrollDownWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the RecyclerView is missing, the break skips the second lookup, so a layout missing
      // both views reports only menuRecylcerView.
      id = talsabex.cookies.R.id.menuRecylcerView;
      RecyclerView menuRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecylcerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.scrollDownWrapper;
      // A view at this id that is not a LinearLayout throws ClassCastException here rather than
      // breaking out.
      LinearLayout scrollDownWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new MenuFragmentBinding((ConstraintLayout) rootView, menuRecylcerView,
          scrollDownWrapper);
    }
    // For a missing scrollDownWrapper, id still holds its value, and the message reads "Missing
    // required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
