/*
 * Builds an H2 MERGE INTO ... KEY (ID) SELECT statement that acts as an update over a join. The
 * parenthesized column list and a parallel select list are filled in the same order: first each
 * join's main-table column, then ID if no join used it, then every column being set. The
 * restriction query supplies the FROM, JOIN and WHERE text, and bound values go into the passed
 * list through appendRHS.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.ArrayList;
import java.util.Map;

class UpdateBuilderJoinGeneratorH2 implements IUpdateJoinGenerator {

  @Override
  public String generateSQL(Map<IBeforeUpgradeColumnRefInternal, Object> mappedValues,
                            BeforeUpgradeUpdateBuilder updateBuilder,
                            ArrayList<ADTValuePair> list) {
    /*
          h2:   MERGE INTO SCHEMA.SRIDMAP (TARGETSRID, OTHERCOLUMN, ID) KEY (ID)
                SELECT sourcetarget.TARGETSRID, 271828, ID
                FROM SCHEMA.COORD_MAPPING1 sourcetarget
                INNER JOIN SCHEMA.SRIDMAP ON sourcetarget.SOURCESRID = SCHEMA.SRIDMAP.SOURCESRID
                WHERE sourcetarget.SOURCESRID = ? AND sourcetarget.TARGETSRID = ?
    */
    BeforeUpgradeSelectBuilder selectBuilder = updateBuilder.getRestrictionInternal();
    assert !selectBuilder._joins.isEmpty();

    StringBuilder sqlText = new StringBuilder("MERGE INTO ");
    StringBuilder selectList = new StringBuilder();

    sqlText.append(updateBuilder.getTable().getName()).append(" (");

    boolean firstJoin = true;
    boolean idJoin = false;
    for (BeforeUpgradeSelectBuilder.JoinInfo join : selectBuilder._joins) {
      if (firstJoin) {
        firstJoin = false;
      }
      else {
        sqlText.append(", ");
        selectList.append(", ");
      }
      BeforeUpgradeComparisonPredicate joinPredicate = join._predicate;
      // The join predicate's value must be a column reference. Its column name goes into the MERGE
      // column list and its SQL form into the select list, at the same position.
      IBeforeUpgradeColumnRefInternal columnOnMainTable = (IBeforeUpgradeColumnRefInternal) joinPredicate.getValue();
      String nameOfColumnOnMainTable = columnOnMainTable.getColumnName();
      // KEY (ID) needs ID in the column list; this flag, compared case-insensitively, stops ID
      // from being added twice.
      idJoin |= nameOfColumnOnMainTable.equalsIgnoreCase("ID");
      sqlText.append(nameOfColumnOnMainTable);
      columnOnMainTable.appendSQLString(selectList);
    }

    if (!idJoin) {
      sqlText.append(", ID");
      selectList.append(", ");
      updateBuilder.getColumnRef("ID").appendSQLString(selectList);
    }

    // Each set column is preceded by a comma, because the join loop above, with joins asserted
    // non-empty, has already written at least one column.
    for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : mappedValues.entrySet()) {
      sqlText.append(", ");
      selectList.append(", ");

      IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
      Object value = entry.getValue();

      sqlText.append(targetColumn.getColumnName());

      if (value instanceof BeforeUpgradeDMLBuilderWithMapBase.SubQueryData) {
        throw new IllegalArgumentException("Cannot set column \"" + targetColumn.getColumnName() +
          "\" with a subquery in a update-join.");
      }
      updateBuilder.appendRHS(selectList, list, updateBuilder.getRestrictionInternal().getColumnRef(targetColumn.getColumn()), value);
    }

    sqlText.append(") KEY (ID) SELECT ").append(selectList);

    String selectInner = selectBuilder.generateQueryButDontExecute("*");
    assert selectInner.startsWith("SELECT * FROM ");
    // Dropping the leading "SELECT *" keeps " FROM ...", so the select list built above takes the
    // star's place.
    sqlText.append(selectInner.substring("SELECT *".length()));

    return sqlText.toString();
  }
}
