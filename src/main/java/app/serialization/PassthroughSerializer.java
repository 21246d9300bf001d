package app.serialization;

import kotlinx.serialization.json.JsonTransformingSerializer;

import kotlinx.serialization.KSerializer;

/**
 * Adds no members; all behaviour comes from JsonTransformingSerializer and the wrapped serializer.
 */
public final class PassthroughSerializer extends JsonTransformingSerializer {
	public PassthroughSerializer(KSerializer serializer) {
		super(serializer);
	}
}
