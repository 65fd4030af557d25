/*
 * Binds the six required views of the store_pickup_selection_fragment layout, whose root is a
 * FrameLayout, to typed final fields. Callers use inflate to build the tree and pass its root to
 * bind, or call bind on a tree that already exists. bind looks up btnBack, composeView, progress,
 * searchEditText, storeSelectionRecyclerView and title in that order. It creates the binding only
 * when all six are found, and otherwise throws naming the first missing id.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

public final class StorePickupSelectionFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts to FrameLayout only after the lookups, so a
   * root of another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TalsabexProgressBar progress;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView storeSelectionRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private StorePickupSelectionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull ComposeView composeView,
      @NonNull TalsabexProgressBar progress, @NonNull EditText searchEditText,
      @NonNull RecyclerView storeSelectionRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.composeView = composeView;
    this.progress = progress;
    this.searchEditText = searchEditText;
    this.storeSelectionRecyclerView = storeSelectionRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickupSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static StorePickupSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the inflated root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.store_pickup_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view must match its field's type, for example an EditText for searchEditText, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public static StorePickupSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // If title is the only missing view, five lookups succeed first and the exception names title,
    // the last id assigned.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progress;
      TalsabexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.storeSelectionRecyclerView;
      RecyclerView storeSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root cast here throws
      // ClassCastException if the root is not a FrameLayout.
      return new StorePickupSelectionFragmentBinding((FrameLayout) rootView, btnBack, composeView,
          progress, searchEditText, storeSelectionRecyclerView, title);
    }
    // getResourceName gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
