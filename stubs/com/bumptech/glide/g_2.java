// Stand-in for Glide's GlideContext (short name g_2): the context transformations get.
package com.bumptech.glide;

public class g_2 {}
