package gw.plugin.workqueue;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.workqueue.entity.WorkItem;

/**
 * You can provide an implementation of this interface if you wish to apply custom work item priority logic.
 */
@PublishInGosu
public interface IWorkItemPriorityPlugin extends InternalPlugin {
  /**
   * Returns the priority to use for this work item.
   * Priorities allow for a work item to start ahead of other work items.
   */
  public Integer getWorkItemPriority(WorkItem workItem);
}
