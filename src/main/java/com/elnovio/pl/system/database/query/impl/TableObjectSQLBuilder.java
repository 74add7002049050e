package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.JoinCondition;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.TableAliasGenerator;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.impl.TypeListJoinCondition;
import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the from, where and having SQL for a table object and, recursively, for its joined
 * children.
 */
public class TableObjectSQLBuilder
{
  public static SQLData generateSQLDataForBaseTable(DBQuerySupport dbSupport, TableObjectImpl to)
  {
    SQLData data = generateBasicSQLData(dbSupport, to, false);

    SQLDataHolder joinWhereClause = new SQLDataHolder();
    addJoinWithChildren(data, to, dbSupport, joinWhereClause, true);
    data.setWhereClause(getWhereClause(dbSupport, to));

    // Predicates moved up from inner joins go into the main where clause, and AND is added only if
    // that clause already has text.
    if (!joinWhereClause.isEmpty()) {
      data.getWhereClause().append(joinWhereClause, !data.getWhereClause().isEmpty());
    }

    return data;
  }

  /**
   * In DB2, returns true for an outer join whose child table object has at least one inner join, i.e.
   * table1 inner join table2 on ... left outer join( table3 inner join table4 on ... ) on ...
   * Such a join is rewritten as a nested TABLE ( SELECT * FROM ... ) select.
   * For non-DB2, returns false.
   */
  static boolean getIsSpecialDB2Join(JoinCondition join) {
    // For example, t1 LEFT OUTER JOIN (t3 INNER JOIN t4) triggers the rewrite, while an outer join
    // whose children are all outer does not.
    if (DBType.getCurrentType().isDB2() && join.isOuter()) {
      if (join.getChildTableObject().getJoinTableSize() >= 1) {
        Iterator joins = join.getChildTableObject().getAllJoinConditionsIterator();
        while (joins.hasNext()) {
          JoinCondition childJoin = (JoinCondition) joins.next();
          if (!childJoin.isOuter())
            return true;
        }
      }
    }
    return false;
  }

  /**
   * Appends the joins of a table object and its children to the from clause of the passed in data.
   * The where clause of each child is either added to joinWhereClause (if predicates may be moved)
   * or to the from clause of the join.
   *
   * @param data            the data to add to
   * @param to              the table object to get information from
   * @param dbSupport          dbSupport
   * @param joinWhereClause where clause to be used for joins
   * @param ancestorMayMoveOnPredicates whether the predicates of child table objects may be moved to joinWhereClause
   */
  private static void addJoinWithChildren(SQLData data, TableObjectImpl to, DBQuerySupport dbSupport,
                                     SQLDataHolder joinWhereClause, boolean ancestorMayMoveOnPredicates) {
    StringBuffer fromClause = data.getFromClause().getSqlText();

    // all the INNER joins first, then all the outer joins
    List<JoinCondition> reorderedJoins = new ArrayList <JoinCondition>();
    List<JoinCondition> outerJoins = new ArrayList <JoinCondition>();
    Iterator joins = to.getAllJoinConditionsIterator();
    while (joins.hasNext()) {
      JoinCondition join = (JoinCondition) joins.next();
      if (join.isOuter()) {
        outerJoins.add(join);
      }
      else {
        reorderedJoins.add(join);
      }
    }
    // Inner joins are emitted before outer joins so the outer joins attach to an already
    // inner-joined set.
    reorderedJoins.addAll(outerJoins);

    JoinCondition join;
    for (JoinCondition aReorderedJoins : reorderedJoins) {
      join = aReorderedJoins;
      // todo: pull apply hint logic out as well for better handling here of parenthesis on/off and nesting levels
      boolean isSpecialDB2Join = getIsSpecialDB2Join(join);
      TableObjectImpl childTableObject = join.getChildTableObject();
      SQLDataHolder dbResInfo = getWhereClause(dbSupport, childTableObject);
      // kidData is built as a nested join, so its from text includes the AS keyword where the
      // database needs it.
      SQLData kidData = generateBasicSQLData(dbSupport, childTableObject, true);

      fromClause.append(' ').append(join.getJoinType())
          .append(isSpecialDB2Join ? " /* DB2 Nested Inner Rewrite */ TABLE ( SELECT * FROM " : " ");
      if(shouldWrapJoin() && ! childTableObject.isInlineView()) {
        fromClause.append( "(" );
      }

      // Appending kidData writes the child's table into the from buffer before its own children
      // recurse into the same buffer.
      data.addAll(kidData);

      // do not pass on parent where joins if declared join is an outer join.
      boolean mayMoveOnPredicates = ancestorMayMoveOnPredicates && !join.isOuter();

      addJoinWithChildren(
          data,
          childTableObject,
          dbSupport,
          joinWhereClause,
          mayMoveOnPredicates
      );

      if(shouldWrapJoin() && ! childTableObject.isInlineView()) {
        fromClause.append( ")" );
      }

      fromClause.append(' ');
      QueryHintUtil.applyHint(     // need some way to distinguish between above or below nested join.
          join.getChildTableObject().getHints(),
          QueryHintUtil.AFTER_TABLE_HINT_OPERATOR,
          fromClause);

      fromClause.append("ON ");
      if (isSpecialDB2Join) {
        StringBuffer innerWhereClause = new StringBuffer(" WHERE ");
        join.appendJoinCondition(innerWhereClause);
        // The child alias is replaced by its table name inside the nested SELECT, and the text is
        // inserted just before the alias's first occurrence in the from buffer to close the TABLE
        // ( SELECT ... ) wrapper.
        String tmp = innerWhereClause.toString().replace( join.getChildTableObject().getAlias(), join.getChildTableObject().getPrimaryTableMetadata().getTableName()) + ") ";
        fromClause.insert(fromClause.indexOf(join.getChildTableObject().getAlias()),  tmp);
      }
      join.appendJoinCondition(fromClause);
      fromClause.append(' ');
      // Predicates may be moved only if every join on the path from the base table is inner.
      if (mayMoveOnPredicates) {
        // pass up the where clause.
        joinWhereClause.append(dbResInfo, !joinWhereClause.isEmpty());
      }
      else {
        // keep the where clause in the join.
        data.getFromClause().append(dbResInfo, true);
      }
      fromClause.append(' ');
    }

    // type list joins
    Iterator typeListJoins = to.getTypeListAllJoinConditionIterator();
    while( typeListJoins.hasNext() ) {
      TypeListJoinCondition jc = (TypeListJoinCondition)typeListJoins.next();
      if(jc.isOuterJoin()) {
        fromClause.append(  " LEFT OUTER JOIN ");
      }
      else {
        fromClause.append(" INNER JOIN ");
      }
      fromClause.append(jc.getTableAlias());
      fromClause.append(" ON ");
      jc.appendJoinCondition(fromClause);
    }
  }

  private static SQLDataHolder getWhereClause(DBQuerySupport dbSupport, TableObjectImpl to) {
    return RestrictionBuilder.getSQLClauses(dbSupport, to._restriction);
  }

  public static SQLData generateBasicSQLData(DBQuerySupport dbSupport, TableObjectImpl to, boolean isNestedJoin) {
    SQLData data = new SQLData();
    data.setSelectList(to._selectList);
    data.setOrderByList(to._orderByList);
    data.setHavingClause(getHavingClause(dbSupport, to));
    data.setFromClause(getFromClause(to, isNestedJoin));

    return data;
  }

  private static SQLDataHolder getFromClause(TableObjectImpl to, boolean isNestedJoin) {
    List<ADTValuePair> values = new ArrayList<ADTValuePair>();
    StringBuffer sb = new StringBuffer();
    // An inline view is built by a separate generator that selects only the referenced columns;
    // its bind values are carried into this holder so they stay in placeholder order.
    if (isNestedJoin) {
      if (to.isInlineView()) {
        sb.append('(');
        // FIXME - Here we're creating a new generator and telling it to ONLY select referenced columns.  We probably should fix the select statement generator (at the end)
        // so that it either uses a copy of the original table object (avoid sharing state) or add a clear call to the table object on the select generator since the table object
        // might be referenced elsewhere (for example, a logical view on the inline view) (and we wouldn't want to clear it out on accident).
        SQLGenerator generator = new SQLGenerator(to.getInlineViewQuery().getPrimaryTableObject(), false);
        List<QueryColumnBeanPath> path = new ArrayList<QueryColumnBeanPath>();
        for (DBColumnData dbColumnData : to.getAllReferencedColumns()) {
          path.add(dbColumnData.makeQueryPath());
        }
        generator.addSelectColumns(path);
        GeneratedSQLData data = generator.generateSQL(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport());
        SQLDataHolder nestedSQL = data.getSQL(false);
        sb.append(nestedSQL.getSqlText()).append(") ");
        sb.append(to.getAlias());
        values.addAll(nestedSQL.getValues());
      } else {
        sb.append(TableAliasGenerator.getTableName(to, true)).append(' ');
        if (DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().doesTableAliasRequireAs()) {
          sb.append("AS ");
        }
        sb.append(to.getAlias());
      }
    }
    else {
      // The base table never uses AS, whatever the database setting.
      sb.append(TableAliasGenerator.getTableName(to, true)).append(" ").append(to.getAlias());
    }
    return new SQLDataHolder(sb, values);
  }

  private static boolean shouldWrapJoin() {
    return DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().requiresWrappedJoin();
  }

  private static SQLDataHolder getHavingClause(DBQuerySupport dbSupport, TableObjectImpl to) {
    // A missing having restriction gives an empty holder, so addAll can always append to it.
    return to._havingRestriction == null ? new SQLDataHolder() :
           RestrictionBuilder.getSQLClauses(dbSupport, to._havingRestriction);
  }
}
