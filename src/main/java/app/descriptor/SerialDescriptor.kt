// Stand-in for kotlinx.serialization's SerialDescriptor as ContextDescriptor implements it (beside NamedBase, the kind's type).
package app.descriptor

interface SerialDescriptor {
    val serialName: String
    val elementsCount: Int
    fun getElementName(index: Int): String
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun isElementOptional(index: Int): Boolean
    val kind: NamedBase
}
