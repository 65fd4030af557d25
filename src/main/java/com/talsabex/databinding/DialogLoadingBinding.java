/*
 * Binds the dialog_loading layout, whose FrameLayout root also serves as dialogWrapper, together
 * with one LottieAnimationView child. inflate creates the tree and bind checks for the animation
 * view, throwing with its id name if it is absent.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talsabex.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogWrapper;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogWrapper,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    // dialogWrapper and rootView are the same object, so changes made through either affect the
    // one view.
    this.dialogWrapper = dialogWrapper;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the binding's root is this FrameLayout; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // No lookup is done for the wrapper: the root itself is cast, and a non-FrameLayout root
    // throws ClassCastException here.
    FrameLayout dialogWrapper = (FrameLayout) rootView;

    int id;
    missingId: {
      // The animation view is the only child that is checked, so it is the only id the error below
      // can name.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, dialogWrapper, lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
