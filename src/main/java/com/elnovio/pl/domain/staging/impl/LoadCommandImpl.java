/*
 * Gives a load command ordered views of its child records. Three methods each build a query on one
 * child entity, restricted to rows whose LoadCommand link equals this command's ID. Each then sets
 * a descending sort on the processor and returns it. Callbacks instead come from the command's own
 * array and are sorted in memory.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.commons.system.database.DateDiffFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.staging.gen.LoadCommandStub;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.DateDiffPart;
import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadRowCount;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.Arrays;
import java.util.Comparator;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadCommandImpl extends LoadCommandStub implements LoadCommandInternal {
  
  // Row counts sort by staging table name in reverse alphabetical order, so ORDERS comes before
  // ACCOUNTS.
  @Override
  public IQueryBeanResult<LoadRowCount> getOrderedRowCounts() {
    Query<LoadRowCount> q = new QueryImpl<LoadRowCount>(LoadRowCount.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadRowCount.LOADCOMMAND_PROP.get(),this.getID(),false);

    DBQueryProcessor<LoadRowCount> processor = q.getProcessor();

    processor.orderByDescending(LoadRowCount.STAGINGTABLENAME_PROP.get());

    return processor;
  }

  // Integrity checks sort by the millisecond difference from StartTime to EndTime, computed in the
  // query, largest first.
  @Override
  public IQueryBeanResult<LoadIntegrityCheck> getOrderedIntegrityChecks() {
    Query<LoadIntegrityCheck> q = new QueryImpl<LoadIntegrityCheck>(LoadIntegrityCheck.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadIntegrityCheck.LOADCOMMAND_PROP.get(),this.getID(),false);

    DBQueryProcessor<LoadIntegrityCheck> processor = q.getProcessor();

    processor.orderByDescending(new QueryColumnBeanPath(new DateDiffFunction(DateDiffPart.MILLISECONDS,LoadIntegrityCheck.STARTTIME_PROP.get(),LoadIntegrityCheck.ENDTIME_PROP.get()),""));

    return processor;
  }

  // Uses the same duration ordering as the integrity checks, applied to insert-select records.
  @Override
  public IQueryBeanResult<LoadInsertSelect> getOrderedInserts() {
    Query<LoadInsertSelect> q = new QueryImpl<LoadInsertSelect>(LoadInsertSelect.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadInsertSelect.LOADCOMMAND_PROP.get(),this.getID(),false);

    DBQueryProcessor<LoadInsertSelect> processor = q.getProcessor();

    processor.orderByDescending(new QueryColumnBeanPath(new DateDiffFunction(DateDiffPart.MILLISECONDS,LoadInsertSelect.STARTTIME_PROP.get(),LoadInsertSelect.ENDTIME_PROP.get()),""));

    return processor;
  }

  // Sorts the array from getCallbacks in place by execution time, using execution order to break
  // ties. Arrays.sort on objects is stable, so callbacks equal on both keys keep their prior
  // order. Both keys must be non-null, because compareTo is called on them.
  @Override
  public LoadCallback[] getOrderedCallbacks() {
    LoadCallback[] callbacks = this.getCallbacks() ;
    
    Arrays.sort(callbacks, new Comparator(){
      @Override
      public int compare(Object o1, Object o2) {
        LoaderCallbackTimeType executionTime1 = ((LoadCallback)o1).getExecutionTime();
        LoaderCallbackTimeType executionTime2 = ((LoadCallback)o2).getExecutionTime();
        int i = executionTime1.compareTo(executionTime2);
        if (i != 0) {
          return i;
        }
        return ((LoadCallback)o1).getExecutionOrder().compareTo(((LoadCallback)o2).getExecutionOrder());
      } });
    
    return callbacks ;
  }

}
