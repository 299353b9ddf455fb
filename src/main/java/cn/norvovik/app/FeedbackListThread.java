/*
 * Fetches one page of feedback for the current user on a background thread and signals
 * FeedbackHandler.
 */
package cn.norvovik.app;

final class FeedbackListThread extends Thread {
    final ActivityFeedback activity;

    private FeedbackListThread(ActivityFeedback activity) {
        this.activity = activity;
    }

    FeedbackListThread(ActivityFeedback activity, byte paramByte) {
        this(activity);
    }

    public final void run() {
        // Requests type "2" for page pageNo, with both passed as strings.
        activity.pageResult = activity.feedbackManager.getFeedbackList(ActivityFeedback.uid, "2", new StringBuilder(String.valueOf(activity.pageNo)).toString());
        // A null result gives 0 (no data), code 200 gives 1, and any other code gives 2.
        if (activity.pageResult == null)
            activity.feedbackHandler.sendEmptyMessage(0);
        else if (activity.pageResult.getCode() == 200)
            activity.feedbackHandler.sendEmptyMessage(1);
        else
            activity.feedbackHandler.sendEmptyMessage(2);
    }
}
