/*
 * Accumulates, per named table-like object, its ASH I/O wait events split by whether they hit the
 * table, one of its indexes or one of its LOBs. It also keeps counts of ASH query wait events by
 * query, by full event, by core and by index, along with AWR hot-object snapshots and plans and
 * SQL plan directives grouped by reason. Callers feed data in through the add and increment
 * methods, and the getters return the live collections rather than copies, so later additions show
 * through them. Identity, hashing and ordering depend on the name alone. Reports merge these
 * stores with the queries of the object's indexes, as in the per-query DB time table.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * OraclePersistedTableImpl is the base class for a persisted Oracle table-like object that can have indexes.
 * It collects the ASH wait events, accessing queries and SQL plan directives recorded for the object.
 */
public abstract class OraclePersistedTableImpl extends OracleSafeFileNameableImpl
        implements Nameable,
                   Comparable<OraclePersistedTable>,
                   OraclePersistedTable {

    /**
     * LOB wait events grouped by the event's object name; the list for a name is created when that
     * name's first event arrives.
     */
    private Map<String, List<SQLIDActionASHIOWaitEvent>> _ashIOWaitEventsForLOBs = new HashMap<>();

    /**
     * Every ASH I/O wait event whose object type is TABLE, kept in arrival order with duplicates.
     */
    private List<SQLIDActionASHIOWaitEvent> _ashIOWaitEventsForTable = new ArrayList<>();

    /**
     * Index wait events keyed by the event's object name; this key set is what
     * getIndexNamesWithASHIOWaitEvents exposes.
     */
    private Map<String,List<SQLIDActionASHIOWaitEvent>> _ashIOWaitEventsForIndexes = new HashMap<>();

    /**
     * Distinct wait events seen on the table itself; iterating this set fixes the column order in
     * getAggregatedDBTimeForQueriesByIOWaitEvents.
     */
    private Set<ASHWaitEvent> _ioWaitEventsForTable = new HashSet<>();

    /**
     * Distinct wait events across all indexes together, with no split by index name.
     */
    private Set<ASHWaitEvent> _ioWaitEventsForIndexes = new HashSet<>();

    private Set<ASHWaitEvent> _ioWaitEventsForLOBs = new HashSet<>();

    /**
     * Queries registered through addAccessingQuery; the queries of the indexes are merged in only
     * by getQueriesAccessingTableOrIndexes.
     */
    private Set<OracleQuery> _accessingQueries = new HashSet<>();

    // Oracle queries found in ASH for this table
    private Set<OracleQuery> _accessingQueriesFromASH = new HashSet<>();

    // Oracle queries found in ASH for this table, ordered by descending number of occurrences in ASH
    private List<OracleQuery> _accessingQueriesFromASHOrderedByNumOccurrencesDesc = new ArrayList<>();

    /**
     * Occurrences of each full ASH query wait event, deduplicated by that type's own equality.
     */
    private Map<ASHQueryWaitEvent, Integer> _ashQueryWaitEventCounts = new HashMap<>();

    /**
     * Occurrences per core, so two full events with equal cores add to one shared count.
     */
    private Map<ASHQueryWaitEventCore, Integer> _ashQueryWaitEventCoreCounts = new HashMap<>();

    /**
     * Per-index, per-query counts, filled only for INDEX events whose name resolves through
     * getIndexByName.
     */
    private Map<OraclePersistedIndex, Map<OracleQuery,Integer>> _countsByQueryAndIndex = new HashMap<>();

    /**
     * Per-query count of every ASH query wait event, whatever its object type; the descending
     * ordering is built from these totals.
     */
    private Map<OracleQuery,Integer> _allCountsByQuery = new HashMap<>();

    /**
     * Per-query count restricted to TABLE-type ASH query wait events.
     */
    private Map<OracleQuery,Integer> _countsByQuery = new HashMap<>();

    // Snap IDs where this object was reported as a 'hot object' in AWR
    private Set<Integer> _awrParticipatingHotObjectSnapIDs = new TreeSet<>();

    // AWR plans this object participates in
    private Map<Integer,Set<BigDecimal>> _awrParticipatingPlans = new TreeMap<>();

    // SQL plan directives for this object
    private List<SQLPlanDirective> _sqlPlanDirectives = new ArrayList<>();

    // set of the SQL plan directive IDs
    private Set<String> _sqlPlanDirectiveIDs = new HashSet<>();

    // map of reason to ids used
    private Map<String,Set<String>> _sqlPlanDirectiveIDsByReason = new HashMap<>();

    protected OraclePersistedTableImpl(String name) {
        super(name);
    }

    @Override
    public Map<Integer,Set<BigDecimal>> getAWRParticipatingPlans() {
        return _awrParticipatingPlans;
    }

    @Override
    public Set<Integer> getAwrParticipatingHotObjectSnapIDs() {
        return _awrParticipatingHotObjectSnapIDs;
    }

    /**
     * Orders by name alone, which keeps it consistent with equals and hashCode.
     */
    @Override
    public int compareTo(OraclePersistedTable o) {
        return this.getName().compareTo(o.getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    /**
     * Any OraclePersistedTable implementation with the same name is equal, whatever its subclass
     * or collected data.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OraclePersistedTable)) {
            return false;
        }
        OraclePersistedTable other = (OraclePersistedTable) obj;
        return getName().equals(other.getName());
    }

    /**
     * Routes the event by its object type; types other than TABLE, INDEX or LOB are dropped
     * silently, and the type must be non-null because equals is called on it.
     */
    @Override
    public void addASHIOWaitEvent(SQLIDActionASHIOWaitEvent ashWaitEvent) {
        String objectType = ashWaitEvent.getObjectType();
        String objectName = ashWaitEvent.getObjectName();

        if (objectType.equals("TABLE")) {
            _ashIOWaitEventsForTable.add(ashWaitEvent);
            _ioWaitEventsForTable.add(ashWaitEvent.getEvent());
        } else if (objectType.equals("INDEX")) {
            // Creates the per-index list the first time an index name appears, so an index becomes
            // a key only once it has an event.
            List<SQLIDActionASHIOWaitEvent> waitEvents = _ashIOWaitEventsForIndexes.get(objectName);
            if (waitEvents == null) {
                waitEvents = new ArrayList<>();
                _ashIOWaitEventsForIndexes.put(objectName, waitEvents);
            }
            waitEvents.add(ashWaitEvent);
            _ioWaitEventsForIndexes.add(ashWaitEvent.getEvent());
        } else if (objectType.equals("LOB")) {
            List<SQLIDActionASHIOWaitEvent> waitEvents = _ashIOWaitEventsForLOBs.get(objectName);
            if (waitEvents == null) {
                waitEvents = new ArrayList<>();
                _ashIOWaitEventsForLOBs.put(objectName, waitEvents);
            }
            waitEvents.add(ashWaitEvent);
            _ioWaitEventsForLOBs.add(ashWaitEvent.getEvent());
        }
    }

    @Override
    public List<SQLIDActionASHIOWaitEvent> getASHIOWaitEventsForTable() {
        return _ashIOWaitEventsForTable;
    }

    @Override
    public Set<ASHWaitEvent> getIOWaitEventsForIndexes() {
        return _ioWaitEventsForIndexes;
    }

    @Override
    public Set<ASHWaitEvent> getIOWaitEventsForLOBs() {
        return _ioWaitEventsForLOBs;
    }

    @Override
    public Set<ASHWaitEvent> getIOWaitEventsForTable() {
        return _ioWaitEventsForTable;
    }

    /**
     * Returns the key set view of the live map, so it grows as new index events arrive.
     */
    @Override
    public Set<String> getIndexNamesWithASHIOWaitEvents() {
        return _ashIOWaitEventsForIndexes.keySet();
    }

    /**
     * Returns null, not an empty list, for an index name with no recorded events.
     */
    @Override
    public List<SQLIDActionASHIOWaitEvent> getASHIOWaitEventsForIndex(String indexName) {
        return _ashIOWaitEventsForIndexes.get(indexName);
    }

    /**
     * Builds one row per query of the table or its indexes: the SQL ID, then the summed DB time
     * for each table wait event, then the query text. For example, with table events E1 and E2 and
     * a query whose TABLE events are E1 0.5, E1 0.25 and E2 1.0, the row is SQL ID, 0.75, 1.0,
     * text, with the two event columns in set iteration order.
     */
    @Override
    public List<Object[]> getAggregatedDBTimeForQueriesByIOWaitEvents() {
        List<Object[]> data = new ArrayList<>();
        for (OracleQuery query : getQueriesAccessingTableOrIndexes()) { // both the table and its indexes
            List<SQLIDActionASHIOWaitEvent> actionIOEvents = query.getASHActionIOWaitEventsForTable(this, "TABLE");
            // Queries with no TABLE I/O events on this table produce no row at all.
            if (actionIOEvents.size() == 0) {
                continue;
            }

            Map<ASHWaitEvent, BigDecimal> aggregatedDBTimeByWaitEvent = new HashMap<>();

            // Seeding every table event with zero gives each sum a starting value and makes events
            // this query never waited on print 0 rather than null.
            for (ASHWaitEvent event : getIOWaitEventsForTable()) {
                aggregatedDBTimeByWaitEvent.put(event, BigDecimal.ZERO);
            }
            for (SQLIDActionASHIOWaitEvent queryActionEvent : actionIOEvents) {
                com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent
                        event =
                        queryActionEvent.getEvent();
                BigDecimal
                        dbTime =
                        queryActionEvent.getDbTime();
                BigDecimal
                        aggregatedDBTime =
                        aggregatedDBTimeByWaitEvent.get(event).add(dbTime);
                aggregatedDBTimeByWaitEvent.put(event, aggregatedDBTime);
            }

            // The two extra slots hold the SQL ID at index 0 and the query text at the end; with
            // three table events a row has five cells.
            Object[] dataRow = new Object[getIOWaitEventsForTable().size() + 2];
            data.add(dataRow);
            dataRow[0] = query.getSQLID();
            int ctr = 1;
            // Iterates the same unchanged set as the seeding loop, so within one call every row
            // lists its events in the same column order.
            for (com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent
                    event : getIOWaitEventsForTable()) {
                dataRow[ctr++] = aggregatedDBTimeByWaitEvent.get(event);
            }
            dataRow[ctr] = query.getQueryText();
        }
        return data;
    }

    public void addAccessingQuery(OracleQuery oracleQuery) {
        _accessingQueries.add(oracleQuery);
    }

    /**
     * Returns the queries recorded as accessing this table.
     *
     * @return set of this table's accessing queries
     */
    @Override
    public Set<OracleQuery> getAccessingQueries() {
        return _accessingQueries;
    }

    /**
     * Returns a new set on each call; because it is a HashSet, a query reached through the table
     * and through several indexes appears only once.
     */
    @Override
    public Set<OracleQuery> getQueriesAccessingTableOrIndexes() {
        Set<OracleQuery> allQueries = new HashSet<>();
        allQueries.addAll(getAccessingQueries());
        // add all queries from indexes as well...
        for (OraclePersistedIndex oracleIndex : getIndexes()) {
            allQueries.addAll(oracleIndex.getAccessingQueries());
        }
        return allQueries;
    }

    @Override
    public void incrementASHQueryWaitEventCount(ASHQueryWaitEvent ashQueryWaitEvent) {
        // ASH query wait event is information derived from ASH that pertains to the use of this table or index
        _accessingQueriesFromASH.add(ashQueryWaitEvent.getOracleQuery());

        // Each call bumps the query total, the full-event count and the core count, then either
        // the TABLE per-query count or the per-index count.
        Integer cnt = _allCountsByQuery.get(ashQueryWaitEvent.getOracleQuery());
        if (cnt == null) {
            _allCountsByQuery.put(ashQueryWaitEvent.getOracleQuery(), 1);
        } else {
            _allCountsByQuery.put(ashQueryWaitEvent.getOracleQuery(), ++cnt);
        }

        cnt = _ashQueryWaitEventCounts.get(ashQueryWaitEvent);
        if (cnt == null) {
            _ashQueryWaitEventCounts.put(ashQueryWaitEvent, 1);
        } else {
            _ashQueryWaitEventCounts.put(ashQueryWaitEvent, ++cnt);
        }

        ASHQueryWaitEventCore core =  ashQueryWaitEvent.getASHQueryWaitEventCore();
        cnt = _ashQueryWaitEventCoreCounts.get(core);
        if (cnt == null) {
            _ashQueryWaitEventCoreCounts.put(core, 1);
        } else {
            _ashQueryWaitEventCoreCounts.put(core, ++cnt);
        }

        // The object type must be non-null; types other than TABLE and INDEX update only the
        // totals above.
        String objectType = ashQueryWaitEvent.getObjectType();
        if (objectType.equals("TABLE")) {
            Integer count = _countsByQuery.get(ashQueryWaitEvent.getOracleQuery());
            if (count == null) {
                _countsByQuery.put(ashQueryWaitEvent.getOracleQuery(), 1);
            } else {
                _countsByQuery.put(ashQueryWaitEvent.getOracleQuery(), ++count);
            }
        } else if (objectType.equals("INDEX")) {
            // Events naming an index that this table does not resolve are skipped here, though
            // they are already counted in the totals above.
            OraclePersistedIndex index = getIndexByName(ashQueryWaitEvent.getObjectName());
            if (index != null) {
                Map<OracleQuery, Integer> countsByQuery = _countsByQueryAndIndex.get(index);
                if (countsByQuery == null) {
                    countsByQuery = new HashMap<>();
                    _countsByQueryAndIndex.put(index, countsByQuery);
                }
                Integer count = countsByQuery.get(ashQueryWaitEvent.getOracleQuery());
                if (count == null) {
                    countsByQuery.put(ashQueryWaitEvent.getOracleQuery(), 1);
                } else {
                    countsByQuery.put(ashQueryWaitEvent.getOracleQuery(), ++count);
                }
            }
        }
    }

    @Override
    public Map<ASHQueryWaitEventCore, Integer> getAshQueryWaitEventCoreCounts() {
        return _ashQueryWaitEventCoreCounts;
    }

    @Override
    public Map<ASHQueryWaitEvent, Integer> getAshQueryWaitEventCounts() {
        return _ashQueryWaitEventCounts;
    }

    @Override
    public Map<OracleQuery, Integer> getCountsByQuery() {
        return _countsByQuery;
    }

    @Override
    public Map<OraclePersistedIndex, Map<OracleQuery, Integer>> getCountsByQueryAndIndex() {
        return _countsByQueryAndIndex;
    }

    // Queries found in ASH accessing this table or its indexes
    @Override
    public Set<OracleQuery> getAccessingQueriesFromASH() {
        return _accessingQueriesFromASH;
    }

    // Oracle queries found in ASH for this table, ordered by descending number of occurrences in ASH
    @Override
    public List<OracleQuery> getAccessingQueriesFromASHOrderedByNumOccurrencesDesc() {
        // The ordered list is built on the first call that finds it empty and returned unchanged
        // after that; with no ASH counts it stays empty and is rebuilt on every call.
        if (_accessingQueriesFromASHOrderedByNumOccurrencesDesc.size()==0) {
            QueryOccurrencePair[] pairs = new QueryOccurrencePair[_allCountsByQuery.size()];
            int ctr = 0;
            for (OracleQuery query :  _allCountsByQuery.keySet()) {
                pairs[ctr++] = new QueryOccurrencePair(query, _allCountsByQuery.get(query));
            }
            // For example, counts X=3, Y=5 and Z=3 give Y first, then X and Z in descending SQL ID
            // order.
            Arrays.sort(pairs, new QueryOccurrencePairDescComparator());
            for (QueryOccurrencePair pair : pairs) {
                _accessingQueriesFromASHOrderedByNumOccurrencesDesc.add(pair.getQuery());
            }
        }
        return _accessingQueriesFromASHOrderedByNumOccurrencesDesc;
    }


    /**
     * Pairs a query with its total ASH count so that the array can be sorted by count.
     */
    private class QueryOccurrencePair {
        private OracleQuery _query;
        private Integer _occurrences;

        private QueryOccurrencePair(OracleQuery query, Integer occurrences) {
            _occurrences = occurrences;
            _query = query;
        }

        public Integer getOccurrences() {
            return _occurrences;
        }

        public OracleQuery getQuery() {
            return _query;
        }
    }

    /**
     * The list keeps every directive added, repeats included, while the ID set and the per-reason
     * sets hold each ID only once.
     */
    @Override
    public void addSQLPlanDirective(SQLPlanDirective directive) {
        _sqlPlanDirectives.add(directive);
        String directiveID = directive.getDirectiveID();
        _sqlPlanDirectiveIDs.add(directiveID);
        String reason = directive.getReason();
        // The set for a reason is created with that reason's first directive, so reasons never
        // seen have no key.
        Set<String> directiveIDs = _sqlPlanDirectiveIDsByReason.get(reason);
        if (directiveIDs==null) {
            directiveIDs = new HashSet<>();
            _sqlPlanDirectiveIDsByReason.put(reason, directiveIDs);
        }
        directiveIDs.add(directiveID);
    }

    @Override
    public List<SQLPlanDirective> getSQLPlanDirectives() {
        return _sqlPlanDirectives;
    }

    @Override
    public Set<String> getSQLPlanDirectiveIDs() {
        return _sqlPlanDirectiveIDs;
    }

    @Override
    public Map<String, Set<String>> getSqlPlanDirectiveIDsByReason() {
        return _sqlPlanDirectiveIDsByReason;
    }

    /**
     * Counts distinct directive IDs for the reason and returns 0 for a reason never recorded.
     */
    @Override
    public int getNumSQLPlanDirectives(String reason) {
        Set<String> directiveIDs = _sqlPlanDirectiveIDsByReason.get(reason);
        return (directiveIDs==null) ? 0 : directiveIDs.size();
    }

    /**
     * Sorts by occurrence count descending and breaks ties by SQL ID descending, which gives a
     * fixed order when SQL IDs are distinct; counts and SQL IDs must be non-null.
     */
    private class QueryOccurrencePairDescComparator implements Comparator<QueryOccurrencePair> {
        @Override
        public int compare(QueryOccurrencePair o1, QueryOccurrencePair o2) {
            int first =  o1.getOccurrences().compareTo(o2.getOccurrences());
            if (first != 0) {
                return -1 * first;
            }
            return -1 * o1.getQuery().getSQLID().compareTo(o2.getQuery().getSQLID());
        }
    }
}
