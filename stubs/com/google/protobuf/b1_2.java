// Stand-in for protobuf's PrimitiveNonBoxingCollection (short name b1_2): marks primitive lists.
package com.google.protobuf;

public interface b1_2 {}
