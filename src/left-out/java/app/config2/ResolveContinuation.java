/*
 * Carries the suspended state of MessagingService.loadConfigs as a Kotlin continuation. On
 * resumption invokeSuspend records the result, sets the sign bit of state while keeping its low
 * bits, and calls loadConfigs again with a null first argument and itself.
 */
package app.config2;

import java.util.Map;

import app.cache.ConfigCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import messaging.MessagingService;

public final class ResolveContinuation extends ContinuationImpl {
    public ConfigCache cache;
    public final MessagingService processor;
    public MessagingService service;
    public Map map;
    public int state;
    public Object result;


    public ResolveContinuation(MessagingService owner, ContinuationImpl completion) {
        super(completion);
        this.processor = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.processor.loadConfigs(null, this);
    }
}
