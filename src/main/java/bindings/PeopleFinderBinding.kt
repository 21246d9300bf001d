package bindings

/** fragment_people_finder's binding as ObvaVexFragment inflates it: app.ui.binding.ContentBinding. */
typealias PeopleFinderBinding = app.ui.binding.ContentBinding
