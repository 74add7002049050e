/*
 * Collects the WHERE predicates of a check query in the order they are added and renders them as
 * one AND-joined string. Each typed add method has a TableName build its SQL fragment and passes
 * it through addPredicate, so every predicate is trimmed the same way. CheckerSelectBuilder owns
 * one instance and adds the WHERE keyword only when isEmpty is false.
 */
package com.elnovio.pl.system.database.checker;

import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the predicates of a check query's WHERE clause; they are joined with AND.
 */
public class CheckerWhereClauseBuilder {
  private final List<String> _predicates = new ArrayList<String>();

  /**
   * Package-private, so code outside this package cannot make one and gets it from
   * CheckerSelectBuilder.getWhereClauseBuilder.
   */
  CheckerWhereClauseBuilder() {
  }

  /**
   * Adds a predicate given as SQL.
   */
  public CheckerWhereClauseBuilder addPredicate(String predicate) {
    // Trimming keeps stray spaces out of the joined text around AND; a null predicate throws
    // NullPointerException here.
    _predicates.add(predicate.trim());
    // Returning this lets several add calls be chained on one builder.
    return this;
  }

  public CheckerWhereClauseBuilder addColumnIsNotNullPredicate(TableName table, IEntityPropertyInfo column) {
    return addPredicate(table.buildColumnIsNotNullPredicate(column));
  }

  public CheckerWhereClauseBuilder addColumnEqualsTypeKeyPredicate(TableName table, IEntityPropertyInfo column, TypeKey typeKey) {
    return addPredicate(table.buildColumnEqualsTypeKeyPredicate(column, typeKey));
  }

  public CheckerWhereClauseBuilder addColumnNotEqualsTypeKeyPredicate(TableName table, IEntityPropertyInfo column, TypeKey typeKey) {
    return addPredicate(table.buildColumnNotEqualsTypeKeyPredicate(column, typeKey));
  }

  public CheckerWhereClauseBuilder addColumnInTypeKeysPredicate(TableName table, IEntityPropertyInfo column, TypeKey[] typeKeys) {
    return addPredicate(table.buildColumnInTypeKeysPredicate(column, typeKeys));
  }

  public CheckerWhereClauseBuilder addColumnNotInTypeKeysPredicate(TableName table, IEntityPropertyInfo column, TypeKey[] typeKeys) {
    return addPredicate(table.buildColumnNotInTypeKeysPredicate(column, typeKeys));
  }

  public CheckerWhereClauseBuilder addColumnBetweenPredicate(TableName table, IEntityPropertyInfo column, int lowerValue, int upperValue) {
    return addPredicate(table.buildColumnBetweenPredicate(column, lowerValue, upperValue));
  }

  /**
   * Joins the foreign key column of one table to the ID of the other.
   */
  public CheckerWhereClauseBuilder addFKPKJoinPredicate(TableName fkTable, IEntityPropertyInfo fkColumn, TableName pkTable) {
    return addPredicate(fkTable.buildFKPKJoinPredicate(fkColumn, pkTable));
  }

  public CheckerWhereClauseBuilder addIsNotRetiredPredicate(TableName table) {
    return addPredicate(table.buildIsNotRetired());
  }

  public boolean isEmpty() {
    return _predicates.isEmpty();
  }

  /**
   * The predicates joined with AND, without the WHERE keyword; empty when there are none.
   */
  public String getSQL() {
    StringBuilder sql = new StringBuilder();
    // Example: the predicates "a IS NOT NULL" and "b = 1" give "a IS NOT NULL AND b = 1".
    for (String predicate : _predicates) {
      // The separator depends on the text built so far, so an empty first predicate adds nothing
      // and the next one gets no leading AND.
      if (sql.length() > 0) {
        sql.append(" AND ");
      }
      sql.append(predicate);
    }
    return sql.toString();
  }
}
