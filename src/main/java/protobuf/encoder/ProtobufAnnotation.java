package protobuf.encoder;

import java.lang.annotation.Annotation;

/**
 * The protobuf field annotation a field descriptor carries as a property, looked up by this
 * type; {@link ProtobufConfig} stands for it at runtime.
 */
public interface ProtobufAnnotation extends Annotation {
}
