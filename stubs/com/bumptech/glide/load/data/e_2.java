// Stand-in for Glide's DataFetcher (short name e_2): fetches a model's data.
package com.bumptech.glide.load.data;

public interface e_2 {}
