/*
 * Wraps the caching public-id finder so that adding beans and looking them up by public id both
 * hold this instance's lock, letting several threads share one finder.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public class ThreadSafeCachingBundlePublicIdFinder extends CachingBundlePublicIdFinder {

    public ThreadSafeCachingBundlePublicIdFinder(Bundle bundle) {
        super(bundle);
    }

    public synchronized void addBean(KeyableBean bean) {
        super.addBean (bean);
    }

    /**
     * Uses the same lock as addBean, so a lookup waits for any add in progress.
     */
    public synchronized KeyableBean findByPublicId (IEntityType entityType, String id) {
        return super.findByPublicId(entityType, id);
    }
}
