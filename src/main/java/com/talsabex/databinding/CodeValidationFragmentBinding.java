/*
 * Binds the code validation layout to typed fields, including a PinField from the app's
 * ui.components package. inflate ends in bind, which looks up eight children by id in order and
 * throws at the first one absent. codeContainer is not looked up: it is the root FrameLayout
 * itself, so it and getRoot return the same object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.PinField;

public final class CodeValidationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout codeContainer;

  /**
   * A PinField view. This class only holds the reference and calls nothing on it.
   */
  @NonNull
  public final PinField codeField;

  /**
   * Found under the id compose_view, not composeView, so the layout must use that id for bind to
   * succeed.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout mainToolbar;

  @NonNull
  public final TextView phoneSubtitleTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final Button resendCodeButton;

  private CodeValidationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout codeContainer,
      @NonNull PinField codeField, @NonNull ComposeView composeView,
      @NonNull FrameLayout mainToolbar, @NonNull TextView phoneSubtitleTextView,
      @NonNull TextView phoneTextView, @NonNull TextView phoneTitleTextView,
      @NonNull Button resendCodeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeContainer = codeContainer;
    this.codeField = codeField;
    this.composeView = composeView;
    this.mainToolbar = mainToolbar;
    this.phoneSubtitleTextView = phoneSubtitleTextView;
    this.phoneTextView = phoneTextView;
    this.phoneTitleTextView = phoneTitleTextView;
    this.resendCodeButton = resendCodeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.code_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in the order shown and reports only the first one missing. For example, if
   * mainToolbar and resendCodeButton are both absent, the message names mainToolbar.
   */
  @NonNull
  public static CodeValidationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root cast runs after the backButton check, so a non-FrameLayout root throws
      // ClassCastException here once backButton is found. Because this is a cast, codeContainer
      // can never be reported missing.
      FrameLayout codeContainer = (FrameLayout) rootView;

      id = R.id.codeField;
      PinField codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      FrameLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.phoneSubtitleTextView;
      TextView phoneSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phoneTitleTextView;
      TextView phoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as codeContainer.
      return new CodeValidationFragmentBinding((FrameLayout) rootView, backButton, codeContainer,
          codeField, composeView, mainToolbar, phoneSubtitleTextView, phoneTextView,
          phoneTitleTextView, resendCodeButton);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
