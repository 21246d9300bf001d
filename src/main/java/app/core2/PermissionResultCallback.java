/*
 * Handles runtime permission results for AppViewModel. A grant for request code 7 triggers push
 * token registration. Every result, whatever its code, saves a copy of the stored preferences.
 */
package app.core2;

import app.events.PermissionResultListener;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

public final class PermissionResultCallback implements PermissionResultListener {
    public final AppViewModel viewModel;

    public PermissionResultCallback(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppViewModel vm = this.viewModel;
        if (requestCode == 7) {
            // Android delivers an empty grantResults array when the request is cancelled, which
            // leaves first null so nothing is registered. 0 is PackageManager.PERMISSION_GRANTED.
            Integer first = grantResults.length == 0 ? null : grantResults[0];
            if (first != null && first == 0) {
                vm.registerPushToken();
            }
        }

        // Always runs
        vm.appPreferencesRepository.savePreferences(
                AppPreferences.copy(vm.appPreferencesRepository.getPreferencesOrDefault(),
                        null, 0, false, false, null, false,
                        false, null, true, 0x1FF)
        );
    }
}
