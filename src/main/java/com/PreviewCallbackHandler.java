/*
 * Forwards one camera preview frame to a Handler that was registered beforehand. setHandler stores
 * a target handler and a message code. The next onPreviewFrame builds a Message from the preview
 * size reported by the CameraConfig and the frame bytes, sends it, then clears the handler. Frames
 * that arrive with no handler are logged and dropped. The two static counters are shared by every
 * instance and are updated on each call.
 */
package com;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class PreviewCallbackHandler implements Camera.PreviewCallback {
  private static final String TAG;
  /**
   * Both counters are kept modulo 128, and their parity chooses between paired branches in each
   * method.
   */
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  private final CameraConfig cameraConfig;
  private Handler handler;
  private int what;

  static {
    secondaryCounter = (primaryCounter + 53) % 128;
    TAG = PreviewCallbackHandler.class.getSimpleName();
    int step = primaryCounter + 113;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
  }

  PreviewCallbackHandler(CameraConfig cameraConfig) {
    this.cameraConfig = cameraConfig;
  }

  /**
   * Arms a single delivery: the handler and the what code are used by the next preview frame.
   */
  void setHandler(Handler handler, int what) {
    secondaryCounter = (primaryCounter + 7) % 128;
    this.handler = handler;
    this.what = what;
    int step = secondaryCounter + 93;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    int step = secondaryCounter + 97;
    primaryCounter = step % 128;
    Point previewSize;
    Handler target;
    if (step % 2 == 0) {
      previewSize = this.cameraConfig.getPreviewSize();
      target = this.handler;
      int length = ((Object[]) null).length;
    } else {
      previewSize = this.cameraConfig.getPreviewSize();
      target = this.handler;
    }

    step = secondaryCounter + 39;
    primaryCounter = step % 128;
    boolean hasHandler;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
      hasHandler = target != null;
    } else {
      hasHandler = target != null;
    }

    // With no handler the frame is only logged, so frames are discarded until setHandler runs
    // again.
    if (!hasHandler) {
      Logger.log(this.TAG, (String) "Got preview callback, but no handler for it");
      primaryCounter = (secondaryCounter + 9) % 128;
    } else {
      // arg1 carries the preview width and arg2 the height, so a 640x480 preview gives arg1 640
      // and arg2 480; obj holds the frame bytes.
      Message message = target.obtainMessage(this.what, previewSize.x, previewSize.y, data);
      step = secondaryCounter + 55;
      primaryCounter = step % 128;
      if (step % 2 == 0) {
        message.sendToTarget();
        // Clearing the handler makes delivery one-shot, so a second frame takes the no-handler
        // branch.
        this.handler = null;
        int length = ((Object[]) null).length;
      } else {
        message.sendToTarget();
        this.handler = null;
      }
      secondaryCounter = (primaryCounter + 93) % 128;
    }

    primaryCounter = (secondaryCounter + 19) % 128;
  }
}
