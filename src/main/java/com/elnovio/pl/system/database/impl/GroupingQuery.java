/*
 * Combines two queries with a set operator word such as INTERSECT and wraps both generated
 * statements as SELECT * FROM (lhs op rhs) a. The result type is whichever side's return type is
 * assignable from the other. Ordering, the count path and the having-clause state come from the
 * two sides, and the combined query itself has no primary table object. Subclasses fix the
 * operator word and supply cloning.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public abstract class GroupingQuery extends QueryImpl
{
  private Query _lhs;
  private Query _rhs;
  private String _action;

  public GroupingQuery( Query lhs, Query rhs, String action )
  {
    super( calcMostSuperType( lhs.getReturnType(), rhs.getReturnType() ) );
    _lhs = lhs;
    _rhs = rhs;
    _action = action;
  }

  private static IType calcMostSuperType( IType lhsType, IType rhsType )
  {
    // Picks lhs when the types are equal or lhs is a supertype of rhs; in every other case,
    // including unrelated types, rhs is returned.
    if ( (lhsType.equals( rhsType ) || lhsType.isAssignableFrom( rhsType )) )
    {
      return lhsType;
    }
    else
    {
      return rhsType;
    }
  }

  public TableObject getPrimaryTableObject()
  {
    throw new UnsupportedOperationException( "Cannot perform operations on " + _action + " queries" );
  }


  public SQLDataHolder generateSQL( List selectColumn, List obColumns, boolean addOrderBy, boolean addDistinct )
  {
    SQLDataHolder sqlDataHolder = new SQLDataHolder();

    // Both sides are generated with addOrderBy false, so neither member statement carries its own
    // ORDER BY; any ordering appears once on the outer statement.
    SQLDataHolder lhsSQLDataHolder = _lhs.generateSQL( selectColumn, obColumns, false, addDistinct );
    SQLDataHolder rhsSQLDataHolder = _rhs.generateSQL( selectColumn, obColumns, false, addDistinct );
    sqlDataHolder.getSqlText().append( "SELECT * FROM (" ).append( lhsSQLDataHolder.getSqlText() ).append( ' ' ).
            append( _action ).append( ' ' ).append( rhsSQLDataHolder.getSqlText() ).append( ") a" );

    // The lhs clause is stored even when addOrderBy is false, so callers can still read it. It is
    // appended only when requested and not blank.
    sqlDataHolder.setOrderByClause( lhsSQLDataHolder.getOrderByClause() );
    if ( addOrderBy && StringUtils.isNotBlank( lhsSQLDataHolder.getOrderByClause() ) )
    {
      sqlDataHolder.getSqlText().append( " ORDER BY " ).append( lhsSQLDataHolder.getOrderByClause() );
    }

    // Bind values go lhs first and then rhs, the same order in which their statements appear in
    // the combined text.
    sqlDataHolder.getValues().addAll( lhsSQLDataHolder.getValues() );
    sqlDataHolder.getValues().addAll( rhsSQLDataHolder.getValues() );

    return sqlDataHolder;
  }

  public QueryColumnBeanPath getCountQueryBeanPath()
  {
    QueryColumnBeanPath queryColumnBeanPath;

    if ( hasHavingClause() )
    {
      // With a having clause, the count path is rooted at the lhs primary entity, using ID for
      // keyable types and otherwise the first listed property. For example, a keyable type whose
      // relative name is X gives X.ID.
      IEntityType primaryObjectType = (_lhs).getPrimaryTableObject().getPrimaryObjectType();
      String field;
      if ( InternalMethods.asIEntityTypeInternal( primaryObjectType ).isKeyable() )
      {
        field = "ID";
      }
      else
      {
        field = ((IPropertyInfo) primaryObjectType.getTypeInfo().getProperties().get( 0 )).getName();
      }
      queryColumnBeanPath = new QueryColumnBeanPath( ((primaryObjectType).getRelativeName() + '.' + field) );
    }
    else
    {
      // Without a having clause, counting uses the ID property of this query's type.
      queryColumnBeanPath = new QueryColumnBeanPath( Keyable.ID_DYNPROP.get( getQueryType() ) );
    }
    return queryColumnBeanPath;
  }


  public boolean hasHavingClause()
  {

    boolean lhsHasHavingQuery = _lhs.hasHavingClause();
    boolean rhsHasHavingQuery = _rhs.hasHavingClause();
    // Both sides must agree, and a mismatch throws IllegalArgumentException before any SQL relies
    // on the result.
    if ( lhsHasHavingQuery != rhsHasHavingQuery )
    {
      throw new IllegalArgumentException( "One side of the " + _action + " has a having clause while the other does not" );
    }
    return lhsHasHavingQuery;
  }

  public Query getLhs()
  {
    return _lhs;
  }

  public Query getRhs()
  {
    return _rhs;
  }
}
