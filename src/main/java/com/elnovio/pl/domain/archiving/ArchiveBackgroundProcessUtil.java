/*
 * Decorates batch actions so that each act() runs inside a SystemServiceTransaction executed by
 * the server's transaction manager. A TransactionException from that call is rethrown as a runtime
 * exception. The list overload wraps each element in order, and the two single-action overloads
 * differ only in which profiler tag they report.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.profiler.ProfilerTag;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.List;

public class ArchiveBackgroundProcessUtil {

  public static List<BatchProcessAction> wrapInTransaction(List<BatchProcessAction> actions) {
    final List<BatchProcessAction> newActions = new ArrayList<BatchProcessAction>(actions.size());

    for (BatchProcessAction action : actions) {
      // Wrapping element by element gives each action its own transaction rather than one
      // transaction spanning the whole list.
      newActions.add(wrapInTransaction(action));
    }

    return newActions;
  }

  public static BatchProcessAction wrapInTransaction(final BatchProcessAction action) {
    return new BatchProcessAction() {
      public void act() {
        try{
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable(){
            public void run() {
              action.act();
            }
          }));
        } catch (TransactionException e) {
          throw ExceptionUtil.convertToRuntimeException(e);
        }
      }

      public ProfilerTag getProfilerTag() {
        // Always reports the archive background tag, whatever the inner action's own tag is, while
        // the description is taken from the inner action.
        return ProfilerTag.ARCHIVE_BACK_PROC;
      }

      public String getDescription() {
        return action.getDescription();
      }
    };

  }
  
  public static ArchiveBatchProcessAction wrapInTransaction(final ArchiveBatchProcessAction action) {
    return new ArchiveBatchProcessAction() {
      @Override
      public void act() {
        try {
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
            @Override
            public void run() {
              action.act();
            }
          }));
        } catch (TransactionException e) {
          throw ExceptionUtil.convertToRuntimeException(e);
        }
      }

      @Override
      public ProfilerTag getProfilerTag() {
        // Unlike the BatchProcessAction wrapper, this one passes through the inner action's
        // profiler tag.
        return action.getProfilerTag();
      }
    };

  }
}
