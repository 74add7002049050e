package com.elnovio.pl.system.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;

/**
 * Used for simple work queue writers, creating {@link StandardWorkItem}s in the
 * {@link WorkQueueWriterBatchProcess}.
 * Constructs a StandardWorkItem from the target of the search.
 */
public class StandardWorkItemCreator implements WorkItemCreator<Key, StandardWorkItem> {

    /**
     * Stateless, so one shared instance serves every queue that uses the default creator.
     */
    public static final StandardWorkItemCreator INSTANCE = new StandardWorkItemCreator();

    private StandardWorkItemCreator() {
    }

    public StandardWorkItem createWorkItem(Key key, BatchProcessType queueType, Bundle bundle) {
        final StandardWorkItem workItem = StandardWorkItem.TYPE.newInstance(bundle);
        workItem.setQueueType(queueType);
        // Only the key's value is stored; the target's entity type is not kept, so the reader must
        // supply it, as loadBeanFromStandardItem does.
        workItem.setTarget(key.getValue());
        return workItem;
    }
}
