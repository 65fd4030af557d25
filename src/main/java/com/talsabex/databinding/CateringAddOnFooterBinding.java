/*
 * Wraps the catering_add_on_footer layout without exposing any child views, only the
 * ConstraintLayout root through getRoot. inflate produces the view and bind wraps it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

public final class CateringAddOnFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CateringAddOnFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringAddOnFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringAddOnFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catering_add_on_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringAddOnFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this explicit null test, which fails before
    // the cast below. A non-null root of another type still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CateringAddOnFooterBinding((ConstraintLayout) rootView);
  }
}
