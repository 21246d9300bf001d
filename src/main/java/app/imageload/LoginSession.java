package app.imageload;

/**
 * The owner ApiClientFactory names for the isLoggedIn() reference its condition evaluator reads
 * (the "isLoggedIn()Z" function reference bound on AppServices.downloadQueue, the auth client
 * imageload.DownloadQueue): whether a user is signed in.
 */
public interface LoginSession {
    boolean isLoggedIn();
}
