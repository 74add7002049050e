/*
 * Makes get-or-create of a bean by public id hold this instance's lock, so threads importing
 * through one manager run the parent's method one at a time.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public class ThreadSafeCachingImportManager extends CachingImportManager {

    public ThreadSafeCachingImportManager(EntityBundleImpl bundle, CachingBundlePublicIdFinder finder) {
        super(bundle, finder);
    }

    public synchronized KeyableBean getOrCreateNewBeanFromPublicId(IEntityType type, String id) {
        return super.getOrCreateNewBeanFromPublicId(type, id);
    }
}
