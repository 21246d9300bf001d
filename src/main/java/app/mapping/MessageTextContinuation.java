/*
 * Holds the saved locals and resume result of a suspended ChatMessage.getMessageText call.
 * invokeSuspend records the result and re-enters getMessageText with this object, whose saved
 * state is used in place of the null arguments.
 */
package app.mapping;

/** Coroutine continuation for [ChatMessage.getMessageText]. */
public final class MessageTextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public String savedFirst;
  public String savedSecond;
  public String savedThird;
  public Object result;
  public int signedLabel;
  public final ChatMessage resolver;

  public MessageTextContinuation(final ChatMessage resolver, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.resolver = resolver;
  }

  @Override
  public final Object invokeSuspend(Object arg) {
    this.result = arg;
    // Sets the sign bit on the label as the resume marker.
    this.signedLabel |= Integer.MIN_VALUE;
    return resolver.getMessageText((com.renmetix.androidcore.engine.database.CoreDatabase) null, (app.i18n.Localizer) null, (com.renmetix.androidcore.engine.database.entity.Profile) null, this);
  }
}
