/*
 * Declares the contract for an Oracle query built up from instrumentation sources. It covers text
 * and token views, parsing and executing actions, row source and AWR plans, ASH, AWR, v$ and SQL
 * Monitor samples, resource usage, accessed tables, indexes and materialized views, DB time,
 * counters, query-type results and classification flags. Most members come as add or set methods
 * paired with getters, so loaders push data in and report code reads it back.
 * OraclePersistedTableImpl uses instances as hash keys and sorts by SQL ID, so implementations
 * need stable equality and a non-null SQL ID.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.Multiset;
import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * OracleQuery represents an Oracle query and the information gathered about it.
 */
public interface OracleQuery extends OracleQueryStub {

    String getUpperCaseQueryText();
    OracleModule getParsingModule();
    OracleAction getParsingAction();

    void addAction(OracleAction action);
    Set<OracleAction> getExecutingActions();
    Set<OracleAction> getNonParsingActions();

    List<RowSourcePlan> getRowSourcePlans();
    /**
     * Selects one plan by its RowSourcePlanType, as opposed to the list returned by
     * getRowSourcePlans.
     */
    RowSourcePlan getRowSourcePlan(RowSourcePlanType type);

    List<OracleResourceUsage> getResourceUsage();
    void addRowSourcePlan(RowSourcePlan rowSourcePlan);

    List<OtherXML> getOtherXML();

    /**
     * Each of these OtherXML filters takes the OtherXMLType to look in as its argument.
     */
    List<OtherXML> getOtherXMLWithOptParamSettings(OtherXMLType type);
    List<OtherXML> getOtherXMLWithMaterializedViews(OtherXMLType type);
    List<OtherXML> getOtherXML(OtherXMLType type);
    void addOtherXML(OtherXML otherXML);

    /**
     * A single boolean picks between a compact layout and an indented-lines layout.
     */
    String getPrettyPrintedQueryText(boolean compactElseIndentedLines);
    void addAWRBindVariable(AWRBindVariable awrBindVariable);

    List<AWRBindVariable> getAWRBindVariables();

    void addAWROutline(AWROutline awrOutline);

    List<AWROutline> getAWROutlines();

    /**
     * Each data source has a no-argument mark method and a matching boolean getter; the interface
     * has no method to clear a mark.
     */
    void markFoundInASH();

    boolean isFoundInASH();

    void markFoundInAWR();

    boolean isFoundInAWR();

    void markFoundInV$Tables();

    boolean isFoundInV$Tables();

    /**
     * Indicates whether a full row source plan was found for this query in the v$ tables
     * @return whether a full row source plan was found in the v$ tables
     */
    boolean hasFullRowSourcePlanFromV$Tables();

    /**
     * Tables, indexes, materialized views and their indexes each have their own add method and
     * their own getter returning a set.
     */
    void addAccessedTable(OracleTable table);
    void addAccessedIndex(OraclePersistedIndex index);
    void addAccessedMViewIndex(OracleMViewIndexImpl mViewIndex);

    Set<OracleTable> getAccessedTables();
    Set<OraclePersistedTable> getAccessedPersistedTables();
    void addAccessedMView(OracleMViewImpl mView);
    Set<OracleMViewImpl> getAccessedMViews();

    Set<OraclePersistedTable> getParticipatingTables();
    Set<OraclePersistedIndex> getAccessedIndexes();
    Set<OracleMViewIndexImpl> getAccessedMViewIndexes();

    /**
     * DB time can be fed either by a setter or by an increment, both taking BigDecimal, the type
     * getDBTime returns.
     */
    void setDBTime(BigDecimal dbTime);

    void incrementDBTime(BigDecimal dbTime);

    /**
     * Returns the query's measured DB time.
     *
     * @return query's measured DB time
     */
    BigDecimal getDBTime();

    void addASHActionIOWaitEvent(SQLIDActionASHIOWaitEvent ashActionIOWaitEvent);

    List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEvents();

    /**
     * OraclePersistedTableImpl passes itself and "TABLE" and calls size() on the result at once,
     * so implementations must return an empty list rather than null when nothing matches.
     */
    List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEventsForTable(OraclePersistedTable table, String objectType);

    void addASHWaitEvent(SQLIDASHWaitEvent ashWaitEvent);

    List<SQLIDASHWaitEvent> getASHWaitEvents();

    /**
     * These overloads scope DB time by an AWRContext together with either a single wait event or a
     * wait class.
     */
    BigDecimal getDBTime(AWRContext context, ASHWaitEvent waitEvent);

    BigDecimal getDBTime(AWRContext context, ASHWaitClass waitClass);

    void addASHIObjectNameNumBlocksWaitEvent(SQLIDASHIOObjectNameNumBlocksWaitEvent ashWaitEvent);

    List<SQLIDASHIOObjectNameNumBlocksWaitEvent> getASHIObjectNameNumBlocksWaitEvents();

    void addSQLIDVDollarResourceUsage(SQLIDVDollarResourceUsage resourceUsage);

    List<SQLIDVDollarResourceUsage> getSQLIDVDollarResourceUsages();

    /**
     * This setter, like setFullRowSourcePlans, takes another OracleQuery as its argument instead
     * of a collection.
     */
    void setSQLIDVDollarResourceUsages(OracleQuery oracleQuery);

    void addFullASHWaitEvent(FullASHWaitEvent ashWaitEvent);

    List<FullASHWaitEvent> getFullASHWaitEvents();

    List<String> getOtherActionNames();

    void addAWRQueryResourceUsage(BigDecimal hist_snap_id, AWRQueryResourceUsage resourceUsage);

    void setAWRAggregatedQueryResourceUsage(AWRQueryResourceUsage resourceUsage);

    AWRQueryResourceUsage getAWRAggregatedQueryResourceUsage();

    Set<OraclePersistedIndex> getAccessedIndexes(OraclePersistedTable table);

    void addAWRQueryPlanForInterval(AWRQueryPlan queryPlan);

    /**
     * Looks up a single plan by its plan hash value, passed as a BigDecimal.
     */
    AWRQueryPlan getAWRQueryPlan(BigDecimal planHashValue);

    Collection<AWRQueryPlan> getAWRQueryPlansFromInterval();

    int getTotalNumberOfPlansFoundInAWR();

    void addHistoricAWRQueryPlanForInterval(AWRQueryPlan queryPlan);

    Collection<AWRQueryPlan> getHistoricAWRQueryPlans();

    /**
     * Guava Multiset results keep how many times each token occurs, not only whether it occurs.
     */
    Multiset<String> getFullTokenSet();

    Multiset<String> getFilteredINListTokenSet();

    /**
     * Unlike most add methods here, this one returns a VDollarTablesFullRowSourcePlan for the
     * given plan hash value, snapshot ID and timestamp.
     */
    VDollarTablesFullRowSourcePlan addRowSourcePlan(Integer plan_hash_value, BigDecimal snapshotID, Date timestamp);

    Collection<VDollarTablesFullRowSourcePlan> getFullRowSourcePlans();

    void setFullRowSourcePlans(OracleQuery oracleQuery);

    VDollarTablesFullRowSourcePlan getFirstFullRowSourcePlan();

    void setForceMatchingSignature(BigDecimal signature);

    BigDecimal getForceMatchingSignature();

    void addAWRHistoricQueryPlanInfo(AWRHistoricQueryPlanInfo awrHistoricQueryPlanInfo);

    List<AWRHistoricQueryPlanInfo> getAwrHistoricQueryPlanInfos();

    void addQueryTypeResult(AWRQueryTypeResults queryTypeResults);

    Collection<AWRQueryTypeResults> getFlaggedQueryTypeResultsOrderedByAbbrev();

    boolean belongsToQueryTypeResult(AWRQueryTypeResults queryTypeResults);

    OracleInstance getOracleInstance();

    Collection<String> getSortedFlaggedAbbreviations();

    String getReasonsForChildCursorsAsDisplayString();

    String getPrecedingToken(String token);

    String getFollowingToken(String token);

    String getSelectComment();

    Set<OracleMViewImpl> getParticipatingMaterializedViews();

    ASHQueryExecutionHistogram getAshHistogram();

    void setAshHistogram(ASHQueryExecutionHistogram ashHistogram);

    void addAshQueryExecutionSampleSummary(ASHQueryExecutionSampleSummary sampleSummary);

    List<ASHQueryExecutionSampleSummary> getAshQueryExecutionSampleSummaries();

    void addSQLMonitorInMemoryCapturedExecution(SQLMonitorInMemoryCapturedExecution capturedExecution);

    List<SQLMonitorInMemoryCapturedExecution> getSQLMonitorInMemoryCapturedExecutions();

    void addSQLMonitorOnDiskCapturedExecution(SQLMonitorOnDiskCapturedExecution capturedExecution);

    Collection<SQLMonitorOnDiskCapturedExecution> getSQLMonitorOnDiskCapturedExecutions();

    /**
     * Classification flags, each exposed as a plain boolean getter and setter pair.
     */
    boolean isBeanQuery();
    void setBeanQuery(boolean beanQuery);

    boolean isArrayLoadQuery();
    void setArrayLoadQuery(boolean arrayLoadQuery);

    boolean isArrayMPLoadQuery();
    void setArrayMPLoadQuery(boolean arrayMPLoadQuery);

    boolean isViewBeanQuery();
    void setViewBeanQuery(boolean viewBeanQuery);

    Map<PlanChildLineOperationOptionsKey, Integer> getPlanNodeCounts();

    int getNumberOfDistinctPlansFoundInASH();

    Map<PlanLineOperationOptionsKey, Integer> getPlanChildLineOperationOptionsKeysAggregatedByPlan();

    /**
     * Takes the SQL ID to look for as an argument instead of using an implicit value.
     */
    boolean multipleChildPlansFoundInASH(String lookForSQLID);
    Set<String> getUniquePlanHashValuesFoundInASH();

    /**
     * Sets the query text.
     *
     * @param queryText sql text to load up as query text for an Oracle query
     */
    void setQueryText(String queryText);

    /**
     * Wait events and actions each have an increment method and a getter returning counts keyed by
     * the event or action.
     */
    void incrementWaitEventCount(ASHWaitEvent waitEvent);

    Map<ASHWaitEvent, Integer> getWaitEventCounts();

    void incrementActionCount(OracleAction oracleAction);
    Map<OracleAction, Integer> getActionCounts();
    OracleAction getMostCommonAction();

    int getNumWaitEvents();

    BigDecimal getASHTime(AWRContext awrContext);

    /**
     * Object wait event counts come in full and core forms, matching the split of query wait event
     * counts kept per table by OraclePersistedTableImpl.
     */
    void incrementASHObjectWaitEventCount(ASHObjectWaitEvent objectWaitEvent);

    Map<ASHObjectWaitEvent, Integer> getAshObjectWaitEventCounts();

    BigDecimal getASHTimeForObjects(AWRContext awrContext);

    Map<ASHObjectWaitEventCore, Integer> getAshObjectWaitEventCoreCounts();

    Set<AWRQueryTypeResults> getQueryTypeResults();

    BigDecimal getRawMaxSampledTime();

    int getNumSampledExecutions();

    boolean isAggregatedQuery();

    /**
     * Plan hash values are exposed both as strings by getUniquePlanHashValuesFoundInASH and as
     * BigDecimals here.
     */
    Set<BigDecimal> getUniquePlanHashValuesAsBigDecimalsFoundInASH();

    void addSnapshot(AWRSnapshot awrSnapshot);
    Set<AWRSnapshot> getAwrSnapshots();

    /**
     * One overload takes a first token and returns a list; the other takes three category strings
     * and returns lists keyed by string.
     */
    List<String> getFollowingTokens(String firstToken);
    Map<String, List<String>> getFollowingTokens(String precedingCategory, String followingCategory, String lookingForCategory);

    List<OtherXML> getOtherXMLWithSwapJoinInputHints(OtherXMLType type);

    List<OtherXML> getOtherXMLWithDynamicSampling(OtherXMLType type);

    List<OtherXML> getOtherXMLWithAdaptivePlan(OtherXMLType type);

    List<OtherXML> getOtherXMLWithValidSQLPlanDirectives(OtherXMLType type);

    List<OtherXML> getOtherXMLWithUsedSQLPlanDirectives(OtherXMLType type);

    /**
     * Keyed by BigDecimal, the same type addAWRQueryResourceUsage takes as its snapshot key.
     */
    Map<BigDecimal,AWRQueryResourceUsage> getAWRQueryResourceUsagesFromInterval();
}
