/*
 * Holds one shared composable lambda, keyed by a fixed number, whose body is SmsFailedIcon.
 */
package app.data.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconHolder {
    public static final ComposableLambdaImpl smsFailedIcon   = new ComposableLambdaImpl(169221891, false, SmsFailedIcon.INSTANCE);
}
