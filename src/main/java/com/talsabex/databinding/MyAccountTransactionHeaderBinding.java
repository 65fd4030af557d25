/*
 * Wraps the my_account_transaction_header layout, whose root is a FrameLayout with no child views
 * bound, so the object holds only that root. inflate creates the tree and passes it to bind, which
 * rejects null and then casts the root.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

public final class MyAccountTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MyAccountTransactionHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_transaction_header, parent, false);
    // Attaching is a separate step, so parent still supplies layout parameters when attachToParent
    // is false; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountTransactionHeaderBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, which would leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new MyAccountTransactionHeaderBinding((FrameLayout) rootView);
  }
}
