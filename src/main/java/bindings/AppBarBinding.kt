package bindings

/** section_search's binding as SearchFragment inflates it: app.ui.binding.AppBarBinding2 (search field, tabs, pager). */
typealias AppBarBinding = app.ui.binding.AppBarBinding2
