package app.ui.binding

/** The comments screen's binding (layout 2131493002, which CommentsFragment inflates) under the name its setup uses. */
typealias FragmentCommentsBinding = MentionsFeedBinding
