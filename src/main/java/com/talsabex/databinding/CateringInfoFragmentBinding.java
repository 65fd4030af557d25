/*
 * Binds the views of the catering info fragment layout, two image views, a text view and a
 * ScrollView, to typed fields beside its LinearLayout root. inflate creates the layout and passes
 * the root to bind. bind finds the four children by id in a fixed order and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringInfoFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFAQButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private; only bind constructs, after all four lookups have returned non-null views.
   */
  private CateringInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFAQButton, @NonNull ImageView image,
      @NonNull TextView orderTypeTextView, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.closeFAQButton = closeFAQButton;
    this.image = image;
    this.orderTypeTextView = orderTypeTextView;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only shapes the layout parameters, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catering_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, which is what lets id be read after the block under
    // Java's definite-assignment rule.
    missingId: {
      id = R.id.closeFAQButton;
      ImageView closeFAQButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFAQButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CateringInfoFragmentBinding((LinearLayout) rootView, closeFAQButton, image,
          orderTypeTextView, scrollView2);
    }
    // id is the first lookup that returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
