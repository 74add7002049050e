/*
 * Collects what is known about one SQL statement, identified by its SQL id and text, from AWR, ASH
 * and V$ sources: resource usage and plans per plan hash value, row source plans per plan hash
 * value and child number, plan XML notes, the tables, indexes and materialized views it accesses,
 * its actions, its wait event counts and its SQL monitor captures. Data enters through the add,
 * increment, set and mark methods. The getters either return the live collections or derive
 * summaries from them, such as aggregated resource usage, the most common action, the plans seen
 * in ASH, and ASH time scaled by the context's filter ratio. Several results are computed once and
 * cached in fields, so the order of loading and querying changes what callers see. A group of
 * string helpers scans the query text for the words around a token.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Subclasses work directly with the protected fields, such as the text, the actions, the accessed
 * indexes and _fullRowSourcePlans; the private state is reached only through these methods.
 */
public abstract class OracleQueryImplCore implements OracleQuery {

    protected String _sqlid;
    protected String _text;
    protected OracleModule _parsingModule;
    protected OracleAction _parsingAction;
    /**
     * Cache for getMostCommonAction; null until that method has picked a winner from the action
     * counts.
     */
    protected OracleAction _mostCommonAction;
    protected OracleInstance _oracleInstance;

    /**
     * Starts as an empty aggregation instance and is returned by
     * getAWRAggregatedQueryResourceUsage only while no per-plan usage has been added; once any
     * per-plan entry exists it is ignored.
     */
    private AWRQueryResourceUsage _awrAggregatedQueryResourceUsage = AWRQueryResourceUsage.getNewInstanceForAggregation();
    private Map<BigDecimal, AWRQueryResourceUsage> _awrQueryResourceUsageByPlanHashValue = new HashMap<BigDecimal, AWRQueryResourceUsage>();
    /**
     * Plans from the analysed interval; getAWRQueryPlan looks here before the historic map, so an
     * interval plan hides a historic one with the same plan hash value.
     */
    private Map<BigDecimal, AWRQueryPlan> _awrQueryPlansForIntervalByPlanHashValue = new HashMap<BigDecimal, AWRQueryPlan>();
    private Map<BigDecimal, AWRQueryPlan> _historicAWRQueryPlansByPlanHashValue = new HashMap<BigDecimal, AWRQueryPlan>();
    /**
     * A TreeMap, so getFullRowSourcePlans yields plans ordered by plan hash value and then child
     * number, and lookups go through PlanHashValueChildNumberKey.compareTo.
     */
    protected Map<PlanHashValueChildNumberKey, VDollarTablesFullRowSourcePlan> _fullRowSourcePlans = new TreeMap<PlanHashValueChildNumberKey, VDollarTablesFullRowSourcePlan>();

    private List<OtherXML> _otherXMLs = new ArrayList<OtherXML>();

    /**
     * Every added result, flagged or not; belongsToQueryTypeResult checks membership here through
     * equals and hashCode.
     */
    private Set<AWRQueryTypeResults> _queryTypeResults = new HashSet<AWRQueryTypeResults>();
    /**
     * Ordered and deduplicated by flagged abbreviation alone: a second result whose abbreviation
     * is already present is not added, even if it is a different object. A null abbreviation must
     * never reach this comparator, and addQueryTypeResult ensures that.
     */
    private Set<AWRQueryTypeResults> _flaggedQueryTypeResults = new TreeSet<AWRQueryTypeResults>(new Comparator() {
        public int compare(Object o1, Object o2) {
			AWRQueryTypeResults qtr1 = (AWRQueryTypeResults) o1;
			AWRQueryTypeResults qtr2 = (AWRQueryTypeResults) o2;
			return qtr1.getFlaggedAbbreviation().compareTo(qtr2.getFlaggedAbbreviation());
		}
    });

    private boolean _foundInASH;
    protected boolean _foundInV$Tables;
    protected boolean _foundInAWR;

    /**
     * Cache for getReasonsForChildCursorsAsDisplayString; null means not yet computed, while an
     * empty string is a computed result.
     */
    private String _reasonsForChildCursorsAsDisplayString;

    private Set<OracleTable> _accessedTables = new HashSet<OracleTable>();
    private Set<OraclePersistedTable> _accessedPersistedTables = new HashSet<OraclePersistedTable>();
    protected Set<OraclePersistedIndex> _accessedIndexes = new HashSet<OraclePersistedIndex>();
    private Set<OracleMViewImpl> _accessedMViews = new HashSet<OracleMViewImpl>();
    protected Set<OracleMViewIndexImpl> _accessedMViewIndexes = new HashSet<OracleMViewIndexImpl>();

    /**
     * Lazily filled by getUpperCaseQueryText; getParticipatingTables reads the field directly, so
     * its INSERT lookup runs only after that getter has been called or a subclass has set the
     * field.
     */
    protected String _upperCaseText;

    private List<SQLMonitorInMemoryCapturedExecution> _sqlMonitorInMemoryCapturedExecutions = new ArrayList<SQLMonitorInMemoryCapturedExecution>();
    private Set<SQLMonitorOnDiskCapturedExecution> _sqlMonitorOnDiskCapturedExecutions = new HashSet<SQLMonitorOnDiskCapturedExecution>();

    /**
     * Counts per plan hash, child number, line, operation and options key. No method here puts
     * into it; it is filled through the map returned by getPlanNodeCounts, and every ASH plan
     * summary below reads its keys.
     */
    private Map<PlanChildLineOperationOptionsKey, Integer> _planNodeCounts = new HashMap<PlanChildLineOperationOptionsKey, Integer>();
    /**
     * Per-action counts from incrementActionCount; getMostCommonAction picks its winner from them.
     */
    protected Map<OracleAction, Integer> _actionCounts = new HashMap<OracleAction, Integer>();
    private Map<ASHObjectWaitEvent, Integer> _ashObjectWaitEventCounts = new HashMap<ASHObjectWaitEvent, Integer>();
    private Map<ASHObjectWaitEventCore, Integer> _ashObjectWaitEventCoreCounts = new HashMap<ASHObjectWaitEventCore, Integer>();

    private List<AWRBindVariable> _awrBindVariables = new ArrayList<AWRBindVariable>();
    private List<AWROutline> _awrOutlines = new ArrayList<AWROutline>();
    private List<AWRHistoricQueryPlanInfo> _awrHistoricQueryPlanInfos = new ArrayList<AWRHistoricQueryPlanInfo>();
    private Map<Date,List<AWRHistoricQueryPlanInfo>> _awrHistoricQueryPlanInfosByStartupTime = new HashMap<Date, List<AWRHistoricQueryPlanInfo>>();
    /**
     * Seeded with the parsing action by the constructor; setParsingAction does not add the new
     * action here.
     */
    protected Set<OracleAction> _executingActions = new HashSet<OracleAction>();

    private List<SQLIDActionASHIOWaitEvent> _ashActionIOWaitEvents = new ArrayList<SQLIDActionASHIOWaitEvent>();

    private List<SQLIDASHWaitEvent> _ashWaitEvents = new ArrayList<SQLIDASHWaitEvent>();
    private List<SQLIDASHIOObjectNameNumBlocksWaitEvent> _ashIOObjectNameNumBlocksWaitEvents = new ArrayList<SQLIDASHIOObjectNameNumBlocksWaitEvent>();

    private List<SQLIDVDollarResourceUsage> _vDollarResourceUsages = new ArrayList<SQLIDVDollarResourceUsage>();
    private List<FullASHWaitEvent> _fullASHWaitEvents = new ArrayList<FullASHWaitEvent>();

    protected Map<ASHWaitEvent, Integer> _waitEventCounts = new HashMap<ASHWaitEvent, Integer>();

	/**
	 * Total of all incrementWaitEventCount calls, so it equals the sum of the _waitEventCounts
	 * values; getASHTime scales it.
	 */
	int _numWaitEvents;

    /**
     * Starts at zero so incrementDBTime can add to it before any setDBTime call.
     */
    private BigDecimal _dbTime = BigDecimal.ZERO;

    /**
     * Kept in AWRSnapshot's natural order; snapshots that compare as equal are stored once.
     */
    private Set<AWRSnapshot> _awrSnapshots = new TreeSet<AWRSnapshot>();

    public OracleQueryImplCore(OracleInstance oracleInstance, String text,
                               OracleAction parsingAction, String sqlid,
                               OracleModule parsingModule) {
        _text = text;
        _parsingAction = parsingAction;
        _sqlid = sqlid;
        _parsingModule = parsingModule;
        _oracleInstance = oracleInstance;
        // The parsing action counts as an executing action from the start; getNonParsingActions
        // takes it back out.
        if (parsingAction != null) {
            _executingActions.add(_parsingAction);
        }
    }

    public String getQueryText() {
        return _text;
    }

    public String getSQLID() {
        return _sqlid;
    }

    public OracleInstance getOracleInstance() {
        return _oracleInstance;
    }

    public void addAWRQueryResourceUsage(BigDecimal planHashValue, AWRQueryResourceUsage awrqru) {
        _awrQueryResourceUsageByPlanHashValue.put(planHashValue, awrqru);
    }

    public void setAWRAggregatedQueryResourceUsage(AWRQueryResourceUsage awrqru) {
        _awrAggregatedQueryResourceUsage = awrqru;
    }

    public AWRQueryResourceUsage getAWRAggregatedQueryResourceUsage() {
        // With no per-plan usage, the stored aggregate is returned as is. Otherwise a fresh
        // aggregate is built on every call from the per-plan entries, passing each entry's own DB
        // time to aggregateWith, so setAWRAggregatedQueryResourceUsage has no effect on the
        // result.
        if (_awrQueryResourceUsageByPlanHashValue.isEmpty()) {
            return _awrAggregatedQueryResourceUsage;
        }
        AWRQueryResourceUsage aggregatedRU = AWRQueryResourceUsage.getNewInstanceForAggregation();
        for (AWRQueryResourceUsage ru : _awrQueryResourceUsageByPlanHashValue.values()) {
            aggregatedRU.aggregateWith(ru, ru.getDbTime());
        }
        return aggregatedRU;
    }

    public Map<BigDecimal, AWRQueryResourceUsage> getAWRQueryResourceUsagesFromInterval() {
        return _awrQueryResourceUsageByPlanHashValue;
    }

    public void addAWRQueryPlanForInterval(AWRQueryPlan awrQueryPlan) {
        _awrQueryPlansForIntervalByPlanHashValue.put(awrQueryPlan.getPlanHashValue(), awrQueryPlan);
    }

    public AWRQueryPlan getAWRQueryPlan(BigDecimal planHashValue) {
        AWRQueryPlan plan = _awrQueryPlansForIntervalByPlanHashValue.get(planHashValue);
        if (plan != null) {
            return plan;
        }
        // Falls back to the historic plans; the result is null when the hash value is in neither
        // map.
        return _historicAWRQueryPlansByPlanHashValue.get(planHashValue);
    }

    public Collection<AWRQueryPlan> getAWRQueryPlansFromInterval() {
        // When the map is not empty, its live values view is returned, so later additions show
        // through it; the empty case returns an immutable list.
        if (_awrQueryPlansForIntervalByPlanHashValue.size() == 0) {
            return Collections.emptyList();
        }
        return _awrQueryPlansForIntervalByPlanHashValue.values();
    }

    public void addHistoricAWRQueryPlanForInterval(AWRQueryPlan awrQueryPlan) {
        _historicAWRQueryPlansByPlanHashValue.put(awrQueryPlan.getPlanHashValue(), awrQueryPlan);
    }

    public Collection<AWRQueryPlan> getHistoricAWRQueryPlans() {
        if (_historicAWRQueryPlansByPlanHashValue.size() == 0) {
            return Collections.emptyList();
        }
        return _historicAWRQueryPlansByPlanHashValue.values();
    }

    public VDollarTablesFullRowSourcePlan addRowSourcePlan(Integer childNumber, BigDecimal planHashValue, Date timestamp) {
        // Get-or-create: the timestamp is used only when the key is new, so a repeat call with the
        // same plan hash value and child number returns the existing plan with its first
        // timestamp. Both key parts must be non-null because the key's compareTo dereferences
        // them.
        PlanHashValueChildNumberKey key = new PlanHashValueChildNumberKey(planHashValue, childNumber);
        VDollarTablesFullRowSourcePlan fullRowSourcePlan = _fullRowSourcePlans.get(key);
        if (fullRowSourcePlan == null) {
            fullRowSourcePlan = new VDollarTablesFullRowSourcePlan(childNumber, planHashValue, timestamp);
            _fullRowSourcePlans.put(key, fullRowSourcePlan);
        }
        return fullRowSourcePlan;
    }

    public Collection<VDollarTablesFullRowSourcePlan> getFullRowSourcePlans() {
        return _fullRowSourcePlans.values();
    }

    public void setFullRowSourcePlans(OracleQuery oracleQuery) {
        // Adopts the map returned by the other query's getFullRowSourcePlansInternal, which here
        // is that query's own field, by reference rather than by copy. Later addRowSourcePlan
        // calls on either query then change both. An argument that is not an OracleQueryImpl makes
        // the cast throw ClassCastException.
        _fullRowSourcePlans = ((OracleQueryImpl) oracleQuery).getFullRowSourcePlansInternal();
    }

	protected Map<PlanHashValueChildNumberKey, VDollarTablesFullRowSourcePlan> getFullRowSourcePlansInternal() {
		return _fullRowSourcePlans;
	}

    public OracleModule getParsingModule() {
        return _parsingModule;
    }

    public OracleAction getParsingAction() {
        return _parsingAction;
    }

    public List<OtherXML> getOtherXML() {
        return _otherXMLs;
    }

    public List<OtherXML> getOtherXML(OtherXMLType oxmlt) {
        return getOtherXMLCore(oxmlt, false);
    }

    public List<OtherXML> getOtherXMLWithOptParamSettings(OtherXMLType oxmlt) {
        return getOtherXMLCore(oxmlt, true);
    }

    public List<OtherXML> getOtherXMLWithSwapJoinInputHints(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            // Same filter pattern as getOtherXMLCore, keeping entries that carry a
            // swap-join-inputs hint and have the requested type.
            boolean include = otherXML.hasSwapJoinInputsHint();
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public List<OtherXML> getOtherXMLWithDynamicSampling(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            // Keeps entries with any dynamic sampling level, including zero, since only null is
            // excluded.
            boolean include = otherXML.getDynamicSamplingLevel() != null;
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public List<OtherXML> getOtherXMLWithAdaptivePlan(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            boolean include = otherXML.isAdaptivePlan();
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public List<OtherXML> getOtherXMLWithValidSQLPlanDirectives(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            boolean include = otherXML.hasSQLPlanDirectiveElement();
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public List<OtherXML> getOtherXMLWithUsedSQLPlanDirectives(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            // Needs both a plan-directive element and at least one directive used; the
            // valid-directive variant above needs only the element.
            boolean include = otherXML.hasSQLPlanDirectiveElement() && otherXML.getNumSQLPlanDirectivesUsed() > 0;
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    private List<OtherXML> getOtherXMLCore(OtherXMLType oxmlt, boolean requiresOptParmSettings) {
        // Starts with the shared immutable empty list and allocates an ArrayList only at the first
        // match, so a call with no match allocates nothing and its result must not be added to.
        // The size() check is true only before the first add, so the list is created once.
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            // Without the opt-param requirement, every entry of the matching type is kept.
            boolean include = requiresOptParmSettings ? otherXML.getOptParamSettings().size() > 0 : true;
            if (include && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public List<OtherXML> getOtherXMLWithMaterializedViews(OtherXMLType oxmlt) {
        List<OtherXML> otherXMLs = Collections.emptyList();
        for (OtherXML otherXML : _otherXMLs) {
            // Keeps entries of the requested type that name at least one materialized view, using
            // the same lazy list allocation as the other filters.
            if (otherXML.getMaterializedViews().size() > 0 && otherXML.getOtherXMLType().equals(oxmlt)) {
                if (otherXMLs.size() == 0) {
                    otherXMLs = new ArrayList<OtherXML>();
                }
                otherXMLs.add(otherXML);
            }
        }
        return otherXMLs;
    }

    public void addOtherXML(OtherXML oXML) {
        _otherXMLs.add(oXML);
    }

    public String getPrettyPrintedQueryText(boolean html) {
        // Null text gives an empty string instead of reaching the pretty printer.
        return _text != null ? SQLUtil.prettyPrintSQL(_text, html) : "";
    }

    public void addQueryTypeResult(AWRQueryTypeResults qtr) {
        _queryTypeResults.add(qtr);
        // Only flagged results go into the ordered set; keeping null abbreviations out also stops
        // its comparator from calling compareTo on null.
        if (qtr.getFlaggedAbbreviation() != null) {
            _flaggedQueryTypeResults.add(qtr);
        }
    }

    public Set<AWRQueryTypeResults> getQueryTypeResults() {
        return _queryTypeResults;
    }

    public Collection<AWRQueryTypeResults> getFlaggedQueryTypeResultsOrderedByAbbrev() {
        return _flaggedQueryTypeResults;
    }

    public Collection<String> getSortedFlaggedAbbreviations() {
        // Reads the TreeSet in order, so the abbreviations come out ascending by String.compareTo,
        // one per distinct abbreviation.
        List<String> abbrevs = new ArrayList<String>();
        for (AWRQueryTypeResults qtr : _flaggedQueryTypeResults) {
            abbrevs.add(qtr.getFlaggedAbbreviation());
        }
        return abbrevs;
    }

    public boolean belongsToQueryTypeResult(AWRQueryTypeResults qtr) {
        return _queryTypeResults.contains(qtr);
    }

    public void markFoundInASH() {
        _foundInASH = true;
    }

    public boolean isFoundInASH() {
        return _foundInASH;
    }

    public void markFoundInAWR() {
        _foundInAWR = true;
    }

    public boolean isFoundInAWR() {
        return _foundInAWR;
    }

    public void markFoundInV$Tables() {
        _foundInV$Tables = true;
    }

    public boolean isFoundInV$Tables() {
        return _foundInV$Tables;
    }

    public String getReasonsForChildCursorsAsDisplayString() {
        // Computed once and cached, the empty string included, so row source plans added after the
        // first call are not reflected.
        if (_reasonsForChildCursorsAsDisplayString != null) {
            return _reasonsForChildCursorsAsDisplayString;
        }
        if (_fullRowSourcePlans.size() == 0) {
            _reasonsForChildCursorsAsDisplayString = "";
            return _reasonsForChildCursorsAsDisplayString;
        }
        // The TreeSet drops repeated reason names across child cursors and sorts them; for
        // example, names B_REASON, A_REASON and B_REASON from two plans give "A_REASON, B_REASON".
        Set<String> reasons = new TreeSet<String>();
        StringBuilder reasonsSB = new StringBuilder();
        for (VDollarTablesFullRowSourcePlan rsp : _fullRowSourcePlans.values()) {
            for (DBMSInstrumentationQueryResultColumnMetadata metadata : rsp.getReasonsForChildCursorsMetadata()) {
                reasons.add(metadata.getName());
            }
        }
        for (String reason : reasons) {
            if (reasonsSB.length() > 0) {
                reasonsSB.append(", ");
            }
            reasonsSB.append(reason);
        }
        _reasonsForChildCursorsAsDisplayString = reasonsSB.toString();
        return _reasonsForChildCursorsAsDisplayString;
    }

    public void addAccessedTable(OracleTable oracleTable) {
        // Each table is recorded twice: in the table set and in the persisted-table set that
        // addAccessedMView also feeds.
        _accessedTables.add(oracleTable);
        _accessedPersistedTables.add(oracleTable);
    }

    public void addAccessedIndex(OraclePersistedIndex oracleIndex) {
        _accessedIndexes.add(oracleIndex);
    }

    public void addAccessedMViewIndex(OracleMViewIndexImpl mViewIndex) {
        _accessedMViewIndexes.add(mViewIndex);
    }

    public Set<OracleMViewIndexImpl> getAccessedMViewIndexes() {
        return _accessedMViewIndexes;
    }

    public Set<OracleTable> getAccessedTables() {
        return _accessedTables;
    }

    public Set<OraclePersistedTable> getAccessedPersistedTables() {
        return _accessedPersistedTables;
    }

    public Set<OraclePersistedTable> getParticipatingTables() {

        // Used for INSERT statements whose tables were not otherwise recorded. It reads the word
        // right after "INSERT INTO " up to the next space, so "INSERT INTO ORDERS (ID) VALUES (1)"
        // gives ORDERS. It needs _upperCaseText already filled and the accessed table set empty.
        if (_upperCaseText != null && _accessedTables.size() == 0 && _upperCaseText.startsWith("INSERT ")) {
            String insertInto = "INSERT INTO ";
            String tableName = _upperCaseText.substring(insertInto.length(), _upperCaseText.indexOf(" ", insertInto.length()));
            if (tableName != null) {
                OracleTable oracleTable = _oracleInstance.returnExistingOracleTable(tableName);
                if (oracleTable != null) {
                    // Recording the table makes the set non-empty, so later calls skip this
                    // lookup; the table is also linked back to this query.
                    addAccessedTable(oracleTable);
                    oracleTable.addAccessingQuery(this);
                }
            }
        }

        // Returns a new set on each call: the accessed tables plus the owning table of every
        // accessed index, with duplicates merged.
        Set<OraclePersistedTable> participatingTables = new HashSet<OraclePersistedTable>(_accessedTables);
        for (OraclePersistedIndex oracleIndex : _accessedIndexes) {
            participatingTables.add(oracleIndex.getPersistedTable());
        }
        return participatingTables;
    }

    public Set<OraclePersistedIndex> getAccessedIndexes() {
        return _accessedIndexes;
    }

    public void addAccessedMView(OracleMViewImpl mView) {
        _accessedMViews.add(mView);
        _accessedPersistedTables.add(mView);
    }

    public Set<OracleMViewImpl> getAccessedMViews() {
        return _accessedMViews;
    }

    public Set<OracleMViewImpl> getParticipatingMaterializedViews() {
        // New set of the accessed materialized views plus the view that owns each accessed view
        // index.
        Set<OracleMViewImpl> participatingMaterializedViews = new HashSet<OracleMViewImpl>(_accessedMViews);
        for (OracleMViewIndexImpl mViewIndex : _accessedMViewIndexes) {
            participatingMaterializedViews.add(mViewIndex.getOracleMView());
        }
        return participatingMaterializedViews;
    }

    public void addSQLMonitorInMemoryCapturedExecution(SQLMonitorInMemoryCapturedExecution execution) {
        _sqlMonitorInMemoryCapturedExecutions.add(execution);
    }

    public List<SQLMonitorInMemoryCapturedExecution> getSQLMonitorInMemoryCapturedExecutions() {
        return _sqlMonitorInMemoryCapturedExecutions;
    }

    public void addSQLMonitorOnDiskCapturedExecution(SQLMonitorOnDiskCapturedExecution execution) {
        _sqlMonitorOnDiskCapturedExecutions.add(execution);
    }

    public Collection<SQLMonitorOnDiskCapturedExecution> getSQLMonitorOnDiskCapturedExecutions() {
        return _sqlMonitorOnDiskCapturedExecutions;
    }

    public Map<PlanChildLineOperationOptionsKey, Integer> getPlanNodeCounts() {
        return _planNodeCounts;
    }

    public int getNumberOfDistinctPlansFoundInASH() {
        // Counts distinct plan hash strings among the plan node keys; several child numbers or
        // lines of one plan count once.
        Set<String> planHashValues = new HashSet<String>();
        for (PlanChildLineOperationOptionsKey key : _planNodeCounts.keySet()) {
            planHashValues.add(key.getSqlPlanHash());
        }
        return planHashValues.size();
    }

    public Set<String> getUniquePlanHashValuesFoundInASH() {
        // Same collection as getNumberOfDistinctPlansFoundInASH, but returns the set itself, built
        // fresh on each call.
        Set<String> planHashValues = new HashSet<String>();
        for (PlanChildLineOperationOptionsKey key : _planNodeCounts.keySet()) {
            planHashValues.add(key.getSqlPlanHash());
        }
        return planHashValues;
    }

    public Set<BigDecimal> getUniquePlanHashValuesAsBigDecimalsFoundInASH() {
        Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
        for (PlanChildLineOperationOptionsKey key : _planNodeCounts.keySet()) {
            // Keys whose hash has no BigDecimal form are skipped, so this set can be smaller than
            // the string-based one.
            if (key.getPlanHashAsBD() != null) {
                planHashValues.add(key.getPlanHashAsBD());
            }
        }
        return planHashValues;
    }

    public void addSnapshot(AWRSnapshot awrSnapshot) {
        _awrSnapshots.add(awrSnapshot);
    }

    public Set<AWRSnapshot> getAwrSnapshots() {
        return _awrSnapshots;
    }

    public boolean multipleChildPlansFoundInASH(String planHashValue) {
        // Collects child numbers for the given plan hash and returns true as soon as a second
        // distinct one appears; a single child, or a hash never seen, gives false.
        Set<String> children = new HashSet<String>();
        for (PlanChildLineOperationOptionsKey key : _planNodeCounts.keySet()) {
            if (key.getSqlPlanHash().equals(planHashValue)) {
                children.add(key.getSqlChildNumber());
                if (children.size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public Map<PlanLineOperationOptionsKey, Integer> getPlanChildLineOperationOptionsKeysAggregatedByPlan() {
        // Re-keys each count by PlanLineOperationOptionsKey and sums counts whose new keys are
        // equal; for example, two entries that map to one plan key with counts 5 and 2 give 7.
        Map<PlanLineOperationOptionsKey, Integer> map = new HashMap<PlanLineOperationOptionsKey, Integer>();
        for (PlanChildLineOperationOptionsKey key : _planNodeCounts.keySet()) {
            Integer count = _planNodeCounts.get(key);
            PlanLineOperationOptionsKey planKey = new PlanLineOperationOptionsKey(key);
            Integer currentCount = map.get(planKey);
            if (currentCount == null) {
                map.put(planKey, count);
            } else {
                map.put(planKey, count + currentCount);
            }
        }
        return map;
    }

    public void incrementASHObjectWaitEventCount(ASHObjectWaitEvent ashObjectWaitEvent) {
        // Counts both the exact event and its core, and events that share one core add up there:
        // two different events with the same core, each counted once, leave the core at 2.
        Integer cnt = _ashObjectWaitEventCounts.get(ashObjectWaitEvent);
        if (cnt == null) {
            _ashObjectWaitEventCounts.put(ashObjectWaitEvent, 1);
        } else {
            _ashObjectWaitEventCounts.put(ashObjectWaitEvent, ++cnt);
        }

        ASHObjectWaitEventCore core = ashObjectWaitEvent.getASHObjectWaitEventCore();
        cnt = _ashObjectWaitEventCoreCounts.get(core);
        if (cnt == null) {
            _ashObjectWaitEventCoreCounts.put(core, 1);
        } else {
            _ashObjectWaitEventCoreCounts.put(core, ++cnt);
        }
    }

    public Map<ASHObjectWaitEvent, Integer> getAshObjectWaitEventCounts() {
        return _ashObjectWaitEventCounts;
    }

    public Map<ASHObjectWaitEventCore, Integer> getAshObjectWaitEventCoreCounts() {
        return _ashObjectWaitEventCoreCounts;
    }

    protected int getNumberOfASHObjectWaitEvents() {
        // Sum of the per-event counts, which is the number of incrementASHObjectWaitEventCount
        // calls; getASHTimeForObjects scales it.
        int cnt = 0;
        for (int num : _ashObjectWaitEventCounts.values()) {
            cnt += num;
        }
        return cnt;
    }

    public Map<OracleAction, Integer> getActionCounts() {
        return _actionCounts;
    }

    public OracleAction getMostCommonAction() {
        // Cached after the first computation, so action counts added later do not change the
        // result. With no counts, the parsing action is returned but not stored, so the field
        // stays null.
        if (_mostCommonAction != null) {
            return _mostCommonAction;
        }
        if (_actionCounts.size() == 0) {
            return _parsingAction;
        }
        // to find one with the greatest value
		Integer maxCount = 0;
		for(OracleAction action : _actionCounts.keySet()) {
			Integer count = _actionCounts.get(action);
			// A strictly higher count takes over. On equal counts, the parsing action wins if it
			// is among the tied ones; ties without it go to whichever action HashMap iteration
			// reaches first. For example, {A: 3, P: 3} with P parsing gives P in either order,
			// while {A: 5, P: 3} gives A.
			if(count > maxCount) {
				maxCount = count;
				_mostCommonAction = action;
			} else if (count.intValue() == maxCount.intValue()) {
				// if there are two action with the same counts, let's assign the action to the parsing action one
				if(_parsingAction != null && action != null && action.equals(_parsingAction)) {
					_mostCommonAction = _parsingAction;
				}
			}
		}

        return _mostCommonAction;
    }

    public void addAWRBindVariable(AWRBindVariable awrBindVariable) {
        // Checked only when assertions are enabled: markFoundInAWR must be called before bind
        // variables are added.
        assert _foundInAWR;
        _awrBindVariables.add(awrBindVariable);
    }

    public List<AWRBindVariable> getAWRBindVariables() {
        return _awrBindVariables;
    }

    public void addAWROutline(AWROutline awrOutline) {
        // Same precondition as addAWRBindVariable: markFoundInAWR must come first when assertions
        // are enabled.
        assert _foundInAWR;
        _awrOutlines.add(awrOutline);
    }

    public List<AWROutline> getAWROutlines() {
        return _awrOutlines;
    }

    public void addAWRHistoricQueryPlanInfo(AWRHistoricQueryPlanInfo planInfo) {
        // Keeps a flat list in insertion order and also a grouping by startup time; entries with
        // equal startup times share one list.
        _awrHistoricQueryPlanInfos.add(planInfo);
        List<AWRHistoricQueryPlanInfo> planInfos = _awrHistoricQueryPlanInfosByStartupTime.get(planInfo.getStartupTime());
        if (planInfos == null) {
            planInfos = new ArrayList<AWRHistoricQueryPlanInfo>();
            _awrHistoricQueryPlanInfosByStartupTime.put(planInfo.getStartupTime(), planInfos);
        }
        planInfos.add(planInfo);
    }

    public List<AWRHistoricQueryPlanInfo> getAwrHistoricQueryPlanInfos() {
        return _awrHistoricQueryPlanInfos;
    }

    public void addAction(OracleAction action) {
        _executingActions.add(action);
    }

    public Set<OracleAction> getExecutingActions() {
        return _executingActions;
    }

    public Set<OracleAction> getNonParsingActions() {
        // Returns a fresh copy of the executing actions with the parsing action removed; the
        // stored set is left unchanged.
        Set<OracleAction> nonparsingActions = new HashSet<OracleAction>();
        nonparsingActions.addAll(_executingActions);
        if (_parsingAction != null) {
            nonparsingActions.remove(_parsingAction);
        }
        return nonparsingActions;
    }

    public void addASHActionIOWaitEvent(SQLIDActionASHIOWaitEvent ashIOWaitEvent) {
        _ashActionIOWaitEvents.add(ashIOWaitEvent);
    }

    public List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEvents() {
        return _ashActionIOWaitEvents;
    }

    public List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEventsForTable(OraclePersistedTable oraclePersistedTable, String objectType) {
        List<SQLIDActionASHIOWaitEvent> results = new ArrayList<SQLIDActionASHIOWaitEvent>();
        for (SQLIDActionASHIOWaitEvent event : _ashActionIOWaitEvents) {
            // Events without a persisted table are skipped; the rest must match both the table and
            // the object type string exactly.
            if (event.getOraclePersistedTable() != null && event.getOraclePersistedTable().equals(oraclePersistedTable) &&
                    event.getObjectType().equals(objectType)) {
                results.add(event);
            }
        }
        return results;
    }

    public void addASHWaitEvent(SQLIDASHWaitEvent waitEvent) {
        _ashWaitEvents.add(waitEvent);
    }

    public List<SQLIDASHWaitEvent> getASHWaitEvents() {
        return _ashWaitEvents;
    }

    public void incrementWaitEventCount(ASHWaitEvent ashWaitEvent) {
        Integer cnt = _waitEventCounts.get(ashWaitEvent);
        if (cnt == null) {
            _waitEventCounts.put(ashWaitEvent, 1);
        } else {
            _waitEventCounts.put(ashWaitEvent, ++cnt);
        }
	    _numWaitEvents++;
    }

    public Map<ASHWaitEvent, Integer> getWaitEventCounts() {
        return _waitEventCounts;
    }

	public int getNumWaitEvents() {
		return _numWaitEvents;
	}

	public BigDecimal getASHTime(AWRContext context) {
		// ASH time is the counted events times the context's disk filter ratio; for example, 40
		// counted events with a ratio of 10 give 400.
		return new BigDecimal(_numWaitEvents).multiply(context.getAshDiskFilterRatio());
	}

    public BigDecimal getASHTimeForObjects(AWRContext context) {
        // Same scaling as getASHTime, but over the object wait event counts, which are tracked
        // apart from _numWaitEvents.
        return new BigDecimal(getNumberOfASHObjectWaitEvents()).multiply(context.getAshDiskFilterRatio());
    }

    public void incrementActionCount(OracleAction action) {
        Integer cnt = _actionCounts.get(action);
        if (cnt == null) {
            _actionCounts.put(action, 1);
        } else {
            _actionCounts.put(action, ++cnt);
        }
    }

    public void addASHIObjectNameNumBlocksWaitEvent(SQLIDASHIOObjectNameNumBlocksWaitEvent waitEvent) {
        _ashIOObjectNameNumBlocksWaitEvents.add(waitEvent);
    }

    public List<SQLIDASHIOObjectNameNumBlocksWaitEvent> getASHIObjectNameNumBlocksWaitEvents() {
        return _ashIOObjectNameNumBlocksWaitEvents;
    }

    public void addSQLIDVDollarResourceUsage(SQLIDVDollarResourceUsage usage) {
        _vDollarResourceUsages.add(usage);
    }

    public List<SQLIDVDollarResourceUsage> getSQLIDVDollarResourceUsages() {
        return _vDollarResourceUsages;
    }

    public void setSQLIDVDollarResourceUsages(OracleQuery oracleQuery) {
        _vDollarResourceUsages = oracleQuery.getSQLIDVDollarResourceUsages();
    }

    public void addFullASHWaitEvent(FullASHWaitEvent waitEvent) {
        _fullASHWaitEvents.add(waitEvent);
    }

    public List<FullASHWaitEvent> getFullASHWaitEvents() {
        return _fullASHWaitEvents;
    }

    public List<String> getOtherActionNames() {
        List<String> otherActionNames = new ArrayList<String>();
        // Called for its side effect of filling _mostCommonAction, because the loop reads the
        // field. When no action counts exist, the parsing action is only returned, not stored, so
        // the field stays null and the result is empty.
        getMostCommonAction();
        for (OracleAction action : _executingActions) {
            // Compared by name, so every executing action sharing the most common action's name is
            // left out, not only that action itself.
            if (_mostCommonAction != null && !_mostCommonAction.getName().equals(action.getName())) {
                otherActionNames.add(action.getName());
            }
        }
        return otherActionNames;
    }

    /**
     * Returns the text between the start of the word that contains the first occurrence of token
     * and the token itself. It walks back until the character before is a space, or until the
     * start of the text is reached.
     */
    public String getPrecedingToken(String token) {
        if (_text == null) {
            return null;
        }
        int nextTokenIndex = _text.indexOf(token);
        if (nextTokenIndex == -1) {
            return null;
        }
        int startToken = nextTokenIndex;
        // For example, in "SELECT t.ID FROM T" with token ".ID", the walk stops after the space
        // before "t" and returns "t". A token at the very start of the text gives an empty string.
        while (startToken > 0 && _text.charAt(startToken - 1) != ' ') {
            --startToken;
        }
        if (startToken == -1) {
            return null;
        }
        return _text.substring(startToken, nextTokenIndex);
    }

    public String getFollowingToken(String token) {
        return getFollowingTokenCore(_text, token);
    }

    public List<String> getFollowingTokens(String token) {
        List<String> followingTokens = new ArrayList<String>();
        String text = _text;
        // This helper has no null check, so the query text must be non-null. Each round finds the
        // first occurrence in the shortened text, then cuts the text one character past that
        // occurrence's token, capped at the text's end, so the next search moves on. Occurrences
        // whose following word comes back null, such as one that ends the text, are dropped, but
        // the scan continues.
        int index = text.indexOf(token);
        while (index != -1) {
            String followingToken = getFollowingTokenCore(text, token);
            if (followingToken != null) {
                followingTokens.add(followingToken);
            }
            text = text.substring(Math.min(index + token.length() + 1, text.length()));
            index = text.indexOf(token);
        }
        return followingTokens;
    }

    public Map<String, List<String>> getFollowingTokens(String token, String delimiter, String endDelimiter) {
        if (_text == null) {
            return Collections.emptyMap();
        }
        // Parses a delimited list after the first occurrence of token: the first piece becomes the
        // only map key, and every later piece goes into that key's list.
        int nextTokenIndex = _text.indexOf(token);
        if (nextTokenIndex == -1) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> tokenMap = new HashMap<String, List<String>>();
        List<String> tokens = new ArrayList<String>();
        String text = _text.substring(nextTokenIndex + token.length());
        // The loop runs while the end delimiter occurs past position 0 of the rest, so a rest that
        // starts with it yields an empty map. For example, token "IN(", delimiter "," and end ")"
        // on "x IN(a,b,c) y" give {a=[b, c]}: a and b end at commas, and c ends at the closing
        // parenthesis, which stops the loop.
        while (text.indexOf(endDelimiter) > 0) {
            // The delimiter is searched in the whole remainder, so the end delimiter cuts a piece
            // only when no delimiter follows anywhere later.
            int delimiterIndex = text.indexOf(delimiter);
            if (delimiterIndex == -1) {
                delimiterIndex = text.indexOf(endDelimiter);
            }
            String nextToken = text.substring(0, delimiterIndex);
            if (tokenMap.isEmpty()) {
                tokenMap.put(nextToken, tokens);
            } else {
                tokens.add(nextToken);
            }
            if (text.indexOf(endDelimiter) == delimiterIndex) {
                break;
            }
            // Moves one character past the delimiter's start before the next piece is read.
            text = text.substring(delimiterIndex + 1);
        }

        return tokenMap;
    }

    private String getFollowingTokenCore(String text, String token) {
        if (text == null) {
            return null;
        }
        int nextTokenIndex = text.indexOf(token);
        if (nextTokenIndex == -1) {
            return null;
        }
        // Starts one past the token's end, first skips spaces, then advances to just past the next
        // space. In "FROM orders WHERE" with token "FROM", endToken reaches 12 and the result is "
        // orders", which keeps the space that follows the token.
        int endToken = nextTokenIndex + token.length() + 1;
        while (endToken <= text.length() && text.charAt(endToken - 1) == ' ') {
            ++endToken;
        }
        while (endToken < text.length() && text.charAt(endToken - 1) != ' ') {
            ++endToken;
        }
        // A word that runs to the end of the text, with no space after it, gives null; for
        // example, "FROM orders" with token "FROM" returns null.
        if (endToken >= text.length()) {
            return null;
        }
        return text.substring(nextTokenIndex + token.length(), endToken - 1);
    }

    public String getActionName() {
        return _parsingAction != null ? _parsingAction.getName() : null;
    }

    public String getUpperCaseQueryText() {
        // Null text returns an empty string without caching it, so _upperCaseText stays null;
        // otherwise the upper-cased text is computed once and reused.
        if (_text == null) {
            return "";
        }
        if (_upperCaseText == null) {
            _upperCaseText = _text.toUpperCase();
        }
        return _upperCaseText;
    }

	public void setParsingAction(OracleAction action) {
		_parsingAction = action;
	}

    public void setDBTime(BigDecimal dbTime) {
        _dbTime = dbTime;
    }

    public void incrementDBTime(BigDecimal dbTime) {
        // Adds to the running total; setDBTime replaces the total, so a set after increments
        // discards them.
        _dbTime = _dbTime.add(dbTime);
    }

    public BigDecimal getDBTime() {
        return _dbTime;
    }

    public BigDecimal getDBTime(AWRContext context, ASHWaitEvent waitEvent) {
        // Zero when the event was never counted; otherwise the count times the filter ratio, as in
        // getASHTime.
        Integer cnt = _waitEventCounts.get(waitEvent);
        if (cnt == null) {
            return BigDecimal.ZERO;
        }
        return context.getAshDiskFilterRatio().multiply(new BigDecimal(cnt));
    }

    public BigDecimal getDBTime(AWRContext context, ASHWaitClass waitClass) {
        int cnt = 0;
        // Sums the counts of every event whose wait class equals the given one before scaling; for
        // example, two events of the class counted 3 and 4 times with a ratio of 10 give 70.
        for (ASHWaitEvent waitEvent : _waitEventCounts.keySet()) {
            if (waitEvent.getWaitClass().equals(waitClass)) {
                cnt += _waitEventCounts.get(waitEvent);
            }
        }
        return context.getAshDiskFilterRatio().multiply(new BigDecimal(cnt));
    }

    /**
     * Key for _fullRowSourcePlans, ordered by plan hash value and then child number; both parts
     * must be non-null because compareTo and hashCode dereference them.
     */
    private class PlanHashValueChildNumberKey implements Comparable {

        private BigDecimal _planHashValue;
        private Integer _childNumber;

        private PlanHashValueChildNumberKey(BigDecimal planHashValue, Integer childNumber) {
            _planHashValue = planHashValue;
            _childNumber = childNumber;
        }

        public BigDecimal getPlanHashValue() {
            return _planHashValue;
        }

        public Integer getChildNumber() {
            return _childNumber;
        }

        public int compareTo(Object o) {
            PlanHashValueChildNumberKey other = (PlanHashValueChildNumberKey) o;
            // In the TreeMap that holds these keys, only this method decides lookups; equals and
            // hashCode play no part there.
            int retval = _planHashValue.compareTo(other.getPlanHashValue());
            if (retval == 0) {
                retval = _childNumber.compareTo(other.getChildNumber());
            }
            return retval;
        }

        public int hashCode() {
            // The sum of both hashes, so keys that are equal by equals also hash equally.
            return _planHashValue.hashCode() + _childNumber.hashCode();
        }

        public boolean equals(Object obj) {
            PlanHashValueChildNumberKey other = (PlanHashValueChildNumberKey) obj;
            return _planHashValue.equals(other.getPlanHashValue()) && _childNumber.equals(other.getChildNumber());
        }
    }
}
