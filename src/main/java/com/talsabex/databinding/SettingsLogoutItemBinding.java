/*
 * Binds the settings row that holds the sign-out button, a FrameLayout root with one Button.
 * inflate builds the row and passes it to bind. bind finds the button by id and builds the
 * binding, or throws with the id's resource name if the button is missing.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class SettingsLogoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class only finds the button and sets no click listener on it; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final Button signOutButton;

  private SettingsLogoutItemBinding(@NonNull FrameLayout rootView, @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_logout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLogoutItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      // The id is set before the lookup, so a missing button is reported as signOutButton in the
      // exception message.
      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      return new SettingsLogoutItemBinding((FrameLayout) rootView, signOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
