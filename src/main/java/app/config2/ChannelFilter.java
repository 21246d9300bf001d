/*
 * Rule that accepts only article cells. It first finds the cell's channel, then applies the
 * channel rule registered under the configured channel id, and finally evaluates the include and
 * exclude conditions against the cell itself. Any other kind of context node is rejected.
 */
package app.config2;

import app.actions.ActionDispatcher;

import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;

import app.ui.util.FilterUtils;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;

import kotlin.coroutines.EmptyCoroutineContext;

import scope.CoroutineRunner;

import java.util.Map;

public final class ChannelFilter
        extends ConfigRule {

    public final ActionDispatcher registry;

    public final String channelId;

    public ChannelFilter(ActionDispatcher r,  Map rawData) {
        super(rawData);
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        this.registry = r;
        // channelId may be null; in that case no channel rule is applied.
        this.channelId = ((String)ConditionKeys.getValue("channel", rawData, true));
    }

    @Override
    public final boolean matches(ContextNode a) {
        Intrinsics.checkNotNullParameter(a, "context");
        if (a instanceof ArticleCell) {
            ArticleCell cell = (ArticleCell) a;
            ChannelContext channel = cell.findChannelParent();
            // When the cell has no channel parent, ChannelLoader is run under runBlocking, which
            // blocks the calling thread until it returns.
            if (channel == null) {
                ChannelLoader loader = new ChannelLoader(a, null);
                channel = (ChannelContext) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
            }
            if (channel != null) {
                String channelId = this.channelId;
                if (channelId != null) {
                    // A null rule from the registry, or a channel that still could not be found,
                    // skips this check instead of rejecting the cell.
                    ChannelRuleFilter rule = (ChannelRuleFilter) this.registry.invoke(channelId);
                    if (rule != null && !rule.matches(channel)) {
                        return false;
                    }
                }
            }
            Boolean evaluate = ArticleRuleConditions.evaluate(this.include, cell);
            // Missing include conditions count as included and missing exclude conditions as not
            // excluded, so a rule with neither map accepts every article cell that passes the
            // channel check.
            boolean included = evaluate != null ? evaluate.booleanValue() : true;
            Boolean evaluate2 = ArticleRuleConditions.evaluate(this.exclude, cell);
            boolean excluded = evaluate2 != null ? evaluate2.booleanValue() : false;
            if (included && !excluded) {
                return true;
            }
        }
        return false;
    }

}
