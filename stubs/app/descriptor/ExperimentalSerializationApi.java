// Stand-in for kotlinx.serialization's ExperimentalSerializationApi: a plain marker annotation.
package app.descriptor;

public @interface ExperimentalSerializationApi {}
