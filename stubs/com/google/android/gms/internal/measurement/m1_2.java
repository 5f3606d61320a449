// Stand-in for Play services' phenotype ConfigurationContentLoader (short name m1_2): the resolver and Uri to read.
package com.google.android.gms.internal.measurement;

public class m1_2 {
    public static final String[] i = {"key", "value"};
    public android.content.ContentResolver a;
    public android.net.Uri b;
}
