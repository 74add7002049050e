/*
 * Workflow work item that, just before it is inserted, lets an enabled priority plugin set its
 * priority.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowWorkItemStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;

import gw.plugin.workqueue.IWorkItemPriorityPlugin;

public class WorkflowWorkItemImpl extends WorkflowWorkItemStub
                                  implements InsertCallback, WorkflowWorkItemInternal {

  @Override
  public void beforeInsert() {
    PluginConfig config = PLDependencies.getPluginConfig();
    if (config.isPluginEnabled(IWorkItemPriorityPlugin.class)) {
      IWorkItemPriorityPlugin plugin = config.getPlugin(IWorkItemPriorityPlugin.class);
      Integer value = plugin.getWorkItemPriority(this);
      // A null from the plugin keeps the priority already on the item. When the plugin is
      // disabled, nothing changes either.
      if (value != null) {
        setPriority(value);
      }
    }
  }
}
