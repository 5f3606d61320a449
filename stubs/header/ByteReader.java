// Stand-in for Glide's DefaultImageHeaderParser.Reader: reads image header bytes.
package header;

public interface ByteReader {
    int readUnsignedShort() throws EndOfStreamException;

    short readUnsignedByte() throws EndOfStreamException;

    long skip(long count);
}
