package storage;

// One storage volume: its root path and title.
public class StorageVolume {
    public String path;
    public String description;
}
