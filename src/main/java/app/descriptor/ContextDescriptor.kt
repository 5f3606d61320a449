/*
 * Wraps an existing SerialDescriptor and pairs it with a Kotlin class. Element queries and kind
 * pass straight through to the wrapped descriptor, while the name, equality and hash also depend
 * on the class.
 */
package app.descriptor

import kotlin.reflect.KClass

class ContextDescriptor(
    @JvmField val original: SerialDescriptor,
    @JvmField val kClass: KClass<*>
) : SerialDescriptor {
    /**
     * For example, an original named "Foo" and a class whose simpleName is "Bar" give "Foo<Bar>";
     * a class with no simple name gives "Foo<null>".
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    @ExperimentalSerializationApi override val kind: NamedBase get() = original.kind

    override fun equals(other: Any?) =
            other is ContextDescriptor && this.original == other.original && other.kClass == this.kClass

    override fun hashCode() = kClass.hashCode() * 31 + serialName.hashCode()
    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
