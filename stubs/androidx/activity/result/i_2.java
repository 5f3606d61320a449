// Stand-in for AndroidX activity's ActivityResultRegistryOwner (short name i_2).
package androidx.activity.result;

public interface i_2 {}
