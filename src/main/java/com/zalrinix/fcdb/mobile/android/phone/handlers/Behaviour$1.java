/*
 * Logs a debug line, releases the shared MetaDataInvoker instance, then fetches an instance for
 * the outer Behaviour's activity and calls launchFromMetadata with an empty string. The release
 * comes before the getInstance lookup. Two static counters are stepped on each run, and their
 * parity picks between branches that make the same calls.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.MetaDataInvoker;
import com.Logger;

class Behaviour$1
  implements Runnable
{
  // counters kept by the obfuscation; their parity picks the branches below
  private static int stateCounter;
  private static int rotationState = 1;
  final Behaviour this$0;

  Behaviour$1(Behaviour behaviour)
  {
    this$0 = behaviour;
  }

  @Override
  public void run()
  {
    // With stateCounter 0 the sum is 73, so rotationState becomes 73 and the odd value takes the
    // first branch.
    int i1 = stateCounter + 73;
    rotationState = i1 % 128;
    Behaviour behaviour;
    if (i1 % 2 != 0)
    {
      Logger.log("Debug", "i came in SCAN Behaviour");
      MetaDataInvoker.releaseInstance();
      behaviour = this$0;
    }
    else
    {
      Logger.log("Debug", "i came in SCAN Behaviour");
      MetaDataInvoker.releaseInstance();
      behaviour = this$0;
      ((Behaviour$1) null).superHashCode();
    }
    int i4 = stateCounter + 100 - 0 - 1;
    rotationState = i4 % 128;
    if (i4 % 2 == 0)
    {
      BaseActivity activity = Behaviour.access$000(behaviour);
      MetaDataInvoker invoker = MetaDataInvoker.getInstance(activity);
      invoker.launchFromMetadata("");
      int i7 = 93 / 0;
    }
    else
    {
      BaseActivity activity = Behaviour.access$000(behaviour);
      MetaDataInvoker.getInstance(activity).launchFromMetadata("");
    }
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
