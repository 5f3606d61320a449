/*
 * Implements a reflection proxy handler that passes each interface call on to a stored target
 * object.
 */
package app.util2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import delegate.InvocationTarget;

/**
 * Forwards each call to the same-named method of the target, looked up through the target's class loader.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {

    public final Object target;

    public DelegatingInvocationHandler(InvocationTarget delegate) {
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method,
                         Object[] args) throws Throwable {
        Object delegate = target;

        // The declaring class is reloaded by name in the target's loader, so the proxy and the
        // target may hold distinct Class objects for the same interface and matching by name is
        // enough. Calls declared on Object resolve against Object itself.
        ClassLoader loader = delegate.getClass().getClassLoader();
        try {
            Class<?> lookupClass = Class.forName(
                    method.getDeclaringClass().getName(),
                    true,
                    loader
            );

            Method resolved = lookupClass.getDeclaredMethod(
                    method.getName(),
                    method.getParameterTypes()
            );

            // args is null for no-argument calls, which Method.invoke accepts as an empty argument
            // list.
            return resolved.invoke(delegate, args);
        } catch (InvocationTargetException ex) {
            // Unwrapping rethrows the target's own exception so callers see it unchanged; other
            // reflection failures become a RuntimeException naming the method.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(
                    "Reflection failed for method " + method, ex
            );
        }
    }
}
