/*
 * Hook a bean implements; TaggedBeansBTC calls it for beans marked for delete.
 */
package com.elnovio.pl.system.bundle;

public interface RemoveCallback {
    public void beforeRemove();
}
