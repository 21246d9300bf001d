package app.data.sync;

import lambdas.ComposableLambdaImpl;

public abstract class IconHolder {
    /**
     * Wraps the singleton icon body with a fixed key, and false marks it as not tracking
     * recomposition.
     */
    public static final ComposableLambdaImpl smsFailedIcon   = new ComposableLambdaImpl(SmsFailedIcon.INSTANCE, 169221891, false);
}
