package com;

import android.content.Context;

/**
 * Utility class for creating load tasks.
 */
@Keep
public final class ViewFactory {

    // Counters that steer the guard branch below.
    private static int branchSeed;
    private static int branchKey = 1;

    /**
     * Interface for result processing.
     */
    public static interface ResultListener {

        /**
         * Called with the loaded response params.
         *
         * @param params the loaded params.
         */
        void onResult(final AdResponse2.ResponseParams params);

    }

    /**
     * Creates a load task and begins it.
     *
     * @param context context handed to the task.
     * @param requestParamsBuilder request parameters builder.
     * @param errorHandler handler for failed loads.
     * @param resultListener listener for loaded results.
     * @return the task, after it was begun.
     */
    public static InterruptibleWorker createLoader(final Context context,
            final LaunchRequest.Builder requestParamsBuilder, final AdBlockWebClient errorHandler,
            final ResultListener resultListener) {
        LoadTask loader = new LoadTask(context, requestParamsBuilder, errorHandler, resultListener);

        loader.start();

        int next = branchKey + 115;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int guard = 19 / 0;
        }
        return loader;
    }

}
