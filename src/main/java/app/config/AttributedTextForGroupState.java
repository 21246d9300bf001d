package app.config;

/** Told how far a download through ProgressInterceptor has got. */
public interface AttributedTextForGroupState {
    /** percent runs from 0 to 100; 100 also when the body ends. */
    void onProgress(int percent);

    void onComplete();
}
