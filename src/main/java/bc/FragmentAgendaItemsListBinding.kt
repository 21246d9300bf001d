package bc

/** fragment_agenda_items_list's binding (DataBinderMapperImpl makes an AgendaBinding) under the name the agenda list fragment uses. */
typealias FragmentAgendaItemsListBinding = app.ui.binding.AgendaBinding
