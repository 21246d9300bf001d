package app.dispatch;

/**
 * R8's merged one-argument lambda under the name its other builders use (the debug lists, NewsletterItem, the work-info
 * observer, the file saver, the notification centre's wrapper): the same class as {@link PollType}, whose cases these
 * sites' kinds and captured values fit.
 */
public final class CaseDispatcher extends PollType {
    public CaseDispatcher(int caseIndex, Object first, Object second) {
        super(caseIndex, first, second);
    }
}
