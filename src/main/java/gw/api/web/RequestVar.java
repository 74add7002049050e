package gw.api.web;

import gw.lang.PublishInGosu;

/**
 * A container for callers to set or hold a value for the duration of a single request.
 */
@PublishInGosu
public class RequestVar<T> extends ScopedVar<T> {
    /**
     * Get returns null in each request until a value is set.
     */
    public RequestVar() {
        super(Scope.REQUEST);
    }

    /**
     * Stores right away, so this throws IllegalStateException when there is no current request.
     */
    public RequestVar(T value) {
        super(value, Scope.REQUEST);
    }
}
