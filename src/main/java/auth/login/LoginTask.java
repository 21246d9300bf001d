/*
 * Holds an AuthRepository and an enabled flag. Construction immediately starts a LoginScope whose
 * coroutine runs this object's perform() through an ActionRunner.
 */
package auth.login;

import app.imageload.AuthRepository;

import app.conversation.ActionRunner;

public final class LoginTask {
    public final AuthRepository client;
    public final boolean enabled;
    public final LoginScope scope;

    public LoginTask(AuthRepository loginClient, boolean enabled) {
        // Both fields are assigned before the scope is created, so they are already set when the
        // launched coroutine starts.
        this.client = loginClient;
        this.enabled = enabled;
        // Reference to perform(), run on the scope's coroutine.
        this.scope = new LoginScope(new ActionRunner(0, this, LoginTask.class, "perform", "perform()Z", 0, 8));
    }
}
