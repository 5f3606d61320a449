// Stand-in for AndroidX arch's Function: maps an input to an output.
package functions;

public interface Mapper {
    Object apply(Object input);
}
