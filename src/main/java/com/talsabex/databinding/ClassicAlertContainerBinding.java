/*
 * Binds the classic alert container layout: a FrameLayout root holding a ComposeView and a
 * CardView. The inflate overloads end in bind, which needs both children and throws naming
 * whichever one is missing first.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ClassicAlertContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView layoutCard;

  private ClassicAlertContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull CardView layoutCard) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicAlertContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicAlertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.classic_alert_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up composeView and then layoutCard under rootView. If both are absent, only composeView
   * is named in the exception.
   */
  @NonNull
  public static ClassicAlertContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both lookups succeed, so missing children are
      // reported before a wrong root type.
      return new ClassicAlertContainerBinding((FrameLayout) rootView, composeView, layoutCard);
    }
    // Only reached through a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
