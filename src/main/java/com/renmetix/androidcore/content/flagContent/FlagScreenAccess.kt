package com.renmetix.androidcore.content.flagContent

import app.core2.AppServices
import app.i18n.Localizer

/** The current localization (AppServices.getComponent: the session config's strings, else the bundled ones). */
internal fun AppServices.localization(): Localizer = getComponent()
