// The app's audio entry: its MediaStore id.
package model;

public class AudioItem {
    public long id;
}
