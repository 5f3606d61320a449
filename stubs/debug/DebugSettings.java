// Stand-in for the UMP consent SDK's ConsentDebugSettings: test device flag and debug geography.
package debug;

public class DebugSettings {
    public boolean testDevice;
    public int geography;
}
