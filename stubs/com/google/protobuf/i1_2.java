// Stand-in for protobuf's RopeByteString (short name i1_2): a byte string of a left and a right part.
package com.google.protobuf;

public class i1_2 extends ByteString {
    public static final int[] D = new int[47];

    static {
        D[0] = 1;
        D[1] = 1;
        for (int i = 2; i < D.length; i++) D[i] = (int) Math.min((long) D[i - 1] + D[i - 2], Integer.MAX_VALUE);
    }

    public final ByteString z;
    public final ByteString A;
    public final int y;

    public i1_2(ByteString left, ByteString right) {
        z = left;
        A = right;
        y = left.size() + right.size();
    }

    public static int f(int depth) {
        return depth >= D.length ? Integer.MAX_VALUE : D[depth];
    }

    @Override
    public int size() {
        return y;
    }
}
