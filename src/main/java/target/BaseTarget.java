/*
 * Base image-load target that fixes its requested size at construction and passes it straight to
 * each size callback. It keeps whatever Request is set on it. Start, failure and lifecycle
 * callbacks do nothing until a subclass overrides them.
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import target.c_2;
import r5.k_2;

public abstract class BaseTarget implements SizedTarget {
  private final int width;
  private final int height;

  private Request request;

  public BaseTarget() {
    // Integer.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, which the constructor's
    // check accepts.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  public BaseTarget(int width, int height) {
    // The exception text gives the accepted values: each side positive or SIZE_ORIGINAL.
    if (!k_2.s(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + width
              + " and height: "
              + height);
    }
    this.width = width;
    this.height = height;
  }

  @Override
  public final void getSize(c_2 cb) {
    cb.e(this.width, this.height);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {}

  @Override
  public void onLoadFailed(Drawable errorDrawable) {}

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {}

  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  /**
   * Left empty because getSize answers at once and never stores the callback.
   */
  @Override
  public final void removeCallback(c_2 cb) {}
}
