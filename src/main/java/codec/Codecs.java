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
        primaryCodec = CachingKt.createCache(CodecLookup.PRIMARY);
        secondaryCodec = CachingKt.createCache(CodecLookup.SECONDARY);

        primaryFactory = CachingKt.createParametrizedCache(FactoryLookup.PRIMARY);
        secondaryFactory = CachingKt.createParametrizedCache(FactoryLookup.SECONDARY);
    }

}
