// Glide's FactoryPools.Factory under its R8 name (Y3 is com.bumptech.glide.util.pool; Y3.b_2 is Poolable, see
// app.cache.Md5KeyHasher): f() is create(), and create() hands on to it.
package Y3;

import com.bumptech.glide.util.pool.FactoryPools;

public interface a_2 extends FactoryPools.Factory<Object> {
  Object f();

  @Override
  default Object create() {
    return f();
  }
}
