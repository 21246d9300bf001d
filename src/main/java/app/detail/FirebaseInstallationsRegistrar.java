// firebase-installations' FirebaseInstallationsRegistrar component factory (its private lambda,
// `a` under R8) as a static holder: builds the FirebaseInstallationsApi from the container through
// the registrar's public component list, which holds that same factory.
package app.detail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class FirebaseInstallationsRegistrar {
  private FirebaseInstallationsRegistrar() {}

  public static Object a(ComponentContainer container) {
    Qualified<FirebaseInstallationsApi> api = Qualified.unqualified(FirebaseInstallationsApi.class);
    for (Component<?> component : new com.google.firebase.installations.FirebaseInstallationsRegistrar().getComponents()) {
      if (component.getProvidedInterfaces().contains(api)) {
        return component.getFactory().create(container);
      }
    }
    throw new IllegalStateException("FirebaseInstallationsRegistrar provides no FirebaseInstallationsApi");
  }
}
