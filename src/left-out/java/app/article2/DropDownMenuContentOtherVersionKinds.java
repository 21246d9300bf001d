// DropDownMenuContent's kind 2 (its old default): an agenda box's calendar content, built only by CalendarItem, which
// nothing in this version constructs (ChannelContext.createDisplay, its one factory, exists nowhere). Moved out verbatim,
// kept out of the build and never compiled; kinds 0 and 1 (ContentConverter, through J9.z_2) stay.
package app.article2;

import app.calendar.ui.CalendarItem;

final class DropDownMenuContentOtherVersionKinds {
    private DropDownMenuContentOtherVersionKinds() {}

    private static Object kind2(Object target, Object receiver, Object argument, Object composerValue, Object flags) {
                ColumnScope scope = (ColumnScope) receiver;
                ArticleCell item = (ArticleCell) argument;
                Composer composer = (Composer) composerValue;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$JaneBox");
                Intrinsics.checkNotNullParameter(item, "it");
                AgendaItem element;
                // Items that are not agenda items render nothing.
                if (item instanceof AgendaItem) {
                    element = (AgendaItem) item;
                } else {
                    element = null;
                }
                if (element != null) {
                    ((CalendarItem) this.target).renderCalendarItem(element, null, composer, 0);
                }
                return Unit.INSTANCE;
    }
}
