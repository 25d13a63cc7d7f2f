/*
 * Converts values to and from kotlinx.serialization encoders and decoders, with their shape given
 * by a SerialDescriptor.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Codec {

    Object deserialize(Decoder p1);

    SerialDescriptor getDescriptor();

    void serialize(Encoder p1, Object p2);
}
