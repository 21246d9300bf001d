package com.renmetix.androidcore.content.appdebug

import app.channels.ContextNode
import app.i18n.Localizer

// The debug screens' calls in the form they are written, each handed on to the running version's.

/** The localizer of the node's own language (ContextNode.localizer), as the source list titles its channel. */
internal fun ContextNode.language(): Localizer = localizer()
