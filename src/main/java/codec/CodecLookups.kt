package codec

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** What the [Codecs] class caches compute: the class's serializer (PRIMARY) or its nullable form (SECONDARY). */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
enum class CodecLookup : (KClass<*>) -> KSerializer<Any?>? {
    PRIMARY {
        override fun invoke(kClass: KClass<*>) = kClass.serializerOrNull() as KSerializer<Any?>?
    },
    SECONDARY {
        override fun invoke(kClass: KClass<*>) = kClass.serializerOrNull()?.nullable as KSerializer<Any?>?
    },
}

/** What the [Codecs] parametrized caches compute: the serializer of a generic class for its type arguments, plain or nullable. */
@OptIn(ExperimentalSerializationApi::class)
enum class FactoryLookup(private val nullable: Boolean) : (KClass<Any>, List<KType>) -> KSerializer<Any?>? {
    PRIMARY(false),
    SECONDARY(true);

    override fun invoke(kClass: KClass<Any>, types: List<KType>): KSerializer<Any?>? =
        EmptySerializersModule().serializer(kClass, types.map { serializer(it) }, nullable)
}
