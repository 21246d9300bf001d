package app.ui.binding

/** fragment_comments's binding (DataBinderMapperImpl makes a ThreadDetailBinding) under the name the comments screen's setup uses. */
typealias FragmentCommentsBinding = ThreadDetailBinding
