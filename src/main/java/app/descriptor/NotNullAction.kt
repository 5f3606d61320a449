/*
 * Singleton one-argument function that accepts a Receiver and does nothing.
 */
package app.descriptor

@Suppress("NOTHING_TO_INLINE")
internal object NotNullAction : Function1<Receiver, Unit> {
    @Suppress("OVERRIDE_BY_INLINE")
    override inline operator fun invoke(p1: Receiver) {}
}
