/*
 * Binds cards_fragment, a LinearLayout root whose two required children are an add-card Button and
 * a RecyclerView. The inflate overloads inflate the layout, optionally attach it, and then defer
 * to bind. bind checks both children before it builds the binding, whose fields are final.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CardsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  private CardsFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button addCardButton,
      @NonNull RecyclerView cardsRecyclerView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardsRecyclerView = cardsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done with addView, so the method binds
    // the layout root itself, and attachToParent true with a null parent fails at that call.
    @NonNull View root = inflater.inflate(R.layout.cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addCardButton;
      // A view with this ID that is not a Button throws ClassCastException rather than returning
      // null.
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      return new CardsFragmentBinding((LinearLayout) rootView, addCardButton, cardsRecyclerView);
    }
    // If addCardButton is absent, the message names it even when cardsRecyclerView is missing too,
    // because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
