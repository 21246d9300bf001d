/*
 * Adds a user auth token header to each outgoing request and, when a retry context is present,
 * reacts to a 498 status by running a login refresh and replaying the request once. intercept
 * first rewrites the request through the platform params injector, then hands it to
 * proceedWithToken. proceedWithToken reads the token from the repository on every call, so a
 * replay uses whatever token the repository holds at that moment rather than the first one.
 * Without a retry context, a 498 response is returned unchanged.
 */
package app.auth;

import okhttp3.Request;
import okhttp3.Request.Builder;

import Lc.B_2;

import app.config.ApiClientFactory;
import app.egl.AccessTokenRepository;
import app.tasks.ClickHandler;
import auth.login.LoginTask;
import auth.login.LoginAction;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tb.k;

/**
 * Interceptor that injects platform-specific authentication headers
 * and handles 498 token refresh responses.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public final AccessTokenRepository accessTokenRepository;
    public final ApiClientFactory platformParamsInjector;
    /**
     * Optional: when null, intercept skips 498 handling entirely; when set, its task is cast to
     * LoginTask for the refresh.
     */
    public final ClickHandler retryContext;

    public AuthTokenInterceptor(AccessTokenRepository accessTokenRepository,
                                   ApiClientFactory platformParamsInjector,
                                   ClickHandler retryContext) {
        k.g(accessTokenRepository, "accessTokenRepository");
        k.g(platformParamsInjector, "platformParamsInjector");
        this.accessTokenRepository = accessTokenRepository;
        this.platformParamsInjector = platformParamsInjector;
        this.retryContext = retryContext;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The rewritten request is reused for the first attempt and any retry, so the platform
        // parameters are applied once.
        Request request = this.platformParamsInjector.rewriteRequest(chain.request());
        Response response;
        if (this.retryContext != null) {
            response = proceedWithToken(chain, request);
            int code = response.code();
            ResponseBody responseBody = response.body();
            // Only status 498 triggers a refresh; every other code is returned as is, and a
            // refresh that reports false also returns the 498 response.
            if (code == 498) {
                try {
                    // Refresh the token; retry only if that succeeded
                    LoginTask task = (LoginTask) this.retryContext.task;
                    if ((Boolean) B_2.D(
                            hb.i_2.l,
                            new LoginAction(task, null)
                    )) {
                        // The first attempt's body is closed before the chain is called again,
                        // releasing that response before the replay.
                        if (responseBody != null) {
                            responseBody.close();
                        }

                        // Retry with new token
                        response = proceedWithToken(chain, request);
                    }

                } catch (Exception unused) {
                    // If the refresh throws, the body is closed and the error is passed on to the
                    // caller.
                    if (responseBody != null) {
                        responseBody.close();
                    }
                    // IOExceptions are rethrown unchanged; any other failure, such as a failed
                    // cast of the task, is wrapped so intercept only ever throws IOException.
                    if (unused instanceof java.io.IOException) {
                        throw (java.io.IOException) unused;
                    }
                    throw new java.io.IOException(unused);
                }
            }
        } else {
            response = proceedWithToken(chain, request);
        }
        return response;
    }

    public final Response proceedWithToken(Interceptor.Chain chain, Request request) throws java.io.IOException {
        String token = this.accessTokenRepository.getToken();
        // With no token the request goes out without the header at all rather than with an empty
        // value.
        if (token == null) {
            return chain.proceed(request);
        }
        Builder request2 = request.newBuilder();
        // header() replaces any value already set under this name instead of adding a second one.
        request2.header("x-iz-auth-token-user", token);
        return chain.proceed(request2.build());
    }
}
