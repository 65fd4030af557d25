/*
 * Binds the gift_card_message_fragment layout: a ConstraintLayout root with twenty-three required
 * child views. They cover a camera preview and capture button, a video player with a play button,
 * a message text field, text and video toggles with highlights, and save buttons. bind resolves
 * each child by id in declaration order and throws on the first absent one. Otherwise the private
 * constructor stores every child in a final public field. Both inflate overloads build the tree
 * and end in bind, so each path yields either a complete binding or an exception.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.CameraVideoButton;
import com.google.android.exoplayer2.ui.PlayerView;

public final class GiftCardMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom class, so the layout must declare this type or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final CameraVideoButton cameraButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deleteVideoTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ImageView pickFromGallery;

  @NonNull
  public final ImageView playPlayerButton;

  /**
   * Holds only a reference to the player view. Nothing in this binding creates, attaches or
   * releases a player.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * The camera preview surface. The binding starts no camera use and only exposes the view.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CardView previewWrapper;

  @NonNull
  public final CardView saveTextButtonWrapper;

  @NonNull
  public final TextView saveTextTextView;

  @NonNull
  public final CardView saveVideoButtonWrapper;

  @NonNull
  public final TextView saveVideoTextView;

  /**
   * Typed as plain View, so any widget with this id passes bind. The same holds for titleDashView
   * and videoToggleHighlight.
   */
  @NonNull
  public final View textToggleHighlight;

  @NonNull
  public final TextView textToggleTextView;

  @NonNull
  public final LinearLayout textToggleWrapper;

  @NonNull
  public final TextView timeElapsedTextView;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout toggleWrapper;

  @NonNull
  public final View videoToggleHighlight;

  @NonNull
  public final TextView videoToggleTextView;

  @NonNull
  public final LinearLayout videoToggleWrapper;

  /**
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type, such as the three LinearLayouts and the many TextViews, so a swap would still
   * compile but wire the wrong views.
   */
  private GiftCardMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraVideoButton cameraButton, @NonNull ImageView closeButton,
      @NonNull TextView deleteVideoTextView, @NonNull EditText messageEditText,
      @NonNull ImageView pickFromGallery, @NonNull ImageView playPlayerButton,
      @NonNull PlayerView playerView, @NonNull PreviewView previewView,
      @NonNull CardView previewWrapper, @NonNull CardView saveTextButtonWrapper,
      @NonNull TextView saveTextTextView, @NonNull CardView saveVideoButtonWrapper,
      @NonNull TextView saveVideoTextView, @NonNull View textToggleHighlight,
      @NonNull TextView textToggleTextView, @NonNull LinearLayout textToggleWrapper,
      @NonNull TextView timeElapsedTextView, @NonNull View titleDashView,
      @NonNull TextView titleTextView, @NonNull LinearLayout toggleWrapper,
      @NonNull View videoToggleHighlight, @NonNull TextView videoToggleTextView,
      @NonNull LinearLayout videoToggleWrapper) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.closeButton = closeButton;
    this.deleteVideoTextView = deleteVideoTextView;
    this.messageEditText = messageEditText;
    this.pickFromGallery = pickFromGallery;
    this.playPlayerButton = playPlayerButton;
    this.playerView = playerView;
    this.previewView = previewView;
    this.previewWrapper = previewWrapper;
    this.saveTextButtonWrapper = saveTextButtonWrapper;
    this.saveTextTextView = saveTextTextView;
    this.saveVideoButtonWrapper = saveVideoButtonWrapper;
    this.saveVideoTextView = saveVideoTextView;
    this.textToggleHighlight = textToggleHighlight;
    this.textToggleTextView = textToggleTextView;
    this.textToggleWrapper = textToggleWrapper;
    this.timeElapsedTextView = timeElapsedTextView;
    this.titleDashView = titleDashView;
    this.titleTextView = titleTextView;
    this.toggleWrapper = toggleWrapper;
    this.videoToggleHighlight = videoToggleHighlight;
    this.videoToggleTextView = videoToggleTextView;
    this.videoToggleWrapper = videoToggleWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only lends layout parameters here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.gift_card_message_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardMessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cameraButton;
      // With twenty-three lookups, only the first missing id in this order is reported. Fixing the
      // layout for it may reveal the next missing id on a later run.
      CameraVideoButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deleteVideoTextView;
      TextView deleteVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.pickFromGallery;
      ImageView pickFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      id = R.id.playPlayerButton;
      ImageView playPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (playPlayerButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The generic result is cast to PlayerView on assignment. A different view class with this
      // id throws ClassCastException instead of producing the missing-view message.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewWrapper;
      CardView previewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (previewWrapper == null) {
        break missingId;
      }

      id = R.id.saveTextButtonWrapper;
      CardView saveTextButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveTextButtonWrapper == null) {
        break missingId;
      }

      id = R.id.saveTextTextView;
      TextView saveTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextTextView == null) {
        break missingId;
      }

      id = R.id.saveVideoButtonWrapper;
      CardView saveVideoButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoButtonWrapper == null) {
        break missingId;
      }

      id = R.id.saveVideoTextView;
      TextView saveVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoTextView == null) {
        break missingId;
      }

      id = R.id.textToggleHighlight;
      // Declared as View, so this lookup checks only that the id is present, not its type.
      View textToggleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textToggleHighlight == null) {
        break missingId;
      }

      id = R.id.textToggleTextView;
      TextView textToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToggleTextView == null) {
        break missingId;
      }

      id = R.id.textToggleWrapper;
      LinearLayout textToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textToggleWrapper == null) {
        break missingId;
      }

      id = R.id.timeElapsedTextView;
      TextView timeElapsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedTextView == null) {
        break missingId;
      }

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

      id = R.id.toggleWrapper;
      LinearLayout toggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toggleWrapper == null) {
        break missingId;
      }

      id = R.id.videoToggleHighlight;
      View videoToggleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (videoToggleHighlight == null) {
        break missingId;
      }

      id = R.id.videoToggleTextView;
      TextView videoToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoToggleTextView == null) {
        break missingId;
      }

      id = R.id.videoToggleWrapper;
      LinearLayout videoToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoToggleWrapper == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException after all twenty-three lookups have passed.
      return new GiftCardMessageFragmentBinding((ConstraintLayout) rootView, cameraButton,
          closeButton, deleteVideoTextView, messageEditText, pickFromGallery, playPlayerButton,
          playerView, previewView, previewWrapper, saveTextButtonWrapper, saveTextTextView,
          saveVideoButtonWrapper, saveVideoTextView, textToggleHighlight, textToggleTextView,
          textToggleWrapper, timeElapsedTextView, titleDashView, titleTextView, toggleWrapper,
          videoToggleHighlight, videoToggleTextView, videoToggleWrapper);
    }
    // For example, if only timeElapsedTextView is absent, sixteen lookups succeed, the seventeenth
    // breaks with id set to R.id.timeElapsedTextView, and the last six lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that carries the full resource name returned
    // by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
