// Stand-in for AndroidX webkit's boundary delegate: the object calls are forwarded to.
package delegate;

public interface InvocationTarget {}
