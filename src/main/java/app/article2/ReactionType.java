package app.article2;

import app.style.IconType;

/**
 * The reactions a user can give an article, each with the code the backend stores it under (an article's
 * myReaction, the reacting users' list, the like_add event's reactionType). Written once for the names the files
 * give it: ReactionType (DataLoaderThunk's like toggle), ContentOption (ToolbarLookupKt.itemFromCode, which maps
 * the reacting users' codes back for their list).
 */
public enum ReactionType {
    // The only reaction the code names (the like toggle sets it). Its code is a guess: the constant's name in lower
    // case, as IconType forms its codes; no such string survives in the tree.
    THUMBSUP("thumbsup");

    public final String code;

    ReactionType(String code) {
        this.code = code;
    }

    /**
     * The icon a reacting user's row shows beside the name (ContentCellBinding variant 0). Guess: the like icon, the
     * one the article cell's like toggle, which sets THUMBSUP, shows (FlexArticleCell); no other icon is named.
     */
    public IconType getIcon() {
        return IconType.LIKE;
    }
}
