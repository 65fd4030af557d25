/*
 * Binds the views of the catering time picker layout to typed fields, so a screen can reach them
 * without doing its own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or call bind on a root that is already inflated. bind finds
 * fifteen child views by id and checks each one before it builds the object. After that, every
 * field is final and non-null, and the root is reached through getRoot.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringTimePickerFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. bind casts the
   * given root to ConstraintLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final LinearLayout monthWrapper;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final CardView partBack;

  @NonNull
  public final CardView partForward;

  @NonNull
  public final TextView partOfDay;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final CardView timeBack;

  @NonNull
  public final CardView timeForward;

  @NonNull
  public final TextView timeOfDay;

  @NonNull
  public final FrameLayout timeWrapper;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present. The constructor stores the references as given and does no checks of its own.
   */
  private CateringTimePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView goBackImage,
      @NonNull FrameLayout header, @NonNull TextView monthTextView,
      @NonNull LinearLayout monthWrapper, @NonNull CardView nextButton,
      @NonNull CardView partBack, @NonNull CardView partForward, @NonNull TextView partOfDay,
      @NonNull TextView subtitleTextView, @NonNull CardView timeBack,
      @NonNull CardView timeForward, @NonNull TextView timeOfDay,
      @NonNull FrameLayout timeWrapper, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.goBackImage = goBackImage;
    this.header = header;
    this.monthTextView = monthTextView;
    this.monthWrapper = monthWrapper;
    this.nextButton = nextButton;
    this.partBack = partBack;
    this.partForward = partForward;
    this.partOfDay = partOfDay;
    this.subtitleTextView = subtitleTextView;
    this.timeBack = timeBack;
    this.timeForward = timeForward;
    this.timeOfDay = timeOfDay;
    this.timeWrapper = timeWrapper;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the exact root that was passed to bind, typed as ConstraintLayout rather than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The caller must supply layout params or add the view to a parent itself.
   */
  @NonNull
  public static CateringTimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringTimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so a given parent only supplies layout params here.
    // Attaching happens afterwards, in the next step.
    View root = inflater.inflate(R.layout.catering_time_picker_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding even when attached. The root it wraps is the inflated layout, not the
    // parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and fails on the first one that is
   * absent. For example, if monthTextView and timeOfDay are both missing, the check for
   * monthTextView breaks out first, so the message names only monthTextView.
   */
  @NonNull
  public static CateringTimePickerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed check jump to one shared error path. id always holds
    // the id of the lookup just tried, so it is set before each search.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.goBackImage;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.monthWrapper;
      LinearLayout monthWrapper = ViewBindings.findChildViewById(rootView, id);
      if (monthWrapper == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CardView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.partBack;
      CardView partBack = ViewBindings.findChildViewById(rootView, id);
      if (partBack == null) {
        break missingId;
      }

      id = R.id.partForward;
      CardView partForward = ViewBindings.findChildViewById(rootView, id);
      if (partForward == null) {
        break missingId;
      }

      id = R.id.partOfDay;
      TextView partOfDay = ViewBindings.findChildViewById(rootView, id);
      if (partOfDay == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeBack;
      CardView timeBack = ViewBindings.findChildViewById(rootView, id);
      if (timeBack == null) {
        break missingId;
      }

      id = R.id.timeForward;
      CardView timeForward = ViewBindings.findChildViewById(rootView, id);
      if (timeForward == null) {
        break missingId;
      }

      id = R.id.timeOfDay;
      TextView timeOfDay = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDay == null) {
        break missingId;
      }

      id = R.id.timeWrapper;
      FrameLayout timeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timeWrapper == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fifteen lookups succeed, so a missing
      // view is reported ahead of a wrong root type.
      return new CateringTimePickerFragmentBinding((ConstraintLayout) rootView, composeView,
          goBackImage, header, monthTextView, monthWrapper, nextButton, partBack, partForward,
          partOfDay, subtitleTextView, timeBack, timeForward, timeOfDay, timeWrapper, titleTextView);
    }
    // Turns the numeric id into its full resource name so the message is readable. This line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
