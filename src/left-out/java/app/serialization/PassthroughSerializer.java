package app.serialization;

import app.delegating.DelegatingSerializer;

import app.serializers.ValueSerializer;

/**
 * Adds no members; all behaviour comes from DelegatingSerializer and the wrapped serializer.
 */
public final class PassthroughSerializer extends DelegatingSerializer {
	public PassthroughSerializer(ValueSerializer serializer) {
		super(serializer);
	}
}
