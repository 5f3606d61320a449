/*
 * Sealed base whose text and hash come from the runtime subclass's simple name.
 */
package app.descriptor

@ExperimentalSerializationApi
sealed class NamedBase {
    final override fun hashCode() = toString().hashCode()
    final override fun toString() = @Suppress("DEPRECATION") this::class.simpleName!!
}
