// firebase-components ComponentFactory under its R8 name: h(container) is create(ComponentContainer).
package T5;

import A6.u_2;

public interface d_2 {
  Object h(u_2 container);
}
