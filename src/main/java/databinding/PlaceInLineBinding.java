/*
 * Binds the views of the queue layout to fields: a background view, an image, greeting and source
 * texts, a place-in-line text and seven numbered icon and text pairs. inflate builds the view tree
 * and passes it to bind, which looks the views up one id at a time in a fixed order and stops at
 * the first missing one, throwing with that id's name. The root is a MotionLayout and is exposed
 * twice, through getRoot and through the motionLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#place_in_line}, the queue view of
 * PlaceInLineView. The root MotionLayout is also the motionLayout field.
 */
public final class PlaceInLineBinding implements ViewBinding {
  /**
   * The same object as motionLayout; bind takes both from the one root view.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView cardViewImageReady;

  @NonNull
  public final TextView greetingText;

  /**
   * lineIcon1 to lineIcon7 and lineText1 to lineText7 are separate fields with no array over them,
   * so each is set by name; the constructor and bind keep them in numeric order.
   */
  @NonNull
  public final ImageView lineIcon1;

  @NonNull
  public final ImageView lineIcon2;

  @NonNull
  public final ImageView lineIcon3;

  @NonNull
  public final ImageView lineIcon4;

  @NonNull
  public final ImageView lineIcon5;

  @NonNull
  public final ImageView lineIcon6;

  @NonNull
  public final ImageView lineIcon7;

  @NonNull
  public final TextView lineText1;

  @NonNull
  public final TextView lineText2;

  @NonNull
  public final TextView lineText3;

  @NonNull
  public final TextView lineText4;

  @NonNull
  public final TextView lineText5;

  @NonNull
  public final TextView lineText6;

  @NonNull
  public final TextView lineText7;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the view
   * returned by getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView placeInLineText;

  @NonNull
  public final TextView sourceTypeText;

  /**
   * Private, so a binding is made only through bind, which passes each view only after checking it
   * is not null.
   */
  private PlaceInLineBinding(@NonNull MotionLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView cardViewImageReady, @NonNull TextView greetingText,
      @NonNull ImageView lineIcon1, @NonNull ImageView lineIcon2, @NonNull ImageView lineIcon3,
      @NonNull ImageView lineIcon4, @NonNull ImageView lineIcon5, @NonNull ImageView lineIcon6,
      @NonNull ImageView lineIcon7, @NonNull TextView lineText1, @NonNull TextView lineText2,
      @NonNull TextView lineText3, @NonNull TextView lineText4, @NonNull TextView lineText5,
      @NonNull TextView lineText6, @NonNull TextView lineText7, @NonNull MotionLayout motionLayout,
      @NonNull TextView placeInLineText, @NonNull TextView sourceTypeText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardViewImageReady = cardViewImageReady;
    this.greetingText = greetingText;
    this.lineIcon1 = lineIcon1;
    this.lineIcon2 = lineIcon2;
    this.lineIcon3 = lineIcon3;
    this.lineIcon4 = lineIcon4;
    this.lineIcon5 = lineIcon5;
    this.lineIcon6 = lineIcon6;
    this.lineIcon7 = lineIcon7;
    this.lineText1 = lineText1;
    this.lineText2 = lineText2;
    this.lineText3 = lineText3;
    this.lineText4 = lineText4;
    this.lineText5 = lineText5;
    this.lineText6 = lineText6;
    this.lineText7 = lineText7;
    this.motionLayout = motionLayout;
    this.placeInLineText = placeInLineText;
    this.sourceTypeText = sourceTypeText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceInLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params from the layout
    // are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceInLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand below; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.place_in_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceInLineBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the message below.
    int id;
    missingId: {
      // The lookups run in field order, apart from motionLayout; the first null result jumps past
      // the return to the throw, with id still naming that view.
      id = R.id.backgroundView;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches, which is what each check here catches.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cardViewImageReady;
      ImageView cardViewImageReady = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageReady == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.lineIcon1;
      ImageView lineIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon1 == null) {
        break missingId;
      }

      id = R.id.lineIcon2;
      ImageView lineIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon2 == null) {
        break missingId;
      }

      id = R.id.lineIcon3;
      ImageView lineIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon3 == null) {
        break missingId;
      }

      id = R.id.lineIcon4;
      ImageView lineIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon4 == null) {
        break missingId;
      }

      id = R.id.lineIcon5;
      ImageView lineIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon5 == null) {
        break missingId;
      }

      id = R.id.lineIcon6;
      ImageView lineIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon6 == null) {
        break missingId;
      }

      id = R.id.lineIcon7;
      ImageView lineIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon7 == null) {
        break missingId;
      }

      id = R.id.lineText1;
      TextView lineText1 = ViewBindings.findChildViewById(rootView, id);
      if (lineText1 == null) {
        break missingId;
      }

      id = R.id.lineText2;
      TextView lineText2 = ViewBindings.findChildViewById(rootView, id);
      if (lineText2 == null) {
        break missingId;
      }

      id = R.id.lineText3;
      TextView lineText3 = ViewBindings.findChildViewById(rootView, id);
      if (lineText3 == null) {
        break missingId;
      }

      id = R.id.lineText4;
      TextView lineText4 = ViewBindings.findChildViewById(rootView, id);
      if (lineText4 == null) {
        break missingId;
      }

      id = R.id.lineText5;
      TextView lineText5 = ViewBindings.findChildViewById(rootView, id);
      if (lineText5 == null) {
        break missingId;
      }

      id = R.id.lineText6;
      TextView lineText6 = ViewBindings.findChildViewById(rootView, id);
      if (lineText6 == null) {
        break missingId;
      }

      id = R.id.lineText7;
      TextView lineText7 = ViewBindings.findChildViewById(rootView, id);
      if (lineText7 == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than looked up.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // id is not changed for motionLayout, so a missing placeInLineText or sourceTypeText is
      // still reported under its own id.
      id = R.id.placeInLineText;
      TextView placeInLineText = ViewBindings.findChildViewById(rootView, id);
      if (placeInLineText == null) {
        break missingId;
      }

      id = R.id.sourceTypeText;
      TextView sourceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeText == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the cast above, so this cannot fail once
      // that line has run.
      return new PlaceInLineBinding((MotionLayout) rootView, backgroundView, cardViewImageReady,
          greetingText, lineIcon1, lineIcon2, lineIcon3, lineIcon4, lineIcon5, lineIcon6, lineIcon7,
          lineText1, lineText2, lineText3, lineText4, lineText5, lineText6, lineText7, motionLayout,
          placeInLineText, sourceTypeText);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
