package app.imageload;

import db.k;

import hb.c_2;

public interface AuthRepository {
    /**
     * The boolean chooses whether a failed refresh falls back to login.
     */
    Object refreshSession(boolean fallbackToLogin, c_2 continuation);

    Object submitAuthCode(k code, c_2 continuation);
}
