/*
 * Binds store_detail_fragment: a LinearLayout root holding two buttons, a MapView, a LinearLayout
 * of store actions and a RecyclerView. bind resolves the five children in field order and returns
 * a binding only when all five are present. Otherwise it throws with the resource name of the
 * first absent one. The inflate overloads inflate the layout and then call bind, so every path
 * goes through the same checks.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.gms.maps.MapView;

public final class StoreDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callStoreButton;

  @NonNull
  public final Button directionsButton;

  /**
   * The view is only looked up here; nothing in this class forwards lifecycle calls to it, which a
   * MapView needs from its host.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout storeActions;

  @NonNull
  public final RecyclerView storeDetailRecyclerView;

  private StoreDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button callStoreButton, @NonNull Button directionsButton, @NonNull MapView mapView,
      @NonNull LinearLayout storeActions, @NonNull RecyclerView storeDetailRecyclerView) {
    this.rootView = rootView;
    this.callStoreButton = callStoreButton;
    this.directionsButton = directionsButton;
    this.mapView = mapView;
    this.storeActions = storeActions;
    this.storeDetailRecyclerView = storeDetailRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.store_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for error reporting: if both directionsButton and mapView are
    // absent, the block stops at directionsButton and the message names that id alone.
    missingId: {
      id = talsabex.cookies.R.id.callStoreButton;
      Button callStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (callStoreButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.directionsButton;
      Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.talsabex.R rather than talsabex.cookies.R. It
      // must still match the id used in store_detail_fragment.
      id = R.id.storeActions;
      LinearLayout storeActions = ViewBindings.findChildViewById(rootView, id);
      if (storeActions == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.storeDetailRecyclerView;
      RecyclerView storeDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailRecyclerView == null) {
        break missingId;
      }

      // All five lookups have passed. The root is cast last, so a non-LinearLayout root shows up
      // as ClassCastException rather than a missing-id message.
      return new StoreDetailFragmentBinding((LinearLayout) rootView, callStoreButton,
          directionsButton, mapView, storeActions, storeDetailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
