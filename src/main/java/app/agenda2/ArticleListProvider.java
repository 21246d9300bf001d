/*
 * Computes one of three values for a FeedSettings, picked by kind: 0 gives the auto-mark-read
 * flag, 1 the top bar, and any other kind a trash "delete" HeaderItem whose callback is
 * CursorCallback kind 15. FeedSettings keeps kinds 0, 1 and 2 in its Lazy fields.
 */
package app.agenda2;

import kotlin.jvm.functions.Function0;

import java.util.Map;

import app.conditions.ConditionKeys;

import app.actions2.TopBarPage;

import app.agenda.AgendaStyle;

import app.navigation.HeaderItem;

import app.style.IconType;

import app.article3.CursorCallback;

public final class ArticleListProvider implements Function0 {
	public final int kind;
	public final FeedSettings state;

	public ArticleListProvider(FeedSettings channelContext, int kind) {
		this.kind = kind;
		this.state = channelContext;
	}

	@Override
	public final Object invoke() {
		AgendaStyle agendaStyle;
		Map map;

		switch (this.kind) {
			case 0: {
				boolean autoMarkAsRead = true;

				map = this.state.params;

				// A null params map, or a property that yields null, leaves the default true.
				if (map != null) {
					Boolean value = ConditionKeys.property("autoMarkNotificationsAsRead", map, true).asBoolean();

					if (value != null) {
						autoMarkAsRead = value.booleanValue();
					}
				}

				return autoMarkAsRead;
			}

			case 1: {


				agendaStyle = this.state.style;
				map = this.state.params;

				String headerTitle = null;

				if (map != null) {
					String title = (String) ConditionKeys.property("title", map, true).asType(String.class, true);

					if (title != null) {
						headerTitle = title;
					}
				}

				// The channel's getTitle3() is used only when params give no title.
				if (headerTitle == null) {
					headerTitle = this.state.channel.getTitle3();
				}


				// collapsibleNavBar defaults to false under the same null rules.
				boolean collapsable = false;

				if (map != null) {
					Boolean value = ConditionKeys.property("collapsibleNavBar", map, true).asBoolean();
					if (value != null) {
						collapsable = value.booleanValue();
					}
				}

				return TopBarPage.createTopBar(agendaStyle, headerTitle, collapsable, null, false, 28);
			}
			default: {
				return new HeaderItem(
					IconType.TRASH, null, "delete",
					null, null, new CursorCallback(this.state, 15), 122
				);
			}
		}
	}
}
