package app.obvavex

import app.livedata.update as updateValue

private suspend fun ObvaVexViewModel.setLoadingCoroutine() {
    // The flag is cleared only if loadProfiles returns normally.
    refreshing.updateValue(true)
    loadProfiles()
    refreshing.updateValue(false)
}
