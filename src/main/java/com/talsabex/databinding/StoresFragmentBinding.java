/*
 * Binds stores_fragment, whose LinearLayout root holds two CustomLabelToggle choices, a MapView, a
 * search EditText, a RecyclerView of stores and a SingleSelectToggleGroup. bind resolves the six
 * children in field order and stops at the first one that is absent, throwing with its resource
 * name. A returned binding therefore has every field non-null. inflate creates the layout and
 * passes its root to bind.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.CustomLabelToggle;
import com.google.android.gms.maps.MapView;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

public final class StoresFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLabelToggle choiceList;

  @NonNull
  public final CustomLabelToggle choiceMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final SingleSelectToggleGroup storeToggleGroup;

  private StoresFragmentBinding(@NonNull LinearLayout rootView, @NonNull CustomLabelToggle choiceList,
      @NonNull CustomLabelToggle choiceMap, @NonNull MapView mapView,
      @NonNull EditText searchEditText, @NonNull RecyclerView storeRecyclerView,
      @NonNull SingleSelectToggleGroup storeToggleGroup) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.choiceMap = choiceMap;
    this.mapView = mapView;
    this.searchEditText = searchEditText;
    this.storeRecyclerView = storeRecyclerView;
    this.storeToggleGroup = storeToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent. When
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stores_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // choiceList and choiceMap take their ids from com.talsabex.R; the remaining lookups use
      // talsabex.cookies.R.
      id = R.id.choiceList;
      // findChildViewById is generic and the assignment casts its result, so a view of another
      // type with this id throws ClassCastException here rather than producing the missing-id
      // error.
      CustomLabelToggle choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.choiceMap;
      CustomLabelToggle choiceMap = ViewBindings.findChildViewById(rootView, id);
      if (choiceMap == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all six children were found.
      id = talsabex.cookies.R.id.storeToggleGroup;
      SingleSelectToggleGroup storeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeToggleGroup == null) {
        break missingId;
      }

      // The root cast happens only now, so a non-LinearLayout root gives ClassCastException, not
      // the missing-id message.
      return new StoresFragmentBinding((LinearLayout) rootView, choiceList, choiceMap, mapView,
          searchEditText, storeRecyclerView, storeToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
