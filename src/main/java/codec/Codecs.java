package codec;

import com.google.android.gms.internal.ads.dD;
import com.google.android.gms.internal.ads.qD;
import com.google.android.gms.internal.measurement.x_2;

import support.CodecCache;
import support.RuntimeFlags;

/**
 * Primary and secondary codec caches and factories shared by the whole process.
 */
public abstract class Codecs {

    public static final CodecCache primaryCodec;
    public static final CodecCache secondaryCodec;
    public static final x_2 primaryFactory;
    public static final x_2 secondaryFactory;

    static {
        // The flag is read once at class initialization; changing it later leaves all four fields
        // as they are.
        CodecLookup cborWrite = CodecLookup.PRIMARY;
        primaryCodec = (RuntimeFlags.DANGEROUSLY_ENABLE_JVM_REFLECTION_ON_KOTLIN_TYPES) ? new dD(cborWrite) : new qD(cborWrite);
        CodecLookup cborWriteSecondary = CodecLookup.SECONDARY;
        secondaryCodec = (RuntimeFlags.DANGEROUSLY_ENABLE_JVM_REFLECTION_ON_KOTLIN_TYPES) ? new dD(cborWriteSecondary) : new qD(cborWriteSecondary);

        FactoryLookup cborReadPrimary = FactoryLookup.PRIMARY;
        // Both factories follow the same flag: 9 when it is set, 10 otherwise.
        primaryFactory = (RuntimeFlags.DANGEROUSLY_ENABLE_JVM_REFLECTION_ON_KOTLIN_TYPES) ? new x_2(cborReadPrimary, 9) : new x_2(cborReadPrimary, 10);
        FactoryLookup cborReadSecondary = FactoryLookup.SECONDARY;
        secondaryFactory = (RuntimeFlags.DANGEROUSLY_ENABLE_JVM_REFLECTION_ON_KOTLIN_TYPES) ? new x_2(cborReadSecondary, 9) : new x_2(cborReadSecondary, 10);
    }

}
