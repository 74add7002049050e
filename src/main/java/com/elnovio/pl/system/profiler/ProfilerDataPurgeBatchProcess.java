/*
 * Batch process that clears old profiler data from five history tables. setup reads the configured
 * age in days, turns it into one cutoff date, and returns one DeleteTableAction per table. Each
 * action names that table's end-time column and profiler-data column. The batch framework then
 * runs each action's act, which does its work in its own system transaction. It nulls the
 * profiler-data column on rows that ended before the cutoff, logs how many rows changed, and
 * evicts those rows from the global cache. Rows themselves are kept; only their profiler data is
 * cleared.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.MultiPhaseBatchProcess;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.IQueryBeanResult;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.util.DateUtil;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.messaging.entity.InstrumentedMessage;
import gw.pl.persistence.core.Key;
import gw.pl.profiler.entity.SoapCallHistory;
import gw.pl.profiler.entity.StartablePluginHistory;
import gw.pl.util.GWRunnable;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProfilerDataPurgeBatchProcess extends MultiPhaseBatchProcess {

  public ProfilerDataPurgeBatchProcess() {
    super( BatchProcessType.TC_PURGEPROFILERDATA.get() );
  }

  protected String getDescription() {
    return PLDisplayKeys.Java_Profiler_ProfilerDataPurgeBatchProcess.localize();
  }

  protected List<BatchProcessAction> setup() throws Exception {
    int days = PLConfigParameters.ProfilerDataPurgeDaysOld.getValue();
    Date now = DateUtil.currentDate();
    // The cutoff is computed once and shared by every action, so all tables use the same boundary.
    // With 30 days configured, the cutoff is 30 days before the current date, and only rows whose
    // end time is earlier than that are cleared.
    Date cutoff = DateUtil.addDays( now, -1 * days );
    List<BatchProcessAction> actions = new ArrayList<BatchProcessAction>(4);
    actions.add( new DeleteTableAction( ProcessHistory.TYPE.get(), ProcessHistory.COMPLETEDATE_PROP.get(), ProcessHistory.PROFILERDATA_PROP.get(), cutoff ) );
    actions.add( new DeleteTableAction( InstrumentedWorkerTask.TYPE.get(), InstrumentedWorkerTask.ENDTIME_PROP.get(), InstrumentedWorkerTask.PROFILERDATA_PROP.get(), cutoff ) );
    actions.add( new DeleteTableAction( SoapCallHistory.TYPE.get(), SoapCallHistory.COMPLETEDATE_PROP.get(), SoapCallHistory.PROFILERDATA_PROP.get(), cutoff ) );
    actions.add( new DeleteTableAction( InstrumentedMessage.TYPE.get(), InstrumentedMessage.ENDTIME_PROP.get(), InstrumentedMessage.PROFILERDATA_PROP.get(), cutoff ) );
    actions.add( new DeleteTableAction( StartablePluginHistory.TYPE.get(), StartablePluginHistory.COMPLETEDATE_PROP.get(), StartablePluginHistory.PROFILERDATA_PROP.get(), cutoff ) );
    return actions;
  }

  /**
   * One purge step for one table. Its fields are fixed at construction, so the cutoff chosen in
   * setup applies however late the framework runs act.
   */
  final static class DeleteTableAction implements BatchProcessAction {
    private final IEntityType _entityTypeInfo;
    private final IEntityPropertyInfo _endTimePropertyInfo;
    private final IEntityPropertyInfo _profilerDataPropertyInfo;
    private final Date _cutoff;

    public DeleteTableAction( IEntityType entityTypeInfo, IEntityPropertyInfo endTimePropertyInfo, IEntityPropertyInfo profilerDataPropertyInfo, Date cutoff ) {
      _entityTypeInfo = entityTypeInfo;
      _endTimePropertyInfo = endTimePropertyInfo;
      _profilerDataPropertyInfo = profilerDataPropertyInfo;
      _cutoff = cutoff;
    }

    public ProfilerTag getProfilerTag() {
      return ProfilerTag.PURGE_PROFILE_DATA;
    }

    public String getDescription() {
      // The table's display name appears in the step description and in the report logged after
      // the update.
      return PLDisplayKeys.Java_Profiler_ProfilerDataPurgeBatchProcess_Purging.localize( _entityTypeInfo.getDisplayName() );
    }

    public void act() {
      try {
        ServerDependencies.getTransactionManager().execute( new SystemServiceTransaction( new GWRunnable() {
          public void run() throws Exception {
            Query q = new QueryImpl( _entityTypeInfo );
            // Strict less-than, so a row whose end time equals the cutoff is kept.
            q.getPrimaryTableObject().getRestriction().compare( _endTimePropertyInfo, Relop.LT_RELOP, _cutoff, true );
            IQueryBeanResult processor = q.getProcessor();
            // Keys are gathered from the same restriction before the update, so the cache eviction
            // below targets the rows the update clears.
            List<Key> keys = new ArrayList<Key>();
            Iterator iterator = processor.keyIterator();
            while( iterator.hasNext() ) {
              keys.add( (Key) iterator.next() );
            }
            Map<IEntityPropertyInfo,Integer> columnsToUpdate = new HashMap< IEntityPropertyInfo, Integer>();
            // Mapping the profiler-data column to null makes the writer set that column to null on
            // every row the query matches.
            columnsToUpdate.put( _profilerDataPropertyInfo, null );
            // The update reuses the query's restriction rather than the collected keys. The
            // returned count is the number of rows the writer changed, and it is what the report
            // logs.
            int count = DatabaseDependencies.getDatabaseEntityWriter().update( columnsToUpdate, q );
            PLLoggerCategory.SERVER_BATCHPROCESS.info( PLDisplayKeys.Java_Profiler_ProfilerDataPurgeBatchProcess_Report.localize( _entityTypeInfo.getDisplayName(), count ) );
            // Evicting each key stops the global cache from serving copies that still hold the
            // cleared profiler data.
            for( Key key : keys) {
              PLDependencies.getGlobalCache().evictBean( key );
            }
          }
        } ));
      }
      catch( TransactionException e ) {
        // act declares no checked exceptions, so a failed transaction is rethrown wrapped in an
        // unchecked exception.
        throw new RuntimeException( e );
      }
    }
  }
}
