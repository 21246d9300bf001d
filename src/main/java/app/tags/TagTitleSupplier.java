/*
 * Lazy title source for ListItemData. Kind 0 selects the available-tags key, 1 the user-added-tags
 * key, and any other value the add-new-tag key, each translated through the host's session state
 * when invoked.
 */
package app.tags;

import kotlin.jvm.functions.Function0;

import app.i18n.StringKey;

public final class TagTitleSupplier implements Function0 {
    public final int kind;
    public final ListItemData viewModel;

    public TagTitleSupplier(ListItemData listItemData, int i) {
        this.kind = i;
        this.viewModel = listItemData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.host.getSessionState().translate(StringKey.SOCIAL_WALL_AVAILABLE_TAGS_TITLE);
            case 1:
                return this.viewModel.host.getSessionState().translate(StringKey.SOCIAL_WALL_USER_ADDED_TAGS_TITLE);
            default:
                return this.viewModel.host.getSessionState().translate(StringKey.SOCIAL_WALL_ADD_NEW_TAG_TITLE);
        }
    }
}
