/*
 * Continuation for MessengerHelper.sendMessage. Four saved object slots and a saved ChatMessage
 * keep the call's state across a suspension, alongside the delivered result and the label.
 */
package app.download;

import app.mapping.ChatMessage;
import app.messaging3.MessengerHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public ChatMessage savedMessage;
    public Object result;
    public int label;
    public final MessengerHelper helper;

    public ServiceCallContinuation(MessengerHelper messengerHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = messengerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call under the Kotlin coroutine convention. sendMessage is
        // re-entered with null for its four other arguments and with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.helper.sendMessage(null, null, null, null, this);
    }
}
