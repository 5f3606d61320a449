// Stand-in for Glide's Reader.EndOfFileException: the header ended early.
package header;

public class EndOfStreamException extends java.io.IOException {}
