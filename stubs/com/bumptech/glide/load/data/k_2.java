// Stand-in for Glide's AssetPathFetcher (short name k_2): reads an asset path.
package com.bumptech.glide.load.data;

public class k_2 implements e_2 {
    public final android.content.res.AssetManager assets;
    public final String path;
    public final int mode;

    public k_2(android.content.res.AssetManager assets, String path, int mode) {
        this.assets = assets;
        this.path = path;
        this.mode = mode;
    }
}
