/*
 * Binds a settings row made of an icon and a label inside a FrameLayout. bind checks the image
 * view first and the text view second, so if both are missing the exception names only
 * settingsItemImageView. inflate also routes through bind, so a freshly inflated row gets the same
 * checks.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by bind under the root; the field is final, so it keeps referring to the view in this
   * row's tree.
   */
  @NonNull
  public final ImageView settingsItemImageView;

  @NonNull
  public final TextView settingsItemTextView;

  private SettingsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView settingsItemImageView, @NonNull TextView settingsItemTextView) {
    this.rootView = rootView;
    this.settingsItemImageView = settingsItemImageView;
    this.settingsItemTextView = settingsItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the row for its container, while attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.settingsItemImageView;
      ImageView settingsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemImageView == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeded. id is moved to the text view's id first, so
      // a failure here reports that view and not the image.
      id = R.id.settingsItemTextView;
      TextView settingsItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTextView == null) {
        break missingId;
      }

      return new SettingsItemBinding((FrameLayout) rootView, settingsItemImageView,
          settingsItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
