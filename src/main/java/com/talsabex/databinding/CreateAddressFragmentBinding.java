/*
 * Holds typed references to the views of the create_address_fragment layout, whose root is a
 * ScrollView. Callers can inflate the layout through either inflate overload, both of which end in
 * bind, or they can call bind on a view tree they already have. bind looks up eight child views by
 * id in a fixed order. It builds the instance only when all eight are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.gms.maps.MapView;

public final class CreateAddressFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final EditText aptNumberEditText;

  @NonNull
  public final ImageButton backButton;

  /**
   * Only the reference is held here; nothing in this class forwards lifecycle calls to the
   * MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView primaryAddressTextView;

  @NonNull
  public final TextView secondaryAddressTextView;

  private CreateAddressFragmentBinding(@NonNull ScrollView rootView, @NonNull Button addAddressButton,
      @NonNull EditText aptNumberEditText, @NonNull ImageButton backButton,
      @NonNull MapView mapView, @NonNull EditText nameEditText, @NonNull EditText notesEditText,
      @NonNull TextView primaryAddressTextView, @NonNull TextView secondaryAddressTextView) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.aptNumberEditText = aptNumberEditText;
    this.backButton = backButton;
    this.mapView = mapView;
    this.nameEditText = nameEditText;
    this.notesEditText = notesEditText;
    this.primaryAddressTextView = primaryAddressTextView;
    this.secondaryAddressTextView = secondaryAddressTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its LayoutParams are generated, but always with attach false. With
    // attach true the inflater would return the parent instead of the layout's own root, and the
    // cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.create_address_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id always
    // holds the last id tried, the message names the first missing view in the order below.
    missingId: {
      id = talsabex.cookies.R.id.addAddressButton;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.aptNumberEditText;
      EditText aptNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (aptNumberEditText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.notesEditText;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.primaryAddressTextView;
      TextView primaryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.secondaryAddressTextView;
      TextView secondaryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddressTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new CreateAddressFragmentBinding((ScrollView) rootView, addAddressButton,
          aptNumberEditText, backButton, mapView, nameEditText, notesEditText,
          primaryAddressTextView, secondaryAddressTextView);
    }
    // Turns the numeric id back into its resource name, in the form <package>:id/mapView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
