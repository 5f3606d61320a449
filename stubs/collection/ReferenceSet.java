// Stand-in for AndroidX ArraySet: a set kept in insertion order.
package collection;

public class ReferenceSet extends java.util.LinkedHashSet<Object> {
}
