// firebase-components ComponentContainer under its R8 name (the container a ComponentFactory's h
// is given).
package A6;

import com.google.firebase.components.ComponentContainer;

public interface u_2 extends ComponentContainer {
}
