/*
 * Holds typed references to the views of the time_picker layout: a root FrameLayout with two
 * NumberPickers and a ProgressBar. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id and fails fast if one is absent, so a returned
 * binding has every field set. Callers read the public fields after creation, and nothing is
 * rebound later.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker timePicker;

  @NonNull
  public final ProgressBar timeWindowLoading;

  private TimePickerBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker timePicker, @NonNull ProgressBar timeWindowLoading) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.timePicker = timePicker;
    this.timeWindowLoading = timeWindowLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand means bind always gets the
    // inflated root itself, and parent still supplies layout params; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id first, so after a break the variable names the missing view;
    // checks run in field order, so a missing dayPicker is reported before the others.
    missingId: {
      id = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      NumberPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timeWindowLoading;
      ProgressBar timeWindowLoading = ViewBindings.findChildViewById(rootView, id);
      if (timeWindowLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new TimePickerBinding((FrameLayout) rootView, dayPicker, timePicker,
          timeWindowLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
