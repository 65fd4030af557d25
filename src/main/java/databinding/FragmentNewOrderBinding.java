package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#fragment_new_order}, the new-order screen: the
 * ComposeView that shows the menu, the checkout bar's wrapper, and the ComposeView its base
 * (OrderBaseFragment) shows the time-window conflict dialog in.
 */
public final class FragmentNewOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView shadowScreen;

  @NonNull
  public final FrameLayout checkoutWrapper;

  @NonNull
  public final ComposeView timeWindowComposeView;

  private FragmentNewOrderBinding(@NonNull FrameLayout rootView, @NonNull ComposeView shadowScreen,
      @NonNull FrameLayout checkoutWrapper, @NonNull ComposeView timeWindowComposeView) {
    this.rootView = rootView;
    this.shadowScreen = shadowScreen;
    this.checkoutWrapper = checkoutWrapper;
    this.timeWindowComposeView = timeWindowComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadowScreen;
      ComposeView shadowScreen = ViewBindings.findChildViewById(rootView, id);
      if (shadowScreen == null) {
        break missingId;
      }

      id = R.id.checkoutWrapper;
      FrameLayout checkoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWrapper == null) {
        break missingId;
      }

      id = R.id.timeWindowComposeView;
      ComposeView timeWindowComposeView = ViewBindings.findChildViewById(rootView, id);
      if (timeWindowComposeView == null) {
        break missingId;
      }

      return new FragmentNewOrderBinding((FrameLayout) rootView, shadowScreen, checkoutWrapper,
          timeWindowComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
