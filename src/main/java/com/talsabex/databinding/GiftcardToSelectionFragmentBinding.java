/*
 * Binds the giftcard_to_selection_fragment layout, rooted at a ConstraintLayout, to 15 typed
 * references. inflate builds the view tree from that layout and passes its root to bind. bind
 * resolves each required id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Instances hold only those final
 * references.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.material.chip.ChipGroup;

public final class GiftcardToSelectionFragmentBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContactTextView;

  @NonNull
  public final CardView addContactWrapper;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout chipsWrapper;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText contactsEditText;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView continueButtonWrapper;

  @NonNull
  public final LinearLayout customAddWrapper;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Typed as plain View, so a view of any class with id titleDashView satisfies its lookup; the
   * other fields constrain the class as well as the id.
   */
  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, once every lookup has succeeded. Several arguments share a type
   * (EditText appears three times), so the parameter order must be kept in step with that call.
   */
  private GiftcardToSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContactTextView, @NonNull CardView addContactWrapper,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout chipsWrapper,
      @NonNull ImageView closeButton, @NonNull EditText contactsEditText,
      @NonNull RecyclerView contactsRecyclerView, @NonNull Button continueButton,
      @NonNull CardView continueButtonWrapper, @NonNull LinearLayout customAddWrapper,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull HorizontalScrollView scrollView, @NonNull View titleDashView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addContactTextView = addContactTextView;
    this.addContactWrapper = addContactWrapper;
    this.chipGroup = chipGroup;
    this.chipsWrapper = chipsWrapper;
    this.closeButton = closeButton;
    this.contactsEditText = contactsEditText;
    this.contactsRecyclerView = contactsRecyclerView;
    this.continueButton = continueButton;
    this.continueButtonWrapper = continueButtonWrapper;
    this.customAddWrapper = customAddWrapper;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.scrollView = scrollView;
    this.titleDashView = titleDashView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a null parent with no attaching; the layout root's layout_ attributes then have
   * no parent to resolve against.
   */
  @NonNull
  public static GiftcardToSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static GiftcardToSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind and getRoot rely on.
    View root = inflater.inflate(R.layout.giftcard_to_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all 15 ids. The cast happens only
   * after the lookups, so a wrong root type shows up as ClassCastException rather than as the
   * missing-view message.
   */
  @NonNull
  public static GiftcardToSelectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id lives outside the labeled block, so the failure path below can still read which lookup
    // broke.
    missingId: {
      id = R.id.addContactTextView;
      TextView addContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (addContactTextView == null) {
        break missingId;
      }

      id = R.id.addContactWrapper;
      CardView addContactWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addContactWrapper == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipsWrapper;
      FrameLayout chipsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chipsWrapper == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactsEditText;
      // contactsEditText, nameEditText and phoneEditText are each looked up by their own id. A
      // view with the right id but a different class fails the implicit cast at assignment instead
      // of breaking out.
      EditText contactsEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactsEditText == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButtonWrapper;
      CardView continueButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWrapper == null) {
        break missingId;
      }

      id = R.id.customAddWrapper;
      LinearLayout customAddWrapper = ViewBindings.findChildViewById(rootView, id);
      if (customAddWrapper == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These are the last lookups; when titleDashView and titleTextView are both absent, the
      // message names titleDashView, because it is checked first.
      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new GiftcardToSelectionFragmentBinding((ConstraintLayout) rootView, addContactTextView,
          addContactWrapper, chipGroup, chipsWrapper, closeButton, contactsEditText,
          contactsRecyclerView, continueButton, continueButtonWrapper, customAddWrapper,
          nameEditText, phoneEditText, scrollView, titleDashView, titleTextView);
    }
    // Converts the failing id to its full resource name, of the form package:id/entry, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
