/*
 * Callback that receives a string together with a list of strings.
 */
package com;

import java.util.ArrayList;

public interface ListCallback {
  void accept(String s, ArrayList<String> list);
}
