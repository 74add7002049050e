/*
 * Wraps a WHERE expression tree and renders it as a WHERE clause. It writes nothing when the tree
 * is empty, so callers can append it unconditionally.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * Common behavior for WHERE clauses.
 */
public class WhereClause<T extends BaseSubExpression> implements QueryCompareExpression {


    private T _where;

    //~ Constructors -----------------------------------------------------------

    public WhereClause(T where) {
        _where = where;
    }

    public T where() {
        return _where;
    }

    public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer,
                                        List<ADTValuePair> adtValuePairs) {
        if (!_where.isEmpty()) {
            // The leading space lets the clause follow preceding statement text directly.
            buffer.append(" WHERE ");
            where().appendSqlTo(buffer, adtValuePairs);
        }
        return buffer;
    }

}
