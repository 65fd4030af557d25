/*
 * Gives typed access to the settings header row, a FrameLayout that holds one TextView. inflate
 * creates the tree from settings_header_item and hands it to bind, while bind alone can wrap a row
 * that already exists. Either way, the TextView is found once and kept in a final field.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class SettingsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView settingsHeaderTextView;

  private SettingsHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingsHeaderTextView) {
    this.rootView = rootView;
    this.settingsHeaderTextView = settingsHeaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. Use the
   * three-argument form when the row is to be laid out inside a known parent.
   */
  @NonNull
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.settingsHeaderTextView;
      TextView settingsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderTextView == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new SettingsHeaderItemBinding((FrameLayout) rootView, settingsHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
