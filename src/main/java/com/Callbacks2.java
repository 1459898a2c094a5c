/*
 * Declares result callbacks: one takes a status code or a Bundle, and ResultHandler adds nothing
 * to Callbacks.ResultCallback.
 */
package com;

import android.os.Bundle;

public interface Callbacks2 {

  public interface ResultCallback {

    void onResultCode(int statusCode);

    void onResultData(Bundle info);
  }

  public interface ResultHandler extends Callbacks.ResultCallback {}
}
