/*
 * Target contract extending m_2: a size query through a c_2 callback, storage of the owning
 * Request, and notifications for placeholder, error, clear and a ready resource. BaseTarget
 * supplies all of it except onLoadCleared and onResourceReady.
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import l5.m_2;
import target.c_2;

public interface SizedTarget extends m_2 {
  void getSize(c_2 cb);

  void removeCallback(c_2 cb);

  void setRequest(Request request);

  Request getRequest();

  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onLoadCleared(Drawable placeholder);

  void onResourceReady(Object resource, p5.b_2 transition);
}
