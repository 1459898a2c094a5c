/*
 * Receives the result of an image request and passes it to the ProfilePictureView it was built
 * with through access$000, stepping two static counters, shared by every instance, before and
 * after that hand-off.
 */
package com.facebook.widget;

import com.ImageLoadResult;
import com.ImageRequest;

class ProfilePictureView$4 implements ImageRequest.Callback
{
    // Counters that are only advanced, never used for the result
    private static int lastState;
    private static int currentState = 1;

    /**
     * Outer view that receives each response; it is set once in the constructor.
     */
    final ProfilePictureView this$0;
    
    ProfilePictureView$4(final ProfilePictureView this$0) {
        try {
            this.this$0 = this$0;
        }
        catch (final IndexOutOfBoundsException ex) {
            throw ex;
        }
    }
    
    @Override
    public void onResponse(final ImageLoadResult result) {
        int i = ProfilePictureView$4.lastState;
        int n = i & 0x33;
        int n2 = (i ^ 0x33) | n;
        // The bit operations reduce to lastState + 0x33, so currentState becomes (lastState + 51)
        // mod 128; from 0 it becomes 51.
        i = (n & n2) + (n2 | n);
        ProfilePictureView$4.currentState = i % 128;
        n2 = i % 2;
        // Hands the loaded result to the outer view; the callback does nothing else with it.
        ProfilePictureView.access$000(this.this$0, result);
        final int n3 = ProfilePictureView$4.currentState;
        n = n3 & 0x9;
        i = (n3 ^ 0x9) | n;
        // This sum equals currentState + 9, so lastState becomes (currentState + 9) mod 128; after
        // 51 it becomes 60.
        n2 = (n ^ i) + ((i & n) << 1);
        ProfilePictureView$4.lastState = n2 % 128;
        i = n2 % 2;
    }
}
