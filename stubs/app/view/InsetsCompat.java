// Stand-in for AndroidX core's WindowInsetsCompat: the edges and the implementation of window insets.
package app.view;

public class InsetsCompat {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final InsetsImpl impl = new InsetsImpl();

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
