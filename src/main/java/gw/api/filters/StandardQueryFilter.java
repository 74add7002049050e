/*
 * A named list filter that narrows a database query through a QueryFilter callback supplied by the
 * caller. Both filterQuery forms delegate to filterQueryImpl, which walks the query tree.
 * Intersect, union and union-all nodes are rebuilt with each side filtered recursively. Each plain
 * QueryImpl leaf receives the callback's restrictions.
 */
package gw.api.filters;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.GroupingQuery;
import com.elnovio.pl.system.database.impl.IntersectQuery;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.UnionAllQuery;
import com.elnovio.pl.system.database.impl.UnionQuery;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.database.IQuery;
import gw.api.database.IQueryBuilder;
import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

/**
 * This is intended to be used in the filters() method of a listview to filter the view's listfilter shortcut
 * menu.  An implementation can be created in Gosu using interface inheritance:
 * <code><pre>
 * new StandardQueryFilter("Foo",  \\ q -> { q.compare("Property", Equals, "Foo")})
 * </pre></code>
 */
@PublishInGosu
public class StandardQueryFilter implements QueryBasedQueryFilter {
  private final String _name;
  private final QueryFilter _queryFilter;

  public StandardQueryFilter(String name, QueryFilter queryFilter) {
    ArgCheck.nonNull(queryFilter, "queryFilter");
    _name = name;
    _queryFilter = queryFilter;
  }

  /**
   * Filtering bean by bean is not supported, because this filter only works by rewriting queries.
   */
  @Override
  public boolean applyFilter(Object obj) {
    throw new IllegalStateException("Query-based filter incorrectly applied to non-query-based listview");
  }

  @Override
  public Query filterQuery(Query query) {
    if (_queryFilter == null) {
      throw new IllegalStateException("Bean-based filter incorrectly applied to non-bean-based listview");
    } else {
      return filterQueryImpl(query);
    }
  }

  /**
   * Unwraps the API query to its raw query, filters it, and wraps the result back into an IQuery.
   */
  public IQuery filterQuery(IQuery query) {
    if (_queryFilter == null) {
      throw new IllegalStateException("Bean-based filter incorrectly applied to non-bean-based listview");
    } else {
      return gw.api.database.Query.fromRawQuery(filterQueryImpl(query.getRawQuery()));
    }
  }

  /**
   * The recursion keeps the tree's shape. For a UNION of A and B, where A is an INTERSECT of C and
   * D, the callback runs on C, D and B. New intersect and union nodes are then built around the
   * results. Any other query class raises IllegalStateException.
   */
  private Query filterQueryImpl(Query query) {
    if (query instanceof GroupingQuery) {
      GroupingQuery gq = (GroupingQuery) query;
      Query lhs = filterQueryImpl(gq.getLhs());
      Query rhs = filterQueryImpl(gq.getRhs());
      if (gq instanceof IntersectQuery) {
        return new IntersectQuery(lhs, rhs);
      } else if (gq instanceof UnionQuery) {
        return new UnionQuery(lhs, rhs);
      } else if (gq instanceof UnionAllQuery) {
        return new UnionAllQuery(lhs, rhs);
      } else {
        throw new IllegalStateException("Unknown grouping query type: " + query.getClass());
      }
    } else if (query instanceof QueryImpl) {
      // The leaf is wrapped as an IQuery and cast to IQueryBuilder so the callback can add
      // restrictions. The raw query is then taken back out.
      IQuery newQuery = gw.api.database.Query.fromRawQuery(query);
      _queryFilter.addRestrictionsToQuery((IQueryBuilder) newQuery);
      return newQuery.getRawQuery();
    } else {
      throw new IllegalStateException("Unknown query type: " + query.getClass());
    }
  }

  public String toString()
  {
    return _name;
  }

  public interface QueryFilter {
    void addRestrictionsToQuery(IQueryBuilder query);
  }

}
