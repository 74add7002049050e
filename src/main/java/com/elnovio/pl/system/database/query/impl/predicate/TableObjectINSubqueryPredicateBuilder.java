/*
 * Renders an IN-subquery predicate as SQL in one of three forms: a correlated NOT EXISTS, a plain
 * [NOT] IN (subquery), or a correlated EXISTS that replaces a positive IN when the database
 * support asks for it. An SQLGenerator turns the inner table object into a one-column SELECT, and
 * that SELECT's bind values go into the returned holder.
 */
package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.impl.predicate.TableObjectINSubqueryPredicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.GeneratedSQLData;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.impl.SQLGenerator;

import java.util.ArrayList;
import java.util.List;

public class TableObjectINSubqueryPredicateBuilder extends AbstractColumnPredicateBuilder {

  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {
    TableObjectINSubqueryPredicate predicate = (TableObjectINSubqueryPredicate) inPredicate;
    StringBuffer sb = new StringBuffer();
    boolean notExists = predicate.isConvertToNotIn();
    // DB2rewrite is chosen only for a positive IN whose inner column is not an aggregate and whose
    // inner table object has no HAVING restriction.
    boolean DB2rewrite = dbSupport.addExtraInSubqueryPredicate() &&
        predicate.isIn() &&
        !predicate.getInnerColumn().isAggregate() &&
        !predicate.getInnerTO().hasHavingRestriction();

    if (notExists) {
      sb.append(" NOT EXISTS (");
      // This adds an equality between the inner column and the outer column to the inner
      // restriction, and it must run before the generator below or the subquery would not be
      // correlated.
      predicate.getInnerTO().getRestriction().compareEquals(predicate.getInnerColumn().getProperty(),
          predicate.getOuterTO().getColumn(predicate.getColumn().getProperty()), true);
    } else {
      // With DB2rewrite the outer column moves inside the subquery, so nothing is emitted before
      // the keyword.
      if (!DB2rewrite) {
        appendLHSSQLText(predicate, sb);
      }
      if(!predicate.isIn())
        sb.append(" NOT");
      sb.append(DB2rewrite ? " EXISTS ( " : " IN (");
    }

    SQLGenerator generator = new SQLGenerator(predicate.getInnerTO(), false);
    List<QueryColumnBeanPath> path = new ArrayList<QueryColumnBeanPath>();
    // The subquery selects exactly one column, the inner column.
    path.add(predicate.getInnerColumn().makeQueryPath());
    generator.addSelectColumns(path);
    GeneratedSQLData data = generator.generateSQL(dbSupport);
    SQLDataHolder nestedSQL = data.getSQL(false);

    if (DB2rewrite) {
      // Rewrite the IN subquery as a correlated EXISTS by equating the outer column with the inner column
      boolean hasExistingPredicate = !data.getWhereClause().isEmpty();
      SQLDataHolder sd = new SQLDataHolder();
      StringBuffer s = new StringBuffer();
      // If the generated subquery has no WHERE clause yet, the fragment opens one; otherwise
      // append is told a predicate already exists.
      if (!hasExistingPredicate) {
        s.append(" WHERE ");
      }

      // For outer column A and inner column B, the subquery gains "A = B", giving EXISTS ( SELECT
      // B ... WHERE A = B ... ).
      appendLHSSQLText(predicate, s);
      s.append(" = ");
      predicate.getInnerColumn().appendColumnSQL(true, s);
      s.append(" /* DB2 IN Subquery Rewrite */ ");
      sd.setSqlText(s);
      nestedSQL.append(sd, hasExistingPredicate);
    }

    sb.append(nestedSQL.getSqlText());
    sb.append(')');
    SQLDataHolder info = new SQLDataHolder();
    info.setSqlText(sb);
    // Only the nested query's bind values are carried over; the left-hand side is added as plain
    // text.
    info.getValues().addAll(nestedSQL.getValues());
    return info;
  }
}
