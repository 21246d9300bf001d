/*
 * A ScopedModel that keeps an IntKeyedArray and, in clear(), resets that array.
 */
package app.buffer;

import app.collection.IntKeyedArray;

import app.factory.ModelFactory;

import app.lifecycle.ScopedModel;

public class ClearableBuffer extends ScopedModel {
	public static final ModelFactory sharedPool = new ModelFactory(1);
	public final IntKeyedArray buffer = new IntKeyedArray(0);

	@Override
	public final void clear() {
		IntKeyedArray buffer = this.buffer;
		if (buffer.size() > 0) {
			// A non-empty buffer cannot be released: any stored entry fails the cast.
			buffer.valueAt(0).getClass();
			throw new ClassCastException();
		}
		// Reached only when size() reported no entries; it nulls every slot up to count, then
		// resets count and the compaction flag.
		int count = buffer.count;
		Object[] values = buffer.values;
		for (int i = 0; i < count; i++) {
			values[i] = null;
		}
		buffer.count = 0;
		buffer.compactPending = false;
	}
}
