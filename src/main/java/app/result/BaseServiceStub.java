/*
 * Abstract binder stub for ServiceApi whose constructor passes null to BinderStub.
 */
package app.result;

import binder.BinderStub;

public abstract class BaseServiceStub extends BinderStub implements ServiceApi {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseServiceStub() {
        super(null);
    }
}
