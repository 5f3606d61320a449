// Stand-in for protobuf's ListFieldSchema (short name B0_2): makes a message's list field mutable, immutable or merged.
package com.google.protobuf;

import java.util.List;

public abstract class B0_2 {
    public abstract List c(long offset, Object message);

    public abstract void a(long offset, Object message);

    public abstract void b(long offset, Object message, Object other);
}
