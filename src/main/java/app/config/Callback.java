/*
 * Lets a task report each integer progress step and its completion.
 */
package app.config;

public interface Callback {

    void onComplete();

    void onProgress(int i);
}
