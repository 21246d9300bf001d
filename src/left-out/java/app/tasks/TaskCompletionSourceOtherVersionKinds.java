package app.tasks;

// The constructor of TaskCompletionSource that nothing in this version calls -- Play services' cancellation-token
// form -- kept out of the build; this file is never compiled. It is moved here line for line from
// TaskCompletionSource.java. In src/ and stubs/ every construction is `new TaskCompletionSource()` (HandlerHolder,
// IntentHandlerService); nothing passes a cancellation token, and the ArticleFetchState it names exists nowhere in
// app.tasks.

final class TaskCompletionSourceOtherVersionKinds {
 static final class TaskCompletionSource {
  /**
   * Cancels this source's task on the main thread when the token's task completes.
   */
  public TaskCompletionSource(ClickHandler cancellationToken) {
    ArticleFetchState b = new ArticleFetchState(this, 1);

    ClickHandler enclosingInstance = new ClickHandler(b, 0);
    ((Task) cancellationToken.m).d(TaskExecutors.mainThreadExecutor, enclosingInstance);
  }

 }
}
