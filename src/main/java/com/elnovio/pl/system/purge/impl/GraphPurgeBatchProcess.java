/*
 * A bulk purge batch process that finds each retired root-info row and purges the domain graph
 * under it, with one action per root. setup queries the root-info table for rows whose retired
 * value differs from the non-retired marker, including temporary branches. It sorts their keys in
 * ascending order and wraps each key in its own action. Each action runs in its own system
 * transaction, so a failure is counted and logged without stopping the rest.
 */
package com.elnovio.pl.system.purge.impl;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.MultiPhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class GraphPurgeBatchProcess extends MultiPhaseBatchProcess
{
  public GraphPurgeBatchProcess()
  {
    super(BatchProcessType.TC_BULKPURGE.get());
  }

  protected List<BatchProcessAction> setup() {
    List<BatchProcessAction> actions = new ArrayList<BatchProcessAction>();
    actions.addAll(loadActionsToPurgeGraphFromInfo());
    return actions;
  }

  private BatchProcessAction getNewBatchProcessAction(final Key key) {
    return new BatchProcessAction() {
      public void act() {
        try {
          // Loads the root info afresh inside the transaction and hands it to the domain graph
          // support for purging.
          ServerDependencies.getTransactionManager().execute(
                  new SystemServiceTransaction(new GWRunnable() {
                      public void run() throws Exception {
                        Bundle eb = new EntityBundleImpl();
                        RootInfo info = (RootInfo) eb.loadBean(key);
                        PLDependencies.getDomainGraphSupport().purgeDomainGraphInstance(info);
                      }
                  }));
        }
        catch (TransactionException e) {
          incrementOperationsFailed();
          incrementOperationsFailedReasons(e.getLocalizedMessage());
          // A new bundle reloads the root only to build a display name for the log. If the key no
          // longer loads a bean, nothing is logged.
          Bundle eb = new EntityBundleImpl();
          RootInfo info = (RootInfo) eb.loadBean(key);
          if (info != null) {
            String displayName = PLDependencies.getDomainGraphSupport().getInformationalString(info);
            PLLoggerCategory.ARCHIVING.info("On " + displayName, e);
          }
        } finally {
          // Runs after success and failure alike, so the completed count includes failed
          // operations.
          incrementOperationsCompleted();
        }
      }

      public ProfilerTag getProfilerTag() {
        return ProfilerTag.PURGE_BATCH_PROCESS;
      }

      public String getDescription() {
        return "Purge data based on retired root info";
      }
    };
  }

  private List<BatchProcessAction> loadActionsToPurgeGraphFromInfo() {
    ArrayList<BatchProcessAction> list = new ArrayList<BatchProcessAction>();
    TableMetadata infoTable = TableMetadata.getTableMetadata(PLDependencies.getDomainGraphSupport().getRootInfoType());
    List<Key> result = queryForRetiredRootInfos(infoTable);
    for (Key key : result) {
      list.add(getNewBatchProcessAction(key));
    }
      return list;
  }

  private Comparator getKeyComparator() {
    return new Comparator<Key>() {
      // Compares the values rather than subtracting them, so two long values far apart cannot
      // overflow the int result. For keys 12 and 7 it returns 1.
      public int compare(Key first, Key second) {
        long aValue = first.getValue();
        long bValue = second.getValue();
        if (aValue == bValue) {
          return 0;
        } else if (aValue > bValue) {
          return 1;
        }
        return -1;
      }
    };
  }

  private List<Key> queryForRetiredRootInfos(TableMetadata infoTable) {
    List result = new ArrayList<Key>();
    Query query = Queries.createQuery(infoTable.getType());
    // Both flags widen the query to retired and temporary-branch rows, and the compare below then
    // keeps only the retired ones.
    query.withFindRetired(true);
    query.withFindTemporaryBranches(true);
    query.compare(Retireable.RETIRED_DYNPROP.get(infoTable.getType()), Relop.NotEquals, RetireableInternal.NON_RETIRED);
    Iterator i = query.select().keyIterator();
    while (i.hasNext()) {
      result.add(i.next());
    }
    // Sort by ascending key value.
    Collections.sort(result, getKeyComparator());
    return result;
  }

  protected Object translateDeferredToActionable(Object deferred)
      throws TransactionException
  {
      // Always throws, naming the deferred object in the message.
      throw new UnsupportedOperationException("translateDeferredToActionable not supported for " + deferred.toString());
  }
}
