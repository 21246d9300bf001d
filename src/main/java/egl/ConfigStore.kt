package egl

import androidx.lifecycle.MutableLiveData

/**
 * The navigation data of the running configuration, one observable slot each: the tabs, the
 * channels, the recently opened items, and the profile data, made on first use.
 */
class ConfigStore {
    val tabData = MutableLiveData<Any?>()
    val channelData = MutableLiveData<Any?>()
    val recentData = MutableLiveData<Any?>()
    val profileData = lazy { MutableLiveData<Any?>() }

    /** The application's shared state slot, set by CoreApplication (the same LiveData AppServices and AppViewModel get). */
    lateinit var state: MutableLiveData<Any?>
}
