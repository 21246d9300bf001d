/*
 * Holds the suspended state of MessagingService.loadResolver as a Kotlin continuation: on
 * resumption it stores the result, sets the sign bit of state while keeping its low bits, and
 * calls loadResolver again with itself.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import messaging.MessagingService;

public final class LookupContinuation extends ContinuationImpl {
    public final MessagingService processor;
    public MessagingService service;
    public int state;
    public Object result;
    public ConfigResolver resolver;


    public LookupContinuation(MessagingService owner, ContinuationImpl completion) {
        super(completion);
        this.processor = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.processor.loadResolver(this);
    }
}
