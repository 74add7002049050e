package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.upgrader.gen.UpgradeInstanceStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.DeleteBuilder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Relop;
import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;
import gw.api.tools.OracleAWRHelper;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.util.StaticInt;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipInputStream;

import org.apache.commons.beanutils.ConversionException;

/**
 * Domain logic for an upgrade run: lists its row counts, table registries and storage sets, builds
 * before/after storage comparisons, deletes children and reads stored profiler data.
 */
public class UpgradeInstanceImpl extends UpgradeInstanceStub implements UpgradeInstanceInternal {

    /**
     * Defaults to whether the database supports AWR, so an instance on a database without it
     * starts as false.
     */
    private boolean _downloadAWR = OracleAWRHelper.dbSupportsAWR();
    private ProfilerAnalysisData _profilerAnalysisData;

    @Override
    public Integer getExecDurationInSeconds() {
        // Returns the stored duration unchanged, so the stored value is taken to already be in
        // seconds.
        return getExecDuration();
    }

    @Override
    public Integer getTotalAnalyzedDurationOfParentContainer() {
        // An upgrade instance has no parent container, so there is no parent duration to report.
        return null;
    }

    @Override
    public IQueryBeanResult<UpgradeRowCount> findUpgradeRowCounts() {

        Query<UpgradeRowCount> q = new QueryImpl<UpgradeRowCount>(UpgradeRowCount.TYPE.get());
        // Only rows belonging to this instance are returned, sorted by table name.
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeRowCount.UPGRADEINSTANCE_PROP.get(), this, true);
    
        IQueryBeanResult<UpgradeRowCount> processor = q.getProcessor();
        processor.orderBy(UpgradeRowCount.TABLENAME_PROP.get());
        return processor;
    }

    @Override
    public IQueryBeanResult<UpgradeTableRegistry> findUpgradeTableRegistries() {
    
        Query<UpgradeTableRegistry> q = new QueryImpl<UpgradeTableRegistry>(UpgradeTableRegistry.TYPE.get());
        // Same filter and ordering as the row counts, applied to table registries.
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeTableRegistry.UPGRADEINSTANCE_PROP.get(), this, true);
    
        IQueryBeanResult<UpgradeTableRegistry> processor = q.getProcessor();
        processor.orderBy(UpgradeTableRegistry.TABLENAME_PROP.get());
        return processor;
    }
    
    @Override
    public DatabaseParameterSet[] getUpgradeStorageComparisons() {

        ArrayList<DatabaseParameterSet> dbParamSets = new ArrayList<DatabaseParameterSet>();
        
        // Iterate through each of the before and after sets at the same time
        IQueryBeanResult<UpgradeDBStorageSet> beforeUpgradeSetsQuery = this.findUpgradeDBStorageSets(false);
        // Both sides are sorted by name, so walking them together pairs sets of the same name when
        // the counts match.
        Iterator<UpgradeDBStorageSet> beforeUpgradeSetsIter = beforeUpgradeSetsQuery.iterator();
        IQueryBeanResult<UpgradeDBStorageSet> afterUpgradeSetsQuery = this.findUpgradeDBStorageSets(true);
        Iterator<UpgradeDBStorageSet> afterUpgradeSetsIter = afterUpgradeSetsQuery.iterator();
        
        // The assert only runs with assertions enabled; otherwise the loop below stops at the
        // shorter side and drops any extra sets.
        assert( beforeUpgradeSetsQuery.getCount() == afterUpgradeSetsQuery.getCount() ) : "Before and after Upgrade Storage Sets number doesn't match";
        
        while(beforeUpgradeSetsIter.hasNext() && afterUpgradeSetsIter.hasNext()) {

            UpgradeDBStorageSet afterSet = afterUpgradeSetsIter.next();
            UpgradeDBStorageSet beforeSet = beforeUpgradeSetsIter.next();
            assert( afterSet.getName().equals(beforeSet.getName()) ) : "Before and after Upgrade Storage Sets names don't match";

            DatabaseParameterSet dbParamSet = compareBeforeAndAfterStorageSet(afterSet, beforeSet);
            // The set is named after the after-side set; the assert above checks that both names
            // agree.
            dbParamSet.setName(afterSet.getName());
            dbParamSets.add(dbParamSet);
        }
        
        return ( dbParamSets.toArray(new DatabaseParameterSet[dbParamSets.size()]) );
    }

    /**
     * match up Upgrade Storage Sets, get list of columns as well, call match on results
     */
    private DatabaseParameterSet compareBeforeAndAfterStorageSet(UpgradeDBStorageSet afterSet, UpgradeDBStorageSet beforeSet) {
        
        // Collect the display columns, the key columns used to match rows between the two sets,
        //  and the compare columns that get before/after/diff values
        Iterator<UpgradeDBStorageSetColumn> colIter = afterSet.findUpgradeDBStorageSetColumns().iterator();
        ArrayList<String> colNameList  = new ArrayList<String>();
        ArrayList<String> superHeaderList = new ArrayList<String>();
        ArrayList<Integer> superHeaderSpanColList = new ArrayList<Integer>();
        ArrayList<Integer> keyColList = new ArrayList<Integer>();
        ArrayList<JdbcType> classList = new ArrayList<JdbcType>();
        ArrayList<Integer> compareColList = new ArrayList<Integer>();
        // Counts display cells, where each compare column adds 3 and every other column adds 1.
        // For example, 2 key columns and 1 compare column give 5.
        int numDisplayCols = 0;
        
        while(colIter.hasNext()) {
            
            UpgradeDBStorageSetColumn setColumn = colIter.next();
            String colName = setColumn.getColumnName();
            // Key and compare positions are recorded by column order, which must equal the cell's
            // index in a result row for the merge to find them.
            if(setColumn.isCompareColumn()) {
                
                // set up super header, span and class for Database Parameter Set
                compareColList.add(setColumn.getColumnOrder());
                superHeaderList.add(setColumn.getColumnName());
                // The super header spans the three before/after/diff cells, so spans and column
                // names stay aligned.
                superHeaderSpanColList.add(StaticInt.get(3));
                
                colNameList.add("before");
                colNameList.add("after");
                colNameList.add("diff");
                classList.add(JdbcType.DECIMAL);
                classList.add(JdbcType.DECIMAL);
                classList.add(JdbcType.DECIMAL);
                numDisplayCols += 3;
            } else {
                colNameList.add(colName);
                superHeaderList.add("");
                superHeaderSpanColList.add(StaticInt.get(1));
                classList.add(JdbcType.VARCHAR);
                numDisplayCols++;
                // Only non-compare columns can be keys; a column marked both ways is treated as
                // compare only.
                if(setColumn.isKeyColumn())
                    keyColList.add(setColumn.getColumnOrder());
            }
        }
        
        // To compare rows, need to read in on before and after side at the same time,
        //  order already sorted
        
        DatabaseParameterSet dbParamSet = 
            this.matchMergeBeforeAndAfterValues(beforeSet, afterSet, colNameList, classList, keyColList, numDisplayCols, compareColList);
        
        // Set Super header info
        dbParamSet.setSuperHeaders( superHeaderList.toArray(new String[superHeaderList.size()]) );
        // Spans must sum to numDisplayCols so the headers line up with the columns.
        dbParamSet.setSuperHeaderSpanColumns( superHeaderSpanColList.toArray(new Integer[superHeaderSpanColList.size()]) );
        
        return( dbParamSet );
    }

    /**
     * Merges two row streams that are both sorted on the key columns, like a merge join. Each
     * output row shows before only, after only, or both with a diff.
     */
    private DatabaseParameterSet matchMergeBeforeAndAfterValues(
        UpgradeDBStorageSet beforeSet,
        UpgradeDBStorageSet afterSet,
        ArrayList<String> colNameList, 
        ArrayList<JdbcType> classList, 
        ArrayList<Integer> keyColList, 
        int numDisplayCols,
        ArrayList<Integer> compareColList) {

        // Need to compare each row on the before and after sides for all given columns
        UpgradeStorageSetRowIterator beforeSetRowIterator = new UpgradeStorageSetRowIterator(beforeSet.findUpgradeDBStorageSetResults().iterator());
        UpgradeStorageSetRowIterator afterSetRowIterator = new UpgradeStorageSetRowIterator(afterSet.findUpgradeDBStorageSetResults().iterator());
        
        DatabaseParameterSet dbParamSet = new DatabaseParameterSet(colNameList.toArray(new String[colNameList.size()]));
        dbParamSet.setClasses(classList.toArray(new JdbcType[classList.size()]));
        
        // next() returns null when a side is empty, and compareResultRows handles null rows, so
        // empty sets do not fail here.
        UpgradeDBStorageSetResult[] beforeRow = (UpgradeDBStorageSetResult[])beforeSetRowIterator.next();
        UpgradeDBStorageSetResult[] afterRow = (UpgradeDBStorageSetResult[])afterSetRowIterator.next();
        
        // Compare each row in the results, and match + index up - compareResultRows will return negative for when beforeRow comes before afterRow, 
        //  or positive and afterRow comes before beforeRow -- logic only expects to run through the logic after if
        //  there is a match
        while(beforeRow != null || afterRow != null) {
            
        	// Negative means only the before row is emitted, positive only the after row, and zero
        	// means the two are merged. Only the side or sides emitted are advanced.
        	int compareRowsResult = compareResultRows(beforeRow, afterRow, keyColList);
        	// The cell count depends on compare columns adding 3 cells, so a row with more cells
        	// than the columns predict overflows this array.
        	Object[] dispValues = new Object[numDisplayCols];  // init array of values to add to set
        	int dispValuesCtr = 0;
        	
    	    // Handle each of the 3 cases for matching of before and after row, follow rules to formulate display row
            if(compareRowsResult < 0) {

            	// Next row of beforeSide doesn't match up to any on afterSide, so use the beforeSide row as want to go
            	//   until we hit the next match or end on the one array
            	// need to fill out a dispValue array row here with the before appropriate values

            	for(int i=0; i < beforeRow.length; i++) {
            		
                    UpgradeDBStorageSetResult beforeResult = beforeRow[i];
                    Integer valInteger = StaticInt.get(i);
                    if( compareColList.contains( valInteger ) ) {
                    	// For a before-only row, after and diff are left blank. A non-numeric
                    	// value is shown as null, as in the merged case.
                    	BigDecimal beforeBD = null;
                    	try {
                    		beforeBD = NumberFormatUtil.parse(beforeResult.getValue());
                    	} catch(ConversionException ex) {
                    		beforeBD = null;
                    	}
                    	dispValues[dispValuesCtr++] = beforeBD;
                    	dispValues[dispValuesCtr++] = "";
                    	dispValues[dispValuesCtr++] = "";
                    } else dispValues[dispValuesCtr++] = beforeResult.getValue();
            	}

            	beforeRow = (UpgradeDBStorageSetResult[])beforeSetRowIterator.next();
            } else if(compareRowsResult > 0) {

            	// Next row of afterSide doesn't match up to any on beforeSide
            	// need to fill out a dispValue array row here with the after appropriate values
            	for(int i=0; i < afterRow.length; i++) {

                    UpgradeDBStorageSetResult afterResult = afterRow[i];
                    Integer valInteger = StaticInt.get(i);
                    if( compareColList.contains( valInteger ) ) {
                    	dispValues[dispValuesCtr++] = "";
                    	// This mirrors the before-only case, putting the value in the after cell.
                    	BigDecimal afterBD = null;
                    	try {
                    		afterBD = NumberFormatUtil.parse(afterResult.getValue());
                    	} catch(ConversionException ex) {
                    		afterBD = null;
                    	}
                    	dispValues[dispValuesCtr++] = afterBD;
                    	dispValues[dispValuesCtr++] = "";
                    } else dispValues[dispValuesCtr++] = afterResult.getValue();
            	}

            	afterRow = (UpgradeDBStorageSetResult[])afterSetRowIterator.next();
            } else {
            		// Equal comparison of beforeRow and afterRow; including the key columns, flesh out the values
            		// logic described in comments in body

                    for(int i=0; i < beforeRow.length; i++) {

                        String beforeValue = beforeRow[i].getValue();
                        String afterValue = afterRow[i].getValue();
                        
                    	Integer valInteger = StaticInt.get(i);
                    	
                    	if( compareColList.contains( valInteger ) ) {
                    		
                    		// If compare column, put before, after, diff into separate entries in row
                    		// if either the before or after result is not a number, then leave out the diff value
                    		BigDecimal beforeBD = null;
                    		// If either side is not numeric, the diff cell is null instead of
                    		// throwing. For example, "10" and "15" give a diff of 5.
                    		boolean foundNumbers = true;
                    		try {
                    			beforeBD = NumberFormatUtil.parse(beforeValue);
                    		} catch(ConversionException ex) {
                    			foundNumbers = false;
                    		}
                    		dispValues[dispValuesCtr++] = beforeBD;
                    		BigDecimal afterBD = null;
                    		try {
                    			afterBD = NumberFormatUtil.parse(afterValue);
                    		} catch(ConversionException ex) {
                    			foundNumbers = false;
                    		}
                    		dispValues[dispValuesCtr++] = afterBD;
                    		// Diff is after minus before, so growth shows as a positive number.
                    		if(foundNumbers) dispValues[dispValuesCtr++] = afterBD.subtract(beforeBD);
                    		else dispValues[dispValuesCtr++] = null;
                    	}
                    	else {
                    		// A key column always compares equal here, so it shows a single value.
                    		// Other columns show "after (before)" when they changed.
                    		if(beforeValue.equals(afterValue)) {

                                dispValues[dispValuesCtr++] = beforeValue;
                    		}
                    		else {
                    			// Display should be "afterValue (beforeValue)"
                                dispValues[dispValuesCtr++] = afterValue + " ("+ beforeValue + ")";
                    		}
                    	}
                    }
            	
                // Get next rows for parallel iteration
                beforeRow = (UpgradeDBStorageSetResult[])beforeSetRowIterator.next();
                // Both sides advance because both rows were used in the merged row.
                afterRow = (UpgradeDBStorageSetResult[])afterSetRowIterator.next();
            }
            
            // The loop continues until both sides run out, so rows left on one side are still
            // added, and nothing is added when both sides start empty.
            dbParamSet.add(dispValues);
            
            // Stop once we are out of rows on both before and after sides
            if(beforeRow == null && afterRow == null) break;
        } 
        
        return dbParamSet;
    }
    
    @Override
    public IQueryBeanResult<UpgradeDBStorageSet> findUpgradeDBStorageSets(boolean afterUpgrade) {
        
        Query<UpgradeDBStorageSet> q = new QueryImpl<UpgradeDBStorageSet>(UpgradeDBStorageSet.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeDBStorageSet.UPGRADEINSTANCE_PROP.get(), this, true);
        // Restricts to one side of the upgrade, with false meaning before and true meaning after,
        // and sorts by name so the two sides line up.
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeDBStorageSet.AFTERUPGRADE_PROP.get(), afterUpgrade, true);
        
        IQueryBeanResult<UpgradeDBStorageSet> processor = q.getProcessor();
        processor.orderBy(UpgradeDBStorageSet.NAME_PROP.get());
        return processor;
    }
    
    /**
     * Compares rows on key columns only, as plain string comparison, so numeric keys order by text
     * ("10" comes before "9"). A null row sorts last, so the non-null side is emitted first.
     */
    private int compareResultRows(UpgradeDBStorageSetResult[] beforeRow, UpgradeDBStorageSetResult[] afterRow, ArrayList<Integer> keyColList) {
    
    	if(beforeRow == null && afterRow == null) return(0);
    	else if(beforeRow == null) return(1);  // equivalent to beforeRow > afterRow, move on to next row from afterSide
    	else if(afterRow == null) return(-1);  // just the opposite
    	
    	// Go through each key column compare column, compare the values, and if non-zero, 
        // return those non-zero value; otherwise if all are equal in values return zero

    	for(Integer keyCol : keyColList ) {
    		
            // Both streams must be sorted with this same string ordering, or the merge misses
            // matches.
            int compareOneResult = beforeRow[keyCol.intValue()].getValue().compareTo(afterRow[keyCol.intValue()].getValue());
            if(compareOneResult != 0) return(compareOneResult);
    	}
    	
        // if got to this point, then nonzero compare value not found from the 
    	//   key column comparisons
        return(0);
    }
    
    /**
     * Utility class, group the iterator of all rows returned on a before or after side so we have a row by row result to compare
     *  against when do merge
     */
    private class UpgradeStorageSetRowIterator implements Iterator {

    	private Iterator<? extends UpgradeDBStorageSetResult> _resultsIter = null;
    	private UpgradeDBStorageSetResult _nextResult = null;
    	
    	public UpgradeStorageSetRowIterator(Iterator<? extends UpgradeDBStorageSetResult> resultsQueryIterator) {

    		_resultsIter = resultsQueryIterator;
    		// Reads one result ahead, so hasNext only needs a null check.
    		if(_resultsIter.hasNext()) _nextResult = _resultsIter.next();
    	}
    	
    	@Override
    	public boolean hasNext() {
    		
    		return(_nextResult != null);
    	}

    	// return object that contains a group of UpgradeDBStorageSetResult elements
    	@Override
    	public Object next() {
    		
    		// Returns null instead of throwing at the end, and the merge relies on that null.
    		if(_nextResult == null) return(null);
    		
    		ArrayList<UpgradeDBStorageSetResult> list = new ArrayList<UpgradeDBStorageSetResult>();
    		Integer currentRow = _nextResult.getRowOrder();

    		// keep going until the rowOrder differs from the current one, or no more left
    		while(true) {
    			list.add(_nextResult);
				if(_resultsIter.hasNext()) _nextResult = _resultsIter.next();
				else _nextResult = null;
				if(_nextResult == null) break;
				// A new row order ends the current row; that result is kept as the start of the
				// next row.
				if(!_nextResult.getRowOrder().equals(currentRow)) break;
    		}

    		return( list.toArray(new UpgradeDBStorageSetResult[list.size()]) );
    	}
    	
    	/**
    	 * remove is a no-op, so calls to it are silently ignored.
    	 */
    	@Override
    	public void remove() {
    		
    		// left unimplemented
    		
    	}
    }

    //
    // Delete API
    //

    @Override
    public void deleteAllChildren() {
        try {
            // All child deletes and the profiler clear run in one transaction, so they commit or
            // fail together.
            ServerDependencies.getTransactionManager().execute(new ActiveUserTransaction() {

                @Override
                public void run() throws Exception {

                    deleteChildren(UpgradeRowCount.TYPE.get());
                    deleteChildren(UpgradeTableRegistry.TYPE.get());
                    UpgradeDBStorageSet[] upgradeDBStorageSets = getUpgradeDBStorageSets();
                    for (UpgradeDBStorageSet upgradeDBStorageSet : upgradeDBStorageSets) {
                        // Each storage set's own children are deleted before the sets themselves.
                        upgradeDBStorageSet.deleteAllChildren();
                    }

                    deleteChildren(UpgradeDBStorageSet.TYPE.get());

                    // The instance is added to the session bundle so that clearing the profiler
                    // data is written in this transaction.
                    UpgradeInstanceImpl upgradeInstance = ServerDependencies.getTransactionManager().getSession().getBundle().add(UpgradeInstanceImpl.this);
                    upgradeInstance.setProfilerData(null);
                }
            });
        }
        catch (TransactionException e) {
            // TransactionException is wrapped in an unchecked exception so the method keeps its
            // signature.
            throw new RuntimeException(e);
        }
        // Evicts the cached bean after the commit so readers don't see stale children or profiler
        // data.
        PLDependencies.getGlobalCache().evictBean(getID());
    }

    @Override
    public boolean hasChild() {
        return (this.getUpgradeRowCounts().length > 0 || this.getUpgradeTableRegistries().length > 0 || this.getUpgradeDBStorageSets().length > 0);
    }

    @Override
    public boolean isDownloadAWR() {
        return _downloadAWR;
    }

    @Override
    public void setDownloadAWR(boolean downloadAWR) {
        // AWR can be changed only on databases that support it, whether enabling or disabling.
        if (!OracleAWRHelper.dbSupportsAWR()) {
            throw new UnsupportedOperationException("AWR not supported on database");
        }
        _downloadAWR = downloadAWR;
    }

    private void deleteChildren(IEntityType  entityType) {
        DeleteBuilder deleteBuilder = new DeleteBuilder(entityType);

        // Bulk delete by the foreign key, so every entity type passed in must have an
        // UpgradeInstance property.
        deleteBuilder.getQuery().compare((IQueryablePropertyInfo) entityType.getTypeInfo().getProperty("UpgradeInstance"), Relop.Equals, this.getID());
        deleteBuilder.execute();
    }

    @Override
    public String getSourceVersionString() {
        // A null source PL minor version marks a new database, and the asserts expect all other
        // source versions to be null as well.
        if (getSourcePlMinorVersion() == null) {
            assert getSourcePlMajorVersion() == null;
            assert getSourceAppMajorVersion() == null;
            assert getSourceAppMinorVersion() == null;
            return PLDisplayKeys.Java_Database_Upgrade_NewDatabase.localize();
        } else {
            Integer sourcePlMajorVersion = getSourcePlMajorVersion();
            // Only the source PL major version is allowed to be null alongside a recorded minor
            // version.
            return "(" +
                   (sourcePlMajorVersion == null ? "<not recorded>" : sourcePlMajorVersion) + ", " +
                   getSourcePlMinorVersion() + ", " +
                   getSourceAppMajorVersion() + ", " +
                   getSourceAppMinorVersion() + ", " +
                   getSourceExtensionsVersion() +
                   ")";
        }
    }

    @Override
    public String getTargetVersionString() {
        return "(" +
               getTargetPlMajorVersion() + ", " +
               getTargetPlMinorVersion() + ", " +
               getTargetAppMajorVersion() + ", " +
               getTargetAppMinorVersion() + ", " +
               getTargetExtensionsVersion() +
               ")";
    }

    @Override
    public String getName() {
        // Uses a fresh SimpleDateFormat on each call, since that class is not thread-safe.
        return "Upgrade started at " + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(getStartTime());
    }


    /////////////////////////////////////////
    // Profiler-related implementation

    private ProfilerAnalysisData getProfilerAnalysisData() {
        // lazily initialize
        if (_profilerAnalysisData == null) {
            // Built once per object and cached; later changes to the profiler data are not
            // reflected here.
            _profilerAnalysisData = new ProfilerAnalysisData();
            ProfilerStack profilerStack = getProfilerStack();
            if (profilerStack != null) {
                _profilerAnalysisData.addProfilerStack(profilerStack);
            }
        }
        return _profilerAnalysisData;
    }

    private ProfilerStack getProfilerStack() {
        // Profiler data is stored in a zip format. We silently assume only one entry
        if (getProfilerData() != null) {
            try {
                ZipInputStream zis = new ZipInputStream(getProfilerData().toInputStream());
                // Only the first zip entry is read and any others are ignored. The stored data
                // must be non-empty, or reading fails.
                zis.getNextEntry();
                try {
                    return Profiler.readProfilerStack(zis);
                } finally {
                    // Closes the stream even if parsing fails. IO errors are rethrown unchecked.
                    zis.closeEntry();
                    zis.close();
                }
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }


    @Override
    public ProfilerStack[] getProfilerStacks() {
        return getProfilerAnalysisData().getProfilerStacks();
    }

    @Override
    public ProfilerStackGroup[] getStacksGroupedByName() {
        return getProfilerAnalysisData().getStacksGroupedByName();
    }

    @Override
    public StackQuerySummary[] getStackQuerySummaries() {
        return getProfilerAnalysisData().getStackQuerySummaries();
    }

    @Override
    public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries() {
        return getProfilerAnalysisData().getAggregatedQuerySummaries();
    }

    @Override
    public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql) {
        return getProfilerAnalysisData().getStackQuerySummariesNear(sql);
    }

    @Override
    public ProfilerFrameGroupSource getProfilerFrameGroupSource() {
        return getProfilerAnalysisData().getProfilerFrameGroupSource();
    }

    @Override
    public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack profilerStack) {
      return getProfilerAnalysisData().getProfilerFrameGroupSource(profilerStack);
    }

    @Override
    public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId) {
        return getProfilerAnalysisData().getDbmsCounterZipProvider(reportId);
    }

    @Override
    public String getDeferredUpgradeCompletedStatus() {
        if (isDefdTasksCompleted()) {
            return PLDisplayKeys.Button_Yes.localize();
        }else if(PLDependencies.getBatchProcessManager().batchProcessStatus(BatchProcessType.TC_DEFERREDUPGRADETASKS.get()).isRunning() &&
                 getTotalNumDefdTasks().intValue() != 0) 
        {
            
            return PLDisplayKeys.Java_Database_Upgrade_Deferred_IncompleteUIStatus.localize(getNumDefdTasksCompleted(),getTotalNumDefdTasks());
        } else {
            return PLDisplayKeys.Java_Database_Upgrade_Deferred_IncompleteUIStatus_NotRunning.localize();
        }
    }
}
