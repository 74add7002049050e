/*
 * Builds SQL WHERE fragments for consistency checks between an owner table and a table whose
 * foreign key column points back at it. Each fragment names the owner table inside a correlated
 * subquery. It must therefore be appended to a query whose FROM clause names the owner table the
 * same way. Both table names and the ID column name follow the same useInternalNames setting.
 */
package com.elnovio.pl.system.database.datamodel;

public class DBCheckUtil {

  public static String buildOneToOneCheck(DBTable tableOwner, DBTable array, SourceColumn fkColumnToContainer, boolean nonnullCheck, boolean useInternalNames) {
    final String ownerTableName = DBTableUtil.getTableName(tableOwner, useInternalNames);
    final String arrayTableName = DBTableUtil.getTableName(array, useInternalNames);
    String fkColumnName = fkColumnToContainer.getName();
    StringBuilder queryBFilter = new StringBuilder();
    queryBFilter.append(" WHERE EXISTS(")
        .append("SELECT 1 FROM ").append(arrayTableName)
        .append(" WHERE ")
        .append(ownerTableName).append(".").append(DBTableUtil.getTableIDColumnName(useInternalNames))
        .append(" = ")
        .append(arrayTableName).append(".").append(fkColumnName);

    // The child-row subtype restriction is added only for the non-null check, and only when the FK
    // column is on a subtype. It narrows which array rows are counted.
    if (nonnullCheck && fkColumnToContainer.isOnSubtype()) {
      queryBFilter
          .append(" AND ")
          .append(arrayTableName).append(".").append(DBTableUtil.getSubTypeSQLString(array.getSubTypeColumn(), fkColumnToContainer, useInternalNames));
    }
    if (array.getType().isRetireable()) {
      queryBFilter.append(" AND RETIRED = 0");
    }
    // Without GROUP BY the subquery's rows form one group, so EXISTS holds when that count fails
    // the test. With nonnullCheck, an owner with 0 or 2 children is selected; otherwise only
    // owners with 2 or more are. The owner subtype condition is appended after the closing
    // parenthesis, outside the subquery.
    if (nonnullCheck) {
      queryBFilter.append(" HAVING COUNT(*) <> 1)");
      if (tableOwner.getSubTypeColumn() != null) {
        queryBFilter
            .append(" AND ")
            .append(ownerTableName).append(".").append(DBTableUtil.getSubTypeSQLString(tableOwner.getSubTypeColumn(),
                fkColumnToContainer.getForeignEntity(), useInternalNames));
      }
    } else {
      queryBFilter.append(" HAVING COUNT(*) > 1)");
    }
    return queryBFilter.toString();
  }

  /**
   * Selects owner rows that have no row in table whose FK column equals the owner ID. The alias
   * edgeTable keeps the inner column reference apart from the correlated owner reference.
   */
  public static String buildEdgeForeignKeyNonNullableCheck(DBTable tableOwner, DBTable table, SourceColumn fkColumnToContainer, boolean useInternalNames) {
    final String ownerTableName = DBTableUtil.getTableName(tableOwner, useInternalNames);
    final String arrayTableName = DBTableUtil.getTableName(table, useInternalNames);
    String edgeTableName = "edgeTable";
    String tableIDColumnName = DBTableUtil.getTableIDColumnName(useInternalNames);
    String ownerIDColumnName = fkColumnToContainer.getName();
    final StringBuilder queryFilter = new StringBuilder();
    queryFilter.append(" WHERE NOT EXISTS ( ")
        .append("SELECT * FROM ").append(arrayTableName).append(" ").append(edgeTableName)
        .append(" WHERE ")
        .append(edgeTableName).append(".").append(ownerIDColumnName)
        .append(" = ")
        .append(ownerTableName).append(".").append(tableIDColumnName)
        .append(" ) ");

    // The subtype and retired filters sit outside NOT EXISTS, so they limit which owners are
    // checked. The subtype filter needs both a subtype column on the owner and a supertype on the
    // referenced entity.
    if (tableOwner.getSubTypeColumn() != null && fkColumnToContainer.getForeignEntity().getSupertype() != null) {
      queryFilter
          .append(" AND ")
          .append(ownerTableName).append(".").append(DBTableUtil.getSubTypeSQLString(tableOwner.getSubTypeColumn(),
              fkColumnToContainer.getForeignEntity(), useInternalNames));
    }
    if (tableOwner.getType().isRetireable()) {
      queryFilter
          .append(" AND ")
          .append(ownerTableName).append(".").append("RETIRED = 0");
    }
    return queryFilter.toString();
  }

}
