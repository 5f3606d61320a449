package model;

// One storage volume's usage: used percent, "Free: ..." and "Total: ..." texts.
public class StorageInfo {
    public final int usedPercent;
    public final String freeText;
    public final String totalText;

    public StorageInfo(int usedPercent, String freeText, String totalText) {
        this.usedPercent = usedPercent;
        this.freeText = freeText;
        this.totalText = totalText;
    }
}
