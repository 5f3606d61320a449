// Stand-in for DataTransport's Priority: the three priorities.
package transport;

public enum PriorityLevel {
    DEFAULT, VERY_LOW, HIGHEST
}
