/*
 * Creates the agenda screen's view models for a navigation destination. Each create call resolves
 * the destination's context node against the root node and requires it to be a ChannelContext. It
 * then passes that context with the shared FeedSettings to ArticleViewModel for kind 0, or to
 * FeedViewModel for any other kind.
 */
package app.agenda2;

import com.renmetix.androidcore.android.NavDestinationVariables;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.RootNode;

import app.feed.ui.FeedViewModel;

import app.registry.ProfileCollectionTypeConverters;

import app.conditions.ConditionKeys;
import app.index.NavParams;

import tb.k;

import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {
	public final int kind;
	public final NavDestinationVariables variables;
	/**
	 * The root against which the destination's context is resolved into a node.
	 */
	public final RootNode app;
	public final FeedSettings state;

	public ViewModelFactory(
		NavDestinationVariables navDestinationVariables,
		RootNode rootNode,
		FeedSettings channelContext,
		int kind
	) {
		this.kind = kind;

		// Both branches store the same values; kind only matters in create.
		switch (this.kind) {
			case 1: {
				k.g(navDestinationVariables, "navDestinationVariables");
				this.variables = navDestinationVariables;
				this.app = rootNode;
				this.state = channelContext;
				break;
			}
			default: {
				k.g(navDestinationVariables, "navDestinationVariables");
				this.variables = navDestinationVariables;
				this.app = rootNode;
				this.state = channelContext;
				break;
			}
		}
	}

	// Kind 0 builds the article list model, any other kind the feed model.
	@Override
	public final ViewModel create(Class modelClass) {
		String params;
		switch (this.kind) {
			case 0: {
				ContextNode node = ProfileCollectionTypeConverters.resolveContextNode(this.variables.getContext(), this.app);
				ChannelContext context = node instanceof ChannelContext ? (ChannelContext) node : null;

				// A node that is absent or not a ChannelContext makes creation fail with
				// IllegalStateException.
				if (context == null) {
					throw new IllegalStateException("Required value was null.");
				}

				params = this.variables.getParams();

				Map map = null;

				if (params != null) {
					map = (Map) NavParams.parse(params);
				}

				return new ArticleViewModel(context, this.state);
			}
			default: {
				ContextNode node = ProfileCollectionTypeConverters.resolveContextNode(this.variables.getContext(), this.app);
				ChannelContext context = node instanceof ChannelContext ? (ChannelContext) node : null;

				if (context == null) {
					throw new IllegalStateException("Required value was null.");
				}

				params = this.variables.getParams();

				Map map = null;

				// Params are optional: without a string the map stays null, and FeedViewModel
				// receives it either way.
				if (params != null) {
					map = (Map) NavParams.parse(params);
				}

				// Every model built by this factory shares the same FeedSettings instance.
				return new FeedViewModel(context, map, this.state);
			}
		}
	}
}
