/*
 * Reading contract where only readBytes must be implemented; every default reports zero, and the
 * continuation-taking ones return q_2(0L).
 */
package app.coroutine;

import k1.q_2;

public interface ChunkSource {
    default long seekAhead(long offset, int mode) {
        return 0L;
    }

    default Object readChunk(long offset, long length, hb.Continuation continuation) {
        return new q_2(0L);
    }

    long readBytes(long offset, long length, int mode);

    default Object prefetch(long offset, hb.Continuation continuation) {
        return new q_2(0L);
    }
}
