package codec;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Primary and secondary codec caches and factories shared by the whole process.
 */
public abstract class Codecs {

    public static final SerializerCache primaryCodec;
    public static final SerializerCache secondaryCodec;
    public static final ParametrizedSerializerCache primaryFactory;
    public static final ParametrizedSerializerCache secondaryFactory;

    static {
        // createCache and createParametrizedCache choose once, at class initialization, a
        // ClassValue-based cache where java.lang.ClassValue exists, else a ConcurrentHashMap one.
        CodecLookup cborWrite = CodecLookup.PRIMARY;
        primaryCodec = CachingKt.createCache(cborWrite);
        CodecLookup cborWriteSecondary = CodecLookup.SECONDARY;
        secondaryCodec = CachingKt.createCache(cborWriteSecondary);

        FactoryLookup cborReadPrimary = FactoryLookup.PRIMARY;
        primaryFactory = CachingKt.createParametrizedCache(cborReadPrimary);
        FactoryLookup cborReadSecondary = FactoryLookup.SECONDARY;
        secondaryFactory = CachingKt.createParametrizedCache(cborReadSecondary);
    }

}
