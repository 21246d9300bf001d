package app.auth;

import A6.D_2;
import A6.u_2;

import Lc.B_2;

import app.config.ApiClientFactory;
import app.egl.AccessTokenRepository;
import app.tasks.ClickHandler;
import auth.login.LoginTask;
import auth.login.LoginTaskJob;

import ed.A_2;
import ed.C_2;
import ed.q_2;

import jd.e_2;

import tb.k;

/**
 * Interceptor that injects platform-specific authentication headers
 * and handles 498 token refresh responses.
 */
public final class AuthTokenInterceptor implements q_2 {
    /**
     * Adds the user token header to requests, and on a 498 response refreshes the login once and
     * repeats the request.
     */
    public final AccessTokenRepository accessTokenRepository;
    public final ApiClientFactory platformParamsInjector;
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
    public final A_2 a(e_2 chain) {
        // The request is rewritten before any token is added, so the original and the retry carry
        // the same rewritten base.
        u_2 request = this.platformParamsInjector.rewriteRequest(chain.e);
        A_2 response;
        // Without a retry context, a 498 is returned to the caller unchanged.
        if (this.retryContext != null) {
            response = proceedWithToken(chain, request);
            int code = response.o;
            C_2 responseBody = response.r;
            if (code == 498) {
                try {
                    // Refresh the token; retry only if that succeeded
                    LoginTask task = (LoginTask) this.retryContext.task;
                    // Blocks this network thread until the login job finishes; on false the first
                    // 498 response is returned as is.
                    if ((Boolean) B_2.D(
                            hb.i_2.l,
                            new LoginTaskJob(task, null)
                    )) {
                        // The first response body is closed before the retry so its connection is
                        // released.
                        if (responseBody != null) {
                            responseBody.close();
                        }

                        // Retry with new token
                        response = proceedWithToken(chain, request);
                    }

                } catch (Exception unused) {
                    // If the refresh throws, the body is closed but the 498 response is still
                    // returned.
                    if (responseBody != null) {
                        responseBody.close();
                    }
                }
            }
        } else {
            response = proceedWithToken(chain, request);
        }
        return response;
    }

    public final A_2 proceedWithToken(e_2 chain, u_2 request) {
        String token = this.accessTokenRepository.getToken();
        // With no token stored, the request goes out without the auth header.
        if (token == null) {
            return chain.b(request);
        }
        D_2 request2 = request.P();
        request2.d("x-iz-auth-token-user", token);
        return chain.b(request2.f());
    }
}
