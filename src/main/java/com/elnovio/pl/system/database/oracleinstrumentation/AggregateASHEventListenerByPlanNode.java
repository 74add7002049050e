/*
 * Counts ASH rows from this instance and our module against execution-plan nodes. Each node is
 * keyed by plan hash value, child number, plan line id, operation and options, and the counts are
 * kept in the query's own plan-node map.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class AggregateASHEventListenerByPlanNode extends ASHEventListenerBase {

  public AggregateASHEventListenerByPlanNode(OracleInstance oracleInstance) {
    super(oracleInstance);
  }

  @Override
  public void processRow(String[] row) {
    // The comparison is made on the expected id, so a null instance column is simply skipped.
    if (!_instanceIDString.equals(row[_instanceIndex])) {
      return;
    }

    String sqlid = row[_sqlidIndex];
    String module = row[_moduleIndex];
    // Queries are tracked only for our own module, as in the SQL id listener.
    if (sqlid == null || module == null || !module.equals(_ourModuleName)) {
      return;
    }

    OracleQuery oracleQuery = _oracleInstance.addQuery(sqlid, null, _oracleInstance.getOurModule(), null);
    PlanChildLineOperationOptionsKey key = new PlanChildLineOperationOptionsKey(row[_sqlPlanHashValueIndex], row[_sqlChildNumberIndex], row[_sqlPlanLineIDIndex], row[_sqlPlanOperationIndex], row[_sqlPlanOptionsIndex]);
    // The first time a node is seen its count is stored as 1; after that the pre-increment stores
    // the old count plus one.
    Integer count = oracleQuery.getPlanNodeCounts().get(key);
    if (count == null) {
      oracleQuery.getPlanNodeCounts().put(key, 1);
    } else {
      oracleQuery.getPlanNodeCounts().put(key, ++count);
    }
  }

  @Override
  public void close() {
    // intentionally left blank
  }
}
