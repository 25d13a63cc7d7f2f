package codec;

import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptor.CodecDescriptor;

/**
 * Pairs reading and writing one value type with its descriptor.
 */
public interface Codec {

    Object deserialize(ValueDecoder p1);

    CodecDescriptor getDescriptor();

    void serialize(ValueEncoder p1, Object p2);
}
