/*
 * Two continuation-taking calls: a session refresh with a boolean flag, and code submission typed
 * as a Pair.
 */
package app.imageload;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object refreshSession(boolean fallbackToLogin, Continuation continuation);

    Object submitAuthCode(Pair code, Continuation continuation);
}
