/*
 * Single callback that receives a ConnectionResult when something fails.
 */
package u4;

import com.google.android.gms.common.ConnectionResult;

public interface FontSize {
   void onFailure(ConnectionResult connectionResult);
}
