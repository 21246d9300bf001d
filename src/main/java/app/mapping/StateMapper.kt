package app.mapping

import android.content.Intent

/**
 * The value mappers of NavigationViewModel's LiveData maps over the configuration store's slots (egl.ConfigStore):
 * 24 the user flow and 25 the bookmark flow (both over profileData), 26 the recent flow (over recentData), 27 the
 * current tab data (over tabData). One class, kind picks the mapping.
 *
 * Guess: the slots hold the values their flows publish, so each kind hands its value on; kind 26 hands on the
 * Intent that ContentFragment's observer (ContentHandler's intent case) reads from recentFlow, and anything else
 * there reads as no intent.
 */
class StateMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> value as? Intent
        else -> value
    }
}
