// Stand-in for Material's SwipeDismissBehavior: any view may be swiped away in either direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public int d = 2;

    public boolean r(android.view.View view) {
        return true;
    }
}
