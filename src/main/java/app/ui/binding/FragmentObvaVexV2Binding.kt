package app.ui.binding

/** fragment_people_finder's binding (both layout variants) under the name the people finder's setup code uses. */
typealias FragmentObvaVexV2Binding = ContentBinding
