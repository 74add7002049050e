/*
 * Builds a database query over one entity type and turns it into SQL. Construction resolves the
 * queried table type, with a view entity mapped to its primary type, and creates a root table
 * object aliased "qRoot"; joins, restrictions and hints hang off that root. Running the query
 * through select or getProcessor works on a deep clone, so later changes to this object do not
 * reach a processor already created. generateSQL combines the root, the select and order-by
 * columns, a database query support and optional identification comments into an SQLDataHolder.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IViewEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.predicate.AbstractColumnPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.GeneratedSQLData;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.impl.SQLGenerator;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.Version;

import gw.api.database.IQueryResult;
import gw.api.database.QueryHint;
import gw.api.database.QueryOptimizer;
import gw.api.database.QueryRow;
import gw.api.database.TableQueryHint;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The type parameter is the bean type the query returns. _beanClass is the table type that is
 * actually queried, and _returnType is the declared entity type; the two differ only for view
 * entities.
 */
public class QueryImpl<T extends Bean> implements Query<T>
{
  protected IEntityType _beanClass;
  protected IEntityTypeInternal _returnType;

  protected TableObjectImpl _root;

  /**
   * Only this class's getter and setter touch this flag here; the select-list building code reads
   * it through isForceInnerJoinWhenBuildingSelectList.
   */
  protected boolean _forceInnerJoin = false;      // do this for making things nice when doing select list
  protected boolean _distinct; // should we do a distinct?
  private List<QueryOptimizer> _optimizers = new ArrayList<QueryOptimizer>();
  /**
   * Defaults to true. For a view entity, init replaces it with the view definition's show-retired
   * setting.
   */
  private boolean _findRetiredBeansOnImplicitSelectJoin = true;
  private boolean _isDirectViewEntityQueryEnabled = true;

  private boolean _logSQLForQuery = false;
  private boolean _forceEmpty = false;
  private boolean _skipRestrictionOnSubtype = false;
  /**
   * Collected comments are joined with ", " into the generated SQL. Because this is a set, a
   * repeated comment such as the per-call identification string appears only once.
   */
  private Set<String> _comments = new HashSet<String>();

  private boolean _identifyQuery = true;

  protected QueryImpl()
  {
  }

  public QueryImpl(IType type)
  {
    init(type);
  }

  public QueryImpl(EntityNodeBase type)
  {
    try
    {
      init(TypeSystem.getByRelativeName(type.getEntityName()));
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException(e);
    }
  }

  public QueryImpl(IType type, boolean skipRestrictionOnSubtype)
  {
    _skipRestrictionOnSubtype = skipRestrictionOnSubtype;
    init(type);
  }

  /**
   * Copies only the type fields and the root reference, so the new query shares the same root
   * table object instead of cloning it.
   */
  public QueryImpl(QueryImpl copyFrom)
  {
    _beanClass = copyFrom._beanClass;
    _returnType = copyFrom._returnType;
    _root = copyFrom._root;
  }

  /**
   * Fails through ArgCheck unless the type is an entity type. For a view entity the queried table
   * becomes the view's primary type, while _returnType keeps the view type so results are still
   * typed as the view.
   */
  protected void init(IType type)
  {
    ArgCheck.isTrue(type instanceof IEntityType, "type must be an entity type");
    _beanClass = (IEntityType) type;
    _returnType = (IEntityTypeInternal) type;

    if (_returnType.isViewEntity())
    {
      _beanClass = _returnType.getViewPrimaryType();

      // For view queries the type of retired to filter 
      // against is determined on the view model definition.
      _findRetiredBeansOnImplicitSelectJoin = ((IViewEntityTypeInternal) _returnType).isShowRetiredBeansForView();
    }
    // The root is created only after _beanClass is final, so it targets the primary type for
    // views.
    _root = new TableObjectImpl(this, null, _beanClass);
    _root.setTableAliasOverride("qRoot");
  }

  public boolean isLogSQLForQuery()
  {
    return _logSQLForQuery;
  }

  public void setLogSQLForQuery( boolean _logSQLForQuery )
  {
    this._logSQLForQuery = _logSQLForQuery;
  }

  public boolean isForceEmpty()
  {
    return _forceEmpty;
  }

  public void forceEmpty()
  {
    _forceEmpty = true;
  }

  @Override
  public IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns)
  {
    return getProcessor().select(columns);
  }

  public TableObject getPrimaryTableObject()
  {
    return _root;
  }

  public DBQueryProcessor<T> getProcessor()
  {
    return createQueryProcessor();
  }

  /**
   * The processor receives a deep clone. Ordering or paging set on the processor therefore cannot
   * change this query, and further edits to this query do not affect that processor.
   */
  protected DBQueryProcessor<T> createQueryProcessor()
  {
     return new QueryProcessorImpl<T>(this.deepClone());
  }

  @Override
  public IEntityType getQueryType()
  {
    return _beanClass;
  }

  @Override
  public IEntityType getReturnType()
  {
    return _returnType;
  }

 /**
  * Combines this query with another one using a union.
  * @param unionQuery another query
  * @return a query combining both queries
  */
  public Query union( Query unionQuery )
  {
    // Both queries must have the same return type
    if (!unionQuery.getReturnType().equals( this.getReturnType() ))
    {
      throw new IllegalArgumentException( "The return types of the queries must be equal " + this.getReturnType() +
              " != " + unionQuery.getReturnType() );
    }
    if ( isForceEmpty() || unionQuery.isForceEmpty() )
    {
      throw new IllegalArgumentException( "Cannot perform union on a query that is forced to be empty" );
    }

    return new UnionQuery( this, unionQuery );
  }

  /**
   * Applies the same two checks as union, equal return types and no forced-empty query, before
   * building an IntersectQuery.
   */
  public Query intersect(Query intersectQuery)
  {
    // Both queries must have the same return type
    if (!intersectQuery.getReturnType().equals(this.getReturnType()))
    {
      throw new IllegalArgumentException("The return types of the queries must be equal " + this.getReturnType() +
              " != " + intersectQuery.getReturnType());
    }
    if (isForceEmpty() || intersectQuery.isForceEmpty())
    {
      throw new IllegalArgumentException("Cannot perform intersect on a query that is forced to be empty");
    }

    return new IntersectQuery(this, intersectQuery);
  }

  /**
   * Both column lists must be non-null, but they may be empty. DISTINCT is emitted only when the
   * caller passes addDistinct and this query has been set distinct. The same rendered data yields
   * SQL with or without ORDER BY, depending on addOrderBy.
   */
  @Override
  public SQLDataHolder generateSQL(List selectColumn, List obColumns, boolean addOrderBy, boolean addDistinct)
  {
    ArgCheck.nonNull(selectColumn,"selectColumn");
    ArgCheck.nonNull(obColumns, "obColumns");
    // When no database, DB support or query support is configured, a SQLPrintingDBQuerySupport is
    // used instead, so SQL can still be produced.
    DBQuerySupport dbSupport = null;
    if (DatabaseDependencies.getDatabase() != null &&
        DatabaseDependencies.getDatabase().getDBSupport() != null &&
        DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport() != null)
    {
      dbSupport = DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport();
    }
    else
    {
      dbSupport = new SQLPrintingDBQuerySupport(true);
    }

    SQLGenerator gen = new SQLGenerator(getPrimaryTableObject(), addDistinct && _distinct);

    gen.addSelectColumns(selectColumn);
    gen.addOrderByColumns( obColumns );
    // Aliases are assigned after the select and order-by columns are registered and before the SQL
    // text is rendered.
    TableAliasGenerator.generate(_root); // generate table aliases
    GeneratedSQLData data = gen.generateSQL(dbSupport);

    // Identification needs the database support, so it is skipped when no database is configured.
    if (shouldIdentifyQuery() &&
        DatabaseDependencies.getDatabase() != null &&
        DatabaseDependencies.getDatabase().getDBSupport() != null)
    {
      String moduleName = Version.getAppName();
      String actionName = DatabaseDependencies.getDatabase().getDBSupport().getActionName();
      // The identification has the form appName:actionName. It is added to this query's own
      // comment set, so it stays on the query after the call.
      String identification = moduleName + ':' + actionName;
      this.addComment(identification);
    }

    if (!_comments.isEmpty())
    {
      data.setComments(StringUtil.join(", ", _comments).toString());
    }

    return data.getSQL(addOrderBy);
  }

  /**
   * Returns true only when all three conditions hold: the current database is not Oracle, the
   * IdentifyQueriesViaComments parameter is on, and doNotIdentifyUsingComments or the testing
   * setter has not cleared _identifyQuery.
   */
  boolean shouldIdentifyQuery()
  {
    return !DBType.getCurrentType().isOracle() &&
            PLConfigParameters.IdentifyQueriesViaComments.getValue() &&
            _identifyQuery;
  }

  /**
   * Two queries are equal when their queried types, distinct flags and root table objects are
   * equal. Return type, hints held outside the root, and the other flags are not compared.
   */
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof Query ) )
    {
      return false;
    }

    QueryImpl query = (QueryImpl) o;

    if ( !_beanClass.equals( query._beanClass ) )
    {
      return false;
    }

    if ( _distinct != query._distinct )
    {
      return false;
    }

    return _root.equals( query._root );

  }

  /**
   * Combines the queried type's hash with the root's hash as 29 * typeHash + rootHash. The
   * distinct flag is left out; equal queries still hash alike.
   */
  public int hashCode()
  {
    int result;
    result = _beanClass.hashCode();
    result = 29 * result + _root.hashCode();
    return result;
  }

  /**
   * The root is cloned against the new instance, so the cloned table tree belongs to the clone.
   * The optimizer list is copied into a new list, while the comment set is the same set object in
   * both queries. Subclasses supply the empty instance through createClone.
   */
  public QueryImpl deepClone()
  {
    QueryImpl impl = createClone();
    impl._beanClass = _beanClass;
    impl._returnType = _returnType;
    impl._root = _root.deepClone(impl);
    impl._distinct = _distinct;
    impl._optimizers = new ArrayList<QueryOptimizer>(_optimizers);
    impl._findRetiredBeansOnImplicitSelectJoin = _findRetiredBeansOnImplicitSelectJoin;
    impl._isDirectViewEntityQueryEnabled = _isDirectViewEntityQueryEnabled;
    impl._logSQLForQuery = _logSQLForQuery;
    impl._skipRestrictionOnSubtype = _skipRestrictionOnSubtype;
    impl._comments = _comments;
    impl._identifyQuery = _identifyQuery;
    return impl;
  }

  protected QueryImpl createClone()
  {
    return new QueryImpl();
  }

  public boolean isForceInnerJoinWhenBuildingSelectList()
  {
    return _forceInnerJoin;
  }

  public void setForceInnerJoinWhenBuildingSelectList( boolean b )
  {
    _forceInnerJoin = b;
  }

  /**
   * Searches the whole join tree, starting from the root, for a non-empty having restriction.
   */
  @Override
  public boolean hasHavingClause()
  {
    return hasHavingClause( (TableObjectImpl) getPrimaryTableObject() );
  }

  @Override
  public boolean isDistinct()
  {
    return _distinct;
  }

  public void setDistinct( boolean distinct )
  {
    _distinct = distinct;
  }

  public void addOptimizer( QueryOptimizer s )
  {
    _optimizers.add( s );
  }

  public List<QueryOptimizer> getOptimizers()
  {
    return _optimizers;
  }

  /**
   * A TableQueryHint is given a reference to this query before being stored. All hints are held on
   * the root table object.
   */
  public void addHint( QueryHint hint )
  {
    if (hint instanceof TableQueryHint)
    {
       ((TableQueryHint)hint).setQuery(this);
    }
    _root.addHint( hint );
  }

  public List<QueryHint> getHints()
  {
    return _root.getHints();
  }

  public boolean isDirectViewEntityQueryEnabled()
  {
    return _isDirectViewEntityQueryEnabled;
  }

  public void setDirectViewEntityQueryEnabled( boolean enabled )
  {
    _isDirectViewEntityQueryEnabled = enabled;
  }
  
  /**
   * Looks only at the root's restriction, so restrictions placed only on joined tables do not
   * count.
   */
  public boolean hasRestrictions()
  {
    return !( (DBRestriction)getPrimaryTableObject().getRestriction() ).isEmpty();
  }

  /**
   * Depth-first search. It stops at the first table object, this one or any joined child, whose
   * having restriction is non-empty.
   */
  private boolean hasHavingClause( TableObjectImpl to )
  {
    // Check the current table object
    boolean hasHaving = to._havingRestriction != null && !to._havingRestriction.isEmpty();

    // Check all child table objects
    for ( Iterator iterator = to.getAllJoinConditionsIterator(); iterator.hasNext()
            && !hasHaving; )
    {
      JoinCondition jc = ( JoinCondition ) iterator.next();
      hasHaving |= hasHavingClause( jc.getChildTableObject() );
      if ( hasHaving )
      {
        break;
      }
    }

    return hasHaving;
  }

  /**
   * Chooses the column used when counting results. Without a having clause it is the constant
   * expression "1 as countCol". With a having clause it is the property of the first root having
   * predicate that names a column. Failing that, it is "ID" for a keyable type, or else the type's
   * first property, for example "TypeName.ID".
   */
  public QueryColumnBeanPath getCountQueryBeanPath()
  {
    QueryColumnBeanPath path = null;
    if ( hasHavingClause() )
    {
      //If the query has a having clause, then we need to return one of the properties
      Iterator<Predicate> predicateIterator = getPrimaryTableObject().getHavingRestriction()._predicates.iterator();
      if ( predicateIterator.hasNext() )
      {
        Predicate firstPredicate = predicateIterator.next();
        if ( firstPredicate instanceof AbstractColumnPredicate )
        {
          DBColumnData column = ( (AbstractColumnPredicate) firstPredicate ).getColumn();
          if ( column != null && column.getProperty() != null )
          {
            path = new QueryColumnBeanPath( column.getProperty() );
          }
        }
      }
      if ( path == null )
      {
        IEntityType primaryObjectType = getPrimaryTableObject().getPrimaryObjectType();
        String field;
        if (InternalMethods.asIEntityTypeInternal(primaryObjectType).isKeyable())
        {
           field = "ID";
        }
        else
        {
           // Uses the first property returned by the type info, so the chosen column depends on
           // the order of that list.
           field = ((IPropertyInfo) primaryObjectType.getTypeInfo().getProperties().get(0)).getName();
        }
        path = new QueryColumnBeanPath( primaryObjectType.getRelativeName() + "." + field);
      }
    }
    else
    {
      path = new QueryColumnBeanPath( new ConstantFunction( "CONSTANT" ), "1 as countCol" );
    }
    return path;
  }

  public void setRootName(String rootName)
  {
    _root.setTableAliasOverride(rootName);
  }

  public void addComment(String comment)
  {
    _comments.add(comment);
  }

  public boolean isFindRetiredBeansOnImplicitSelectJoin()
  {
    return _findRetiredBeansOnImplicitSelectJoin;
  }

  public boolean isSkipRestrictionOnSubtype()
  {
    return _skipRestrictionOnSubtype;
  }

  /**
   * Package-private. Unlike doNotIdentifyUsingComments, it can turn identification back on.
   */
  void setIdentifyQueryForTesting(boolean identifyQuery)
  {
    _identifyQuery = identifyQuery;
  }

  public void doNotIdentifyUsingComments()
  {
    _identifyQuery = false;
  }
}
