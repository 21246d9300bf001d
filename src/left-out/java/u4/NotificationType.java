/*
 * Declares a connection contract: connect and disconnect, with or without a reason code, state
 * queries, feature and scope reporting, service retrieval through callbacks, and account
 * requirements and requests.
 */
package u4;

import com.google.android.gms.common.Feature;

import java.util.Set;

import u2.ServiceCallback;

import v4.AttributedTextForGroupState;

import app.messaging3.RemoteServiceCallback;

public interface NotificationType {
   void connect();

   void disconnect();

   void disconnect(String reasonCode);

   Feature[] getAvailableFeatures();

   String getEndpointPackageName();

   void getRemoteServiceWithScopes(RemoteServiceCallback callback, Set scopes);

   void getService(ServiceCallback callback);

   Set getScopes();

   boolean isConnected();

   boolean isConnecting();

   void requestAccount(AttributedTextForGroupState callback);

   boolean requiresAccount();

   int getMinApkVersion();
}
