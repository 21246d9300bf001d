package app.cache;

import Y3.b_2;
import Y3.e_2;

import java.security.MessageDigest;

public final class Md5KeyHasher implements b_2 {
    /**
     * The returned builder is one shared instance, reused on every call.
     */
    public final e_2 builder = new e_2();
    public final MessageDigest messageDigest;

    public Md5KeyHasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override // Y3.b_2
    public final e_2 b() {
        return this.builder;
    }
}
