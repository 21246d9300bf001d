// What the latest-reactions setup (ReactionsSetupJob) reads, under the names it uses.
package app.reactions

import app.core2.AppServices
import app.core2.UiEventSender

/**
 * The app's UI event sender, whose awaitComponents delivers the root node: the loader the other
 * setups await the components from (getComponents().uiEventSender).
 */
internal val AppServices.componentsLoader: UiEventSender
    get() = uiEventSender
