// ContentConverter's toolbar lambdas under their R8 names: each is a first-commit lambda class of app.article2
// (same constructor), so these names point there. The restart blocks call ContentConverter's composables under
// the names those Java classes use (ContentConverter's companion hands them on).
package J9

/** EditMenuButton's restart block (ContentConverter.renderCell). */
typealias s_2 = app.article2.PostActionLambda

/** OverflowMenuButton's (kind 0, ContentConverter.ArticleToolbar) and MenuIconButton's (kind 1, ToolbarButton) restart blocks. */
typealias p_2 = app.article2.ToolbarLambda

/** ToolbarItems' restart block (ConversationLambda variant 0, ContentConverter.renderArticles). */
typealias v_2 = app.article2.ConversationLambda

/** ArticleToolbar's restart block (DispatchLambda kind 0, ContentConverter.PollContent). */
typealias k = app.article2.DispatchLambda

/** LabeledIconButton's restart block (ContentConverter.renderArticleContent). */
typealias r_2 = app.article2.ArticleContentLambda2

/** CommentButton's restart block (ArticleLambda kind 0, ContentConverter.ActionItem). */
typealias l_2 = app.article2.ArticleLambda

/** ToolbarIconButton's restart block (ContentConverter.ActionLabel). */
typealias n_2 = app.article2.ArticleContentLambda

/** ToolbarLabel's restart block (SocialActionLambda variant 0, ContentConverter.renderTextField). */
typealias q_2 = app.article2.SocialActionLambda

/** ToggleIconButton's restart block (ContentConverter.ToggleAction). */
typealias o_2 = app.article2.StyleLambda

/** The remembered click of ToolbarIconButton (kind 0) and ToolbarLabel (kind 1): runs the caller's onClick. */
typealias m_2 = app.article2.ForwardingAction

/** MenuIconButton's remembered click (kind 0): flips the remembered expanded flag. */
typealias w_2 = app.article2.ToggleFlagAction

/** The bookmark toggle's remembered click (kind 0: toggles the article's bookmark). */
typealias u_2 = app.article2.DataLoaderThunk

/** The dropdown menu content of EditMenuButton (kind 0: edit, delete) and OverflowMenuButton (kind 1: flag). */
typealias z_2 = app.article2.DropDownMenuContent

/** MenuIconButton's button content (icon in a themed chip, with the dropdown). */
typealias A_2 = app.article2.ThemedChipContent

/** ToolbarIconButton's icon content (icon with a text badge). */
typealias B_2 = app.article2.TextBadgeContent
