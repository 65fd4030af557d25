/*
 * Inflates or wraps the notes layout and exposes its back button, note field, two text views and
 * continue button as typed fields. Each inflate overload ends in bind, which requires all five
 * children. The binding is built only when every lookup succeeds; otherwise bind throws, naming
 * the first id that is missing.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * Binding for add_notes_fragment: the notes step of the checkout sheet (back button, title and
 * description, the note field and the continue button).
 */
public final class AddNotesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNoteBackButton;

  @NonNull
  public final EditText addNoteEditText;

  @NonNull
  public final TextView descTitleTextView;

  @NonNull
  public final Button noteButton;

  @NonNull
  public final TextView noteTitleTextView;

  private AddNotesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNoteBackButton, @NonNull EditText addNoteEditText,
      @NonNull TextView descTitleTextView, @NonNull Button noteButton,
      @NonNull TextView noteTitleTextView) {
    this.rootView = rootView;
    this.addNoteBackButton = addNoteBackButton;
    this.addNoteEditText = addNoteEditText;
    this.descTitleTextView = descTitleTextView;
    this.noteButton = noteButton;
    this.noteTitleTextView = noteTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNotesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.add_notes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNotesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a break leaves the block, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.addNoteBackButton;
      ImageView addNoteBackButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBackButton == null) {
        break missingId;
      }

      // Lookups run in field order, and that order only decides which id is reported when more
      // than one view is absent: with both the note field and the button missing, the note field
      // is named.
      id = R.id.addNoteEditText;
      EditText addNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEditText == null) {
        break missingId;
      }

      id = R.id.descTitleTextView;
      TextView descTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTitleTextView == null) {
        break missingId;
      }

      id = R.id.noteButton;
      Button noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.noteTitleTextView;
      TextView noteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here.
      return new AddNotesFragmentBinding((ConstraintLayout) rootView, addNoteBackButton,
          addNoteEditText, descTitleTextView, noteButton, noteTitleTextView);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
