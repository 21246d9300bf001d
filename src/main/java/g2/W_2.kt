// androidx.lifecycle.MutableLiveData under its R8 name, for the Kotlin files that import g2.W_2
// (SettingsListModel's autoRefresh, which UserProfileViewModel fills with a MutableLiveData), as g2.P_2 is LiveData.
package g2

typealias W_2 = androidx.lifecycle.MutableLiveData<*>
