package com.renmetix.androidcore.content.messenger.conversations.group.create

import app.core2.AppServices
import app.i18n.Localizer

/*
 * The calls the group conversation screens make under other names than the classes declare,
 * each handing on to the declared member.
 */

/** The app's localizer (AppServices.getComponent: the session config's strings, else the bundled ones). */
internal val AppServices.localization: Localizer
    get() = getComponent()
