// Stand-in for the receiver type of a kotlinx.serialization builder action.
package app.descriptor;

public interface Receiver {}
