package app.egl;

/**
 * Where the API clients read the signed-in user's access token from: AuthTokenInterceptor and
 * MessengerHelper's AuthHeaderInterceptor put it in the x-iz-auth-token-user header, and send the
 * request without that header when it is null.
 */
public interface AccessTokenRepository {

    /** The current access token, or null when none is stored. */
    String getToken();
}
