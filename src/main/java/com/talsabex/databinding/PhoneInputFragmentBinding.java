/*
 * Binds phone_input_fragment, a FrameLayout root containing a FrameLayout toolbar, a back button,
 * a country image, title and subtitle texts, phone and user name EditTexts, and a send-code
 * button. The inflate overloads build the tree and hand the root to bind. bind resolves eight
 * views in a fixed order and constructs the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id. The binding holds view references only: it
 * reads no input and sets no listeners.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class PhoneInputFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final FrameLayout mainToolbar;

  /**
   * The EditText fields hold the live widgets, so text read from them reflects the input at the
   * time of reading, not at bind time.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneSubtitleTextView;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Private: only bind creates instances, after every lookup has succeeded, so no field is null.
   */
  private PhoneInputFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageView countryImageView, @NonNull FrameLayout mainToolbar,
      @NonNull EditText phoneEditText, @NonNull TextView phoneSubtitleTextView,
      @NonNull TextView phoneTitleTextView, @NonNull Button sendCodeButton,
      @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryImageView = countryImageView;
    this.mainToolbar = mainToolbar;
    this.phoneEditText = phoneEditText;
    this.phoneSubtitleTextView = phoneSubtitleTextView;
    this.phoneTitleTextView = phoneTitleTextView;
    this.sendCodeButton = sendCodeButton;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies LayoutParams, and attaching is
    // done by addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.phone_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // id is declared before the block so that after a break it still holds the id whose lookup
    // failed.
    missingId: {
      id = talsabex.cookies.R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookups run in field order. Example: if countryImageView and sendCodeButton are both
      // missing, the break happens at countryImageView, and only its name is reported.
      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      FrameLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.phoneSubtitleTextView;
      TextView phoneSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneTitleTextView;
      TextView phoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PhoneInputFragmentBinding((FrameLayout) rootView, backButton, countryImageView,
          mainToolbar, phoneEditText, phoneSubtitleTextView, phoneTitleTextView, sendCodeButton,
          userNameEditText);
    }
    // getResourceName builds the name used in the message, and throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
