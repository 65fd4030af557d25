/*
 * Binds gift_wrap_fragment, whose LinearLayout root contains an add button, a close button, a
 * toolbar FrameLayout, a PageIndicatorView and a ViewPager. Both inflate overloads inflate that
 * layout and pass the root to bind, which resolves the five children in a fixed order. The binding
 * only holds references: it does not link the PageIndicatorView to the ViewPager or set any
 * adapter.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsabex.R;
import com.rd.PageIndicatorView;

public final class GiftWrapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addGiftWrapButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout mainToolbar;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private GiftWrapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button addGiftWrapButton, @NonNull ImageButton closeButton,
      @NonNull FrameLayout mainToolbar, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addGiftWrapButton = addGiftWrapButton;
    this.closeButton = closeButton;
    this.mainToolbar = mainToolbar;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the LinearLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.gift_wrap_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftWrapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. id keeps the value that failed, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.addGiftWrapButton;
      Button addGiftWrapButton = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrapButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      FrameLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Last lookup; if viewPager alone is absent, the exception names the viewPager id.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new GiftWrapFragmentBinding((LinearLayout) rootView, addGiftWrapButton, closeButton,
          mainToolbar, pageIndicatorView, viewPager);
    }
    // Converts the failing id to its full name, in the form <package>:id/closeButton, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
