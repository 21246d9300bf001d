/*
 * Poolable holder for a MessageDigest, letting Glide's FactoryPools reuse digest instances.
 */
package app.cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class Md5KeyHasher implements FactoryPools.Poolable {
    public final StateVerifier builder = StateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public Md5KeyHasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override // Y3.b_2
    public final StateVerifier getVerifier() {
        return this.builder;
    }
}
