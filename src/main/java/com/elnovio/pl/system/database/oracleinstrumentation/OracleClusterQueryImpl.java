/*
 * Merges the per-instance copies of one SQL id into a single cluster-level query. Each call to
 * addInstanceQuery appends an instance query, ORs its AWR, ASH and V$ flags into the cluster
 * flags, and adds its DB time and AWR resource usage to running totals. The same usage is also
 * pushed into the owning instance's totals. Every other read, such as the child-cursor reasons,
 * the SQL Monitor executions and the plan comparison, walks the instance queries in the order they
 * were added.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class OracleClusterQueryImpl implements OracleClusterQuery {
  private String _sqlid;
  private RACIntervalBasedOracleCluster _racCluster;
  private String _queryText;
  private List<OracleQuery> _instanceQueries = new ArrayList<OracleQuery>();
  private AWRQueryResourceUsage _aggregatedAWRResourceUsage = AWRQueryResourceUsage.getNewInstanceForAggregation();
  private BigDecimal _aggregatedDBTime = BigDecimal.ZERO;
  private boolean _isFoundInAWR;
  private boolean _isFoundInASH;
  private boolean _isFoundInVDollarTables;
  private String _upperCaseText;
  private String _reasonsForChildCursorsAsDisplayString;
  private Set<AWRQueryTypeResults> _queryTypeResults = new HashSet<AWRQueryTypeResults>();
  /**
   * Ordered only by flagged abbreviation, so two results with the same abbreviation count as
   * duplicates and only the first is kept here. Only results with a non-null abbreviation are ever
   * added, which the comparator relies on.
   */
  private Set<AWRQueryTypeResults> _flaggedQueryTypeResults = new TreeSet<AWRQueryTypeResults>(new Comparator() {
    public int compare(Object o1, Object o2) {
      AWRQueryTypeResults qtr1 = (AWRQueryTypeResults)o1;
      AWRQueryTypeResults qtr2 = (AWRQueryTypeResults)o2;
      return qtr1.getFlaggedAbbreviation().compareTo(qtr2.getFlaggedAbbreviation());
    }
  });

  public OracleClusterQueryImpl(String sqlid, RACIntervalBasedOracleCluster racCluster) {
    _sqlid = sqlid;
    _racCluster = racCluster;
  }

  public String getSQLID() {
    return _sqlid;
  }

  public RACIntervalBasedOracleCluster getCluster() {
    return _racCluster;
  }
  
  public void addInstanceQuery(OracleQuery oracleQuery) {
    // The first added query that carries text sets the cluster text. Earlier instance queries that
    // had no text are then backfilled with it. The query being added is left as it is, and a null
    // text leaves the cluster text unset until a later query supplies one.
    if (_queryText == null) {
      _queryText = oracleQuery.getQueryText();
      for (OracleQuery instanceQuery : _instanceQueries) {
        if (instanceQuery.getQueryText() == null) {
          instanceQuery.setQueryText(_queryText);
        }
      }
    }
    
    _instanceQueries.add(oracleQuery);
    _isFoundInAWR |= oracleQuery.isFoundInAWR();
    _isFoundInASH |= oracleQuery.isFoundInASH();
    _isFoundInVDollarTables |= oracleQuery.isFoundInV$Tables();
    // BigDecimal.add needs a non-null DB time from every instance query.
    _aggregatedDBTime = _aggregatedDBTime.add(oracleQuery.getDBTime());

    AWRQueryResourceUsage instanceResourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();

    // A missing AWR usage is replaced by an empty aggregation instance, so the totals always
    // receive an object weighted by this query's DB time.
    _aggregatedAWRResourceUsage.aggregateWith(instanceResourceUsage != null ? instanceResourceUsage : AWRQueryResourceUsage.getNewInstanceForAggregation(), oracleQuery.getDBTime());

    OracleInstance oracleInstance = oracleQuery.getOracleInstance();

    // Each instance accumulates usage across every cluster query that is added for it, using a
    // separate empty instance when none was reported.
    oracleInstance.addInstanceResourceUsage(instanceResourceUsage != null ? instanceResourceUsage : AWRQueryResourceUsage.getNewInstanceForAggregation(), oracleQuery.getDBTime());
  }

  public boolean isFoundInAWR() {
    return _isFoundInAWR;
  }

  public boolean isFoundInASH() {
    return _isFoundInASH;
  }

  public boolean isFoundInVDollarTables() {
    return _isFoundInVDollarTables;
  }

  public AWRQueryResourceUsage getAggregatedAWRResourceUsage() {
    return _aggregatedAWRResourceUsage;
  }

  public BigDecimal getAggregatedDBTime() {
    return _aggregatedDBTime;
  }

  public List<OracleQuery> getInstanceQueries() {
    return _instanceQueries;
  }

  public String getQueryText() {
    return _queryText;
  }

  /**
   * Unlike addInstanceQuery, this overwrites the text of every instance query, including those
   * that already had text.
   */
  public void setQueryText(String queryText) {
    _queryText = queryText;
    for (OracleQuery oracleQuery : _instanceQueries) {
      oracleQuery.setQueryText(_queryText);
    }
  }

  public String getPrettyPrintedQueryText(boolean html) {
    // Returns "" while no text is known.
    return _queryText != null ? SQLUtil.prettyPrintSQL(_queryText, html) : "";
  }

  public String getReasonsForChildCursorsAsDisplayString() {
    if (_reasonsForChildCursorsAsDisplayString != null) {
      return _reasonsForChildCursorsAsDisplayString;
    }

    // Joins the non-empty reasons in instance order with ", ". For example, instances giving "A",
    // "" and "B" yield "A, B", and no reasons at all yield "".
    StringBuilder sb = new StringBuilder();
    for (OracleQuery oracleQuery : _instanceQueries) {
      String reasons = oracleQuery.getReasonsForChildCursorsAsDisplayString();
      if (reasons != null && reasons.length() > 0) {
        if (sb.length() > 0) {
          sb.append(", ");
        }
        sb.append(reasons);
      }
    }

    return sb.toString();
  }

  public void addQueryTypeResult(AWRQueryTypeResults qtr) {
    _queryTypeResults.add(qtr);
    if (qtr.getFlaggedAbbreviation() != null) {
      // Every result is recorded for membership, but only flagged ones go into the sorted display
      // set.
      _flaggedQueryTypeResults.add(qtr);
    }
  }

  public Collection<AWRQueryTypeResults> getFlaggedQueryTypeResultsOrderedByAbbrev() {
    return _flaggedQueryTypeResults;
  }

  public boolean belongsToQueryTypeResult(AWRQueryTypeResults qtr) {
    return _queryTypeResults.contains(qtr);
  }

  public List<SQLMonitorInMemoryCapturedExecution> getInMemorySQLMonitorCapturedExecutions() {
    List<SQLMonitorInMemoryCapturedExecution> list = new ArrayList<SQLMonitorInMemoryCapturedExecution>();
    for (OracleQuery oracleQuery : _instanceQueries) {
      list.addAll(oracleQuery.getSQLMonitorInMemoryCapturedExecutions());
    }
    return list;
  }

  public List<SQLMonitorOnDiskCapturedExecution> getOnDiskSQLMonitorCapturedExecutions() {
    List<SQLMonitorOnDiskCapturedExecution> list = new ArrayList<SQLMonitorOnDiskCapturedExecution>();
    for (OracleQuery oracleQuery : _instanceQueries) {
      list.addAll(oracleQuery.getSQLMonitorOnDiskCapturedExecutions());
    }
    return list;
  }

  /**
   * The first instance found in AWR sets the baseline plan count and plan hashes. Each later AWR
   * instance differs if its count is not the baseline count or if it holds a hash not in the
   * baseline. For example, a baseline of {P1,P2} matches {P2,P1} but not {P1,P3}. Instances absent
   * from AWR are skipped, so fewer than two AWR instances always give false.
   */
  public boolean awrQueryPlansDifferBetweenInstances() {

    boolean differ = false;

    // prepare to gather all query plans from first instances that show up in AWR
    boolean found = false;
    int numQueryPlans = 0;
    Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();

    for (OracleQuery oracleQuery : _instanceQueries) {
      if (!oracleQuery.isFoundInAWR()) {
        continue;
      }

      Collection<AWRQueryPlan> queryPlans = oracleQuery.getAWRQueryPlansFromInterval();

      // gather all query plans from first instances that show up in AWR
      if (!found) {
        found = true;
        numQueryPlans = queryPlans.size();
        for (AWRQueryPlan queryPlan : queryPlans) {
          planHashValues.add(queryPlan.getPlanHashValue());
        }
        continue;
      }

      // if number of query plans is different, then, definitely, plans are different
      if (numQueryPlans != queryPlans.size()) {
        differ = true;
        break;
      }

      // make sure all of the query plans from the previous instances exist here as well (no plan showing up on some instances and not others). This is not definitive though:
      //  it says that all query plans *currently* present on the instance being checked were also found executed on the *previous* instance(s)
      //  but, of course, the previous instance(s) might have just not loaded that plan
      for (AWRQueryPlan queryPlan : queryPlans) {
        if (!planHashValues.contains(queryPlan.getPlanHashValue())) {
          differ = true;
          // This exits only the inner loop. The outer loop goes on, but differ stays true from
          // here on.
          break;
        }
      }
    }

    return differ;
  }

  /**
   * Returns "" when there is no text. Otherwise the upper-case form is computed on the first call
   * and reused after that.
   */
  public String getUpperCaseQueryText() {
    if (_queryText == null) {
      return "";
    }
    if (_upperCaseText == null) {
      _upperCaseText = _queryText.toUpperCase();
    }
    return _upperCaseText;
  }
}
