/*
 * Binds the my_account_transaction_item layout, a ConstraintLayout root with two image views and
 * three text views, to typed fields. inflate builds the tree and hands it to bind. bind looks up
 * the five children by id in order, reuses the root as transactionItemWrapper and throws a
 * NullPointerException naming the first child it cannot find. An instance exists only when all
 * five are present.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * List item view
 */
public final class MyAccountTransactionItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as transactionItemWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disclosureImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView transactionAmountTextView;

  @NonNull
  public final TextView transactionDateTextView;

  @NonNull
  public final TextView transactionDescriptionTextView;

  /**
   * Same view as rootView: bind assigns it from the cast root, with no lookup of its own id.
   */
  @NonNull
  public final ConstraintLayout transactionItemWrapper;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private MyAccountTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disclosureImageView, @NonNull ImageView imageView,
      @NonNull TextView transactionAmountTextView, @NonNull TextView transactionDateTextView,
      @NonNull TextView transactionDescriptionTextView,
      @NonNull ConstraintLayout transactionItemWrapper) {
    this.rootView = rootView;
    this.disclosureImageView = disclosureImageView;
    this.imageView = imageView;
    this.transactionAmountTextView = transactionAmountTextView;
    this.transactionDateTextView = transactionDateTextView;
    this.transactionDescriptionTextView = transactionDescriptionTextView;
    this.transactionItemWrapper = transactionItemWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it only on request and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_account_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountTransactionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if transactionDateTextView is missing, id equals R.id.transactionDateTextView
    // at the break, and transactionDescriptionTextView is never looked up.
    missingId: {
      id = R.id.disclosureImageView;
      ImageView disclosureImageView = ViewBindings.findChildViewById(rootView, id);
      if (disclosureImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.transactionAmountTextView;
      TextView transactionAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTextView == null) {
        break missingId;
      }

      id = R.id.transactionDateTextView;
      TextView transactionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTextView == null) {
        break missingId;
      }

      id = R.id.transactionDescriptionTextView;
      TextView transactionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescriptionTextView == null) {
        break missingId;
      }

      // Placed after the lookups, so when a child is missing the missing-view exception is thrown
      // first; when all children are present, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout transactionItemWrapper = (ConstraintLayout) rootView;

      return new MyAccountTransactionItemBinding((ConstraintLayout) rootView, disclosureImageView,
          imageView, transactionAmountTextView, transactionDateTextView,
          transactionDescriptionTextView, transactionItemWrapper);
    }
    // getResourceName resolves the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
