/*
 * Internal view of a work item that adds status checks, a profiling description and a process
 * history setter, plus a static WorkItemFinder shared by all implementers.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.WorkItemFinder;
import com.elnovio.pl.domain.workqueue.gen.WorkItemInternalStubI;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;

public interface WorkItemInternal extends WorkItemInternalStubI, WorkItem {
  WorkItemFinder Finder = new WorkItemFinder();

  String getProfilingDescription();

  boolean isCheckedOut();
  boolean isAvailable();
  boolean isFailed();
  void setProcessHistory(ProcessHistory processHistory);
}
