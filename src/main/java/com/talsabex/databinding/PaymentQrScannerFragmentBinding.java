/*
 * Holds typed references to the views of the payment_qr_scanner_fragment layout under a
 * ConstraintLayout root, including a camera PreviewView, a BarcodeDrawView, a progress bar,
 * buttons and text views. Both inflate methods funnel into bind, which resolves each child by id
 * in a fixed order. It constructs the holder only after all fourteen looked-up views are found.
 * parentView is not looked up but is the root itself, so it and getRoot() return the same object.
 * A missing view ends binding with a NullPointerException that names its resource.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.BarcodeDrawView;

public final class PaymentQrScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodeDrawView barcodeDrawView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView closeScannerView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final LinearLayout instructionView;

  @NonNull
  public final TextView mainText;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CardView previewWrapper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button useItemButton;

  @NonNull
  public final PreviewView viewFinder;

  private PaymentQrScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeDrawView barcodeDrawView, @NonNull ImageView cardImage,
      @NonNull ImageView closeScannerView, @NonNull Button dismissButton,
      @NonNull FrameLayout headerView, @NonNull LinearLayout instructionView,
      @NonNull TextView mainText, @NonNull ConstraintLayout parentView,
      @NonNull CardView previewWrapper, @NonNull ProgressBar progress, @NonNull TextView subText,
      @NonNull TextView textPrompt, @NonNull TextView titleTextView, @NonNull Button useItemButton,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.barcodeDrawView = barcodeDrawView;
    this.cardImage = cardImage;
    this.closeScannerView = closeScannerView;
    this.dismissButton = dismissButton;
    this.headerView = headerView;
    this.instructionView = instructionView;
    this.mainText = mainText;
    this.parentView = parentView;
    this.previewWrapper = previewWrapper;
    this.progress = progress;
    this.subText = subText;
    this.textPrompt = textPrompt;
    this.titleTextView = titleTextView;
    this.useItemButton = useItemButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentQrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented inflate: no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentQrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and the parent only supplies layout parameters. Attaching
    // happens below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.payment_qr_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentQrScannerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id still set to that view. For
    // example, if barcodeDrawView is found but cardImage is absent, id holds R.id.cardImage. The
    // message then ends with that id's resource name in package:type/entry form.
    missingId: {
      id = R.id.barcodeDrawView;
      BarcodeDrawView barcodeDrawView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDrawView == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.closeScannerView;
      ImageView closeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (closeScannerView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.instructionView;
      LinearLayout instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the view it is given and searches only its
      // descendants, so the root is taken as it is instead of being looked up. id is left
      // untouched, so a later failure still names its own view. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.previewWrapper;
      CardView previewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (previewWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.textPrompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.useItemButton;
      Button useItemButton = ViewBindings.findChildViewById(rootView, id);
      if (useItemButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through parentView, as a bound view. Every other
      // argument here has passed its null check.
      return new PaymentQrScannerFragmentBinding((ConstraintLayout) rootView, barcodeDrawView,
          cardImage, closeScannerView, dismissButton, headerView, instructionView, mainText,
          parentView, previewWrapper, progress, subText, textPrompt, titleTextView, useItemButton,
          viewFinder);
    }
    // getResourceName turns the recorded int id back into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
