// Stand-in for Firebase Crashlytics internal (R8-merged class): the owner of a send-reports task.
package crash;

public class SendReportsOwner {
    /** The task that sending the reports continues from. */
    public Object reportsTask;
    public Object controller;
}
