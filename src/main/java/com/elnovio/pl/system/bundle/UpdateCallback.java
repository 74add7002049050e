package com.elnovio.pl.system.bundle;

/**
 * Hook a bean implements; TaggedBeansBTC calls it only for beans whose status is UPDATE.
 */
public interface UpdateCallback {
public void beforeUpdate();
}
