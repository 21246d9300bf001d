/*
 * Receives a permission request's result: request code, requested permissions and their grant
 * results, index for index.
 */
package app.events;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
