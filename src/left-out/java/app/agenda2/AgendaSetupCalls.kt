// What the agenda screens' setups (AgendaViewModelSetup, PagedGridSetup) read, under the names they use.
package app.agenda2

import app.core2.AppServices
import app.core2.UiEventSender

/**
 * The app's UI event sender, whose awaitComponents delivers the root node: the loader the other
 * setups await the components from (getComponents().uiEventSender), as app.reactions reads it.
 */
internal val AppServices.componentsLoader: UiEventSender
    get() = uiEventSender
