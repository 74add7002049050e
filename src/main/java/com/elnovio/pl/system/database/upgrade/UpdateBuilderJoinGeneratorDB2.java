package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQL generator for Joins in an UPDATE statement for DB2
 */
class UpdateBuilderJoinGeneratorDB2 implements IUpdateJoinGenerator {

  /**
   * Alias numbering is per instance and never reset, so a second call on the same instance
   * continues the numbering instead of restarting at col0.
   */
  private int _columnAliasIndex = 0;

  @Override
  public String generateSQL(Map<IBeforeUpgradeColumnRefInternal, Object> mappedValues,
                            BeforeUpgradeUpdateBuilder updateBuilder,
                            ArrayList<ADTValuePair> list) {
    /*
    DB2     : MERGE INTO GWTNG.ADMGENERATIONLOCK AS ALIAS1
              ALIAS1".TASKID"
              USING (SELECT * FROM ( SELECT gwadmgeneratio2_.ID as col_0_0_, bcuser6_.ID as col_1_0_
              FROM GWTNG.ADMGENERATIONLOCK gwadmgeneratio2_
              INNER JOIN GWTNG.ZBC_USER bcuser6_ ON gwadmgeneratio2_.LOCKEDBYUSER=bcuser6_.ID
              WHERE gwadmgeneratio2_.TASKID=? AND gwadmgeneratio2_.EXPIRATIONTIME<=? AND
              gwadmgeneratio2_.LOCKEDAT=? )
              AS DERIVED1 )
              ON "ID" = ALIAS1.ID
              WHEN MATCHED THEN UPDATE SET
              "LOCKEDBYUSER" = alias0."col_1_0_"
    */
    BeforeUpgradeSelectBuilder selectBuilder = updateBuilder.getRestrictionInternal();
    // Only update statements that join other tables come here; without a join the plain update
    // path applies.
    assert !selectBuilder._joins.isEmpty();

    Map<IBeforeUpgradeColumnRefInternal, String> mapColumnToAlias = new HashMap<IBeforeUpgradeColumnRefInternal, String>();
    List<BeforeUpgradeDerivedTableColumn> selectList = new ArrayList<BeforeUpgradeDerivedTableColumn>();

    // Every target column and every column used as a source value is exposed by the derived table
    // under an alias, so the SET clause can refer to them.
    for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : mappedValues.entrySet()) {
      IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
      addSelectAndAliasForColumn(selectList, mapColumnToAlias, targetColumn);

      Object value = entry.getValue();
      if (value instanceof IBeforeUpgradeColumnRefInternal) {
        addSelectAndAliasForColumn(selectList, mapColumnToAlias, (IBeforeUpgradeColumnRefInternal) value);
      }
      else if (value instanceof BeforeUpgradeDMLBuilderWithMapBase.SubQueryData) {
        // A subquery cannot be selected into the derived table, so it is rejected rather than
        // producing invalid SQL.
        throw new IllegalArgumentException("Cannot set column \"" + targetColumn.getColumnName() +
          "\" with a subquery in a update-join.");
      }
    }

    // ID must be selected so the ON clause can match derived rows back to target rows; it is added
    // only when not already a target or source.
    if (!mapColumnToAlias.containsKey(updateBuilder.getColumnRef("ID"))) {
      addSelectAndAliasForColumn(selectList, mapColumnToAlias, updateBuilder.getColumnRef("ID"));
    }

    IBeforeUpgradeSelectBuilder derivedTable =
      selectBuilder.createQueryOnDerivedTable(selectList.toArray(new BeforeUpgradeDerivedTableColumn[selectList.size()]));
    // [SELECT * FROM ( SELECT gwadmgeneratio2_.ID as col_0_0_, bcuser6_.ID as col_1_0_
    // FROM GWTNG.ADMGENERATIONLOCK gwadmgeneratio2_
    // INNER JOIN GWTNG.ZBC_USER bcuser6_ ON gwadmgeneratio2_.LOCKEDBYUSER=bcuser6_.ID
    // WHERE gwadmgeneratio2_.TASKID=? AND gwadmgeneratio2_.EXPIRATIONTIME<=? AND
    // gwadmgeneratio2_.LOCKEDAT=? ) AS DERIVED1 ]
    // Only the columns mentioned in the SET part of the SQL are selected; these were collected in the Map and List.
    String inner = derivedTable.generateQueryButDontExecute("*");

    // The derived table's alias is taken as the text after the last space; it keeps that leading
    // space, which is harmless in the generated SQL.
    String innerAlias = inner.substring(inner.lastIndexOf(' '));

    // [
    // WHEN MATCHED THEN
    //    UPDATE SET
    //       ALIAS1LOCKEDBYUSER = alias0."col_1_0_"
    // ]
    StringBuilder setClause = new StringBuilder("\n WHEN MATCHED THEN\n    UPDATE SET\n       ");
    boolean first = true;
    for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : mappedValues.entrySet()) {
      if (first) {
        first = false;
      }
      else {
        setClause.append(", ");
      }
      IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
      Object value = entry.getValue();
      setClause.append(targetColumn.getColumnName()).append(" = ");
      if (value instanceof IBeforeUpgradeColumnRefInternal) {
        // Column-valued assignments read from the derived table's alias for that column, for
        // example " DERIVED1.col1".
        setClause.append(innerAlias).append(".").append(mapColumnToAlias.get((IBeforeUpgradeColumnRefInternal) value));
      }
      else {
        // Literal values are appended with their bind parameters added to list, so parameter order
        // follows the SET clause order.
        updateBuilder.appendRHS(setClause, list,
          updateBuilder.getRestrictionInternal().getColumnRef(targetColumn.getColumn()), value);
      }
    }


    // [MERGE INTO  ADMGENERATIONLOCK AS ALIAS1
    //  USING (SELECT * FROM ( SELECT gwadmgeneratio2_.ID as col_0_0_, bcuser6_.ID as col_1_0_
    //  FROM GWTNG.ADMGENERATIONLOCK gwadmgeneratio2_
    //  INNER JOIN GWTNG.ZBC_USER bcuser6_ ON gwadmgeneratio2_.LOCKEDBYUSER=bcuser6_.ID
    //  WHERE gwadmgeneratio2_.TASKID=? AND gwadmgeneratio2_.EXPIRATIONTIME<=? AND
    //  gwadmgeneratio2_.LOCKEDAT=? )
    //  AS DERIVED1 )
    //  ON ID = ALIAS1.ID
    // ]
    StringBuilder sqlText = new StringBuilder("MERGE INTO  ");
    sqlText.append(updateBuilder.getTable().getName()).
      append("\n USING (SELECT ");
    // Drops the leading "SELECT * FROM (SELECT " so that the merge source reads "USING (SELECT
    // ..." followed by the rest of the derived query.
    sqlText.append(inner.substring("SELECT * FROM (SELECT ".length()));
    sqlText.append("\n ON ID = ").append(innerAlias).append(".")
      .append(mapColumnToAlias.get(updateBuilder.getColumnRef("ID")));

    sqlText.append(setClause);

    return sqlText.toString();
  }

  /**
   * The same column gets one alias however often it is added, and is added to the select list
   * only the first time it appears.
   */
  private void addSelectAndAliasForColumn(List<BeforeUpgradeDerivedTableColumn> selectList,
                                          Map<IBeforeUpgradeColumnRefInternal, String> mapColumnToAlias,
                                          IBeforeUpgradeColumnRefInternal columnRef) {
    String alias = mapColumnToAlias.get(columnRef);
    if (alias == null) {
      alias = "col" + _columnAliasIndex;
      _columnAliasIndex++;
      mapColumnToAlias.put(columnRef, alias);
      selectList.add(new BeforeUpgradeDerivedTableColumn(columnRef, alias));
    }
  }
}
