package app.config2;

import app.channels.ContextNode;

import kotlin.coroutines.Continuation;

/**
 * The coroutine ChannelRuleFilter runs blocking to test the exclude tag list: the same load of the context channel's
 * tags as {@link IncludeTagsLoader}.
 */
public final class ExcludeTagsLoader extends IncludeTagsLoader {
    public ExcludeTagsLoader(ContextNode context, Continuation continuation) {
        super(context, continuation);
    }
}
