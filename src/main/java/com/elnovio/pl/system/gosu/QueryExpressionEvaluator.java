/*
 * Turns a parsed Gosu query expression into a QueryImpl and returns it wrapped in a
 * QueryProcessorImpl. The expression's nodes call back into the add methods here, visitor style,
 * through buildPrimaryQuery and assembleQueryPart. Two stacks carry state between the callbacks.
 * The restriction stack's top is where new conditions attach, and the property stack holds the
 * left operand that a path expression pushes and a comparison pops. Exists and not-exists
 * subqueries get a child evaluator that builds at once, inherits the context arguments and can
 * reuse tables its ancestors already joined.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.QueryProcessorImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.config.CommonServices;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.GosuShop;
import gw.lang.parser.IExpression;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.Keyword;
import gw.lang.parser.expressions.IQueryExpression;
import gw.lang.parser.expressions.IQueryExpressionEvaluator;
import gw.lang.parser.expressions.IQueryPartAssembler;
import gw.lang.parser.expressions.IQueryPathExpression;
import gw.lang.parser.expressions.IWhereClauseConditionalAndExpression;
import gw.lang.parser.expressions.IWhereClauseConditionalOrExpression;
import gw.lang.parser.expressions.IWhereClauseEqualityExpression;
import gw.lang.parser.expressions.IWhereClauseExistsExpression;
import gw.lang.parser.expressions.IWhereClauseParenthesizedExpression;
import gw.lang.parser.expressions.IWhereClauseRelationalExpression;
import gw.lang.parser.expressions.IWhereClauseUnaryExpression;
import gw.lang.parser.statements.IClassStatement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuProgram;
import gw.util.CiHashMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QueryExpressionEvaluator implements IQueryExpressionEvaluator {

  private IQueryExpression _queryExpression;
  private QueryImpl _query;
  private QueryExpressionEvaluator _evalParent;
  private IEntityType _entityType;
  /**
   * Element 0 is the top. Each and/or operand pushes a fresh child restriction and pops it once
   * assembled, so conditions always attach to the innermost group.
   */
  private LinkedList<RestrictionInfo> _stackRestrictions;
  /**
   * Each query path callback pushes one property here, and the next equality or relational
   * callback pops it as its left operand, so pushes and pops must stay paired.
   */
  private LinkedList<IQueryablePropertyInfo> _stackEntityPropertyInfos;
  /**
   * A case-insensitive cache from dotted paths such as "Root.a.b" to the table joined for that
   * path. findMappedTable also searches the parent evaluators' maps.
   */
  private Map<String, TableObject> _mapTables;
  /**
   * Passed to evalRhsExpr for every right-hand side. evaluate sets it, and child evaluators
   * inherit it from their parent.
   */
  private Object[] _ctxArgs;

  public QueryExpressionEvaluator(IQueryExpression queryExpression) {
    this(null, queryExpression, null);
  }

  /**
   * A child builds at once, after _ctxArgs is set, because the parent calls getQuery on it right
   * after construction. The public constructor leaves building to evaluate.
   */
  private QueryExpressionEvaluator(QueryExpressionEvaluator evalParent, IQueryExpression queryExpression, Object[] parentArgs) {
    _ctxArgs = parentArgs;
    _evalParent = evalParent;
    _queryExpression = queryExpression;
    if (_evalParent != null) {
      initAndBuildQuery();
    }
  }

  /**
   * Builds at most once: a non-null entity type marks the query as built. evaluate clears it, so
   * each evaluate call rebuilds the QueryImpl against its own context arguments.
   */
  public void initAndBuildQuery() {
    if (_entityType != null) {
      return;
    }
    _entityType = (IEntityType)_queryExpression.getEntityType();
    _stackRestrictions = new LinkedList<RestrictionInfo>();
    _stackEntityPropertyInfos = new LinkedList<IQueryablePropertyInfo>();
    _mapTables = new CiHashMap();
    buildQuery(_queryExpression);
  }

  public Object evaluate() {
    return evaluate(null);
  }

  public Object evaluate(Object[] ctxArgs) {
    _ctxArgs = ctxArgs;

    // This check runs before any building, so no right-hand side is evaluated when no database
    // support is available.
    if (DatabaseDependencies.getDatabase() == null || DatabaseDependencies.getDatabase().getDBSupport() == null) {
      throw new RuntimeException("A database is not defined in this runtime environment. If you are running Studio, " +
          "please check to see if Studio is connected to a running server.");
    }
    _entityType = null;
    initAndBuildQuery();
    IQueryBeanResult qp = new QueryProcessorImpl(_query);
    displaySqlIfDebugging(qp);
    return qp;
  }

  /**
   * For an entity type T the result is IQueryBeanResult parameterized with T; any other intrinsic
   * type yields the error type.
   */
  public IType getResultType() {
    IType intrinsicType = _queryExpression.getEntityType();
    return intrinsicType instanceof IEntityType
           ? TypeSystem.get(IQueryBeanResult.class).getParameterizedType(new IType[] { intrinsicType })
           : TypeSystem.getErrorType();
  }

  public IQueryExpression getQueryExpression() {
    return _queryExpression;
  }

  private Query getQuery() {
    return _query;
  }

  private QueryExpressionEvaluator getEvalParent() {
    return _evalParent;
  }

  /**
   * The order matters here. The "in" path's table restriction is pushed as the bottom AND group
   * before buildPrimaryQuery, because every callback peeks the stack, and get(0) on an empty
   * LinkedList throws IndexOutOfBoundsException.
   */
  private void buildQuery(IQueryExpression queryExpression) {
    _query = new QueryImpl(queryExpression.getEntityType());
    setRootIfInnerQuery();
    _query.setDistinct(_queryExpression.isDistinct());
    TableObject table = getTable(queryExpression.getInExpression());
    pushRestriction(table.getRestriction(), true, table);
    queryExpression.buildPrimaryQuery(this);
  }

  /**
   * Walks up the parse tree and leaves the root unnamed if an enclosing IQueryPartAssembler is
   * found, meaning this query sits inside another query's clause. Inside a program class that has
   * an enclosing eval expression, the walk jumps to that expression and goes on from its parent.
   * Otherwise the walk ends and the root is named "rbRoot".
   */
  private void setRootIfInnerQuery() {
    for (IParsedElement parent = _queryExpression.getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof IClassStatement) {
        IGosuClass gsClass = parent.getGosuClass();
        if (gsClass instanceof IGosuProgram) {
          IParsedElement evalExpr = ((IGosuProgram)gsClass).getEnclosingEvalExpression();
          if (evalExpr == null) {
            break;
          }
          parent = evalExpr;
        }
      }
      else if (parent instanceof IQueryPartAssembler) {
        return;
      }
    }
    _query.setRootName("rbRoot");
  }

  /**
   * Each side gets its own OR child of the restriction currently on top, pushed with bAnd false
   * and popped after assembly. Peeking again after the first pop makes both children siblings
   * under the same parent.
   */
  public void addConditionalOrExpression(IWhereClauseConditionalOrExpression whereClauseConditionalOrExpression) {
    RestrictionInfo ri = peekRestriction();
    pushRestriction(ri.getRestriction().createOrRestriction(), false, ri.getTable());
    IQueryPartAssembler lhs = (IQueryPartAssembler)whereClauseConditionalOrExpression.getLHS();
    lhs.assembleQueryPart(this);
    popRestriction();
    ri = peekRestriction();
    pushRestriction(ri.getRestriction().createOrRestriction(), false, ri.getTable());
    IQueryPartAssembler rhs = (IQueryPartAssembler)whereClauseConditionalOrExpression.getRHS();
    rhs.assembleQueryPart(this);
    popRestriction();
  }

  public void addParenthesizedExpression(IWhereClauseParenthesizedExpression whereClauseParenthesizedExpression) {
    IQueryPartAssembler expr = (IQueryPartAssembler)whereClauseParenthesizedExpression.getExpression();
    expr.assembleQueryPart(this);
  }

  /**
   * This mirrors the OR case, but each side goes into an AND child of the current top restriction,
   * pushed with bAnd true.
   */
  public void addConditionalAndExpression(IWhereClauseConditionalAndExpression whereClauseConditionalAndExpression) {
    RestrictionInfo ri = peekRestriction();
    pushRestriction(ri.getRestriction().createAndRestriction(), true, ri.getTable());
    IQueryPartAssembler lhs = (IQueryPartAssembler)whereClauseConditionalAndExpression.getLHS();
    lhs.assembleQueryPart(this);
    popRestriction();
    ri = peekRestriction();
    pushRestriction(ri.getRestriction().createAndRestriction(), true, ri.getTable());
    IQueryPartAssembler rhs = (IQueryPartAssembler)whereClauseConditionalAndExpression.getRHS();
    rhs.assembleQueryPart(this);
    popRestriction();
  }

  /**
   * Assembling the left side pushes its property, and the right side is evaluated and coerced to
   * the left expression's type.
   */
  public void addEqualityExpression(IWhereClauseEqualityExpression whereClauseEqualityExpression) {
    IQueryPartAssembler lhs = (IQueryPartAssembler)whereClauseEqualityExpression.getLHS();
    lhs.assembleQueryPart(this);
    IExpression rhs = whereClauseEqualityExpression.getRHS();
    Object value = CommonServices.getCoercionManager().convertValue(evalRhs(rhs), ((IExpression) lhs).getType());
    RestrictionInfo ri = peekRestriction();
    IQueryablePropertyInfo lhsOperand = popEntityPropertyInfo();
    // SQL <> never matches NULL, so "x != 5" becomes (x <> 5) OR (x IS NULL). Comparisons with a
    // null value, and plain ==, go straight to the single compare below.
    if (!whereClauseEqualityExpression.isEquals() && value != null) {
      Restriction or = ri.getRestriction().createOrRestriction();
      or.compare(lhsOperand, Relop.NE_RELOP, value, true);
      or = ri.getRestriction().createOrRestriction();
      // The null test targets the concrete column: a localized column is swapped for its
      // current-language property, and an array association for its denormalized column.
      if (InternalMethods.asIQueryablePropertyInfoInternal(lhsOperand).isColumn()) {
        lhsOperand = ((IColumnPropInfoInternal) lhsOperand).getPropertyForCurrentLanguage();
      }
      else if (InternalMethods.asIQueryablePropertyInfoInternal(lhsOperand).isAssociativeProperty()) {
        lhsOperand = ((ArrayAssociationPropertyInfo) lhsOperand).maybeGetDenormalizedColumn();
      }
      DBColumnMetadata columnMetadata = TableMetadata.getColumnMetadata(lhsOperand);
      // Don't need this part of the condition if the column can not be null
      if (columnMetadata == null || columnMetadata.isNullOK()) {
        or.compare(lhsOperand, Relop.EQ_RELOP, null, false);
      }
    }
    else {
      ri.getRestriction().compare(lhsOperand, whereClauseEqualityExpression.isEquals() ? Relop.EQ_RELOP : Relop.NE_RELOP, value, true);
    }
  }

  /**
   * Right-hand sides are evaluated by the query expression itself against the context arguments in
   * force for this build.
   */
  private Object evalRhs(IExpression rhs) {
    return _queryExpression.evalRhsExpr(rhs, _ctxArgs);
  }

  /**
   * The left side is assembled first, so its property is on the stack before either branch pops
   * it.
   */
  public void addRelationalExpression(IWhereClauseRelationalExpression whereClauseRelationalExpression) {
    IQueryPartAssembler lhs = (IQueryPartAssembler)whereClauseRelationalExpression.getLHS();
    lhs.assembleQueryPart(this);
    RestrictionInfo ri = peekRestriction();
    IExpression rhs = whereClauseRelationalExpression.getRHS();
    if (whereClauseRelationalExpression.getOperator().equalsIgnoreCase("in")) {
      IQueryablePropertyInfo lhsOperand = popEntityPropertyInfo();
      IType intrLhs = lhsOperand.getFeatureType();
      // The IN list needs an array target: for a String property the coercion target becomes
      // String[], and an array-typed property keeps its own type.
      intrLhs = intrLhs.isArray() ? intrLhs : intrLhs.getArrayType();
      Object rhsValue = evalRhs(rhs);
      // When the right side is itself a query result, its stored query is embedded as a subselect
      // instead of being expanded into a value list.
      if (rhsValue instanceof QueryProcessorImpl) {
        QueryProcessorImpl processor = (QueryProcessorImpl)rhsValue;
        ri.getRestriction().joinQueryAsSubselect((IEntityPropertyInfo)lhsOperand, processor.getStoredQuery());
      } else {
        Object value = CommonServices.getCoercionManager().convertValue(rhsValue, intrLhs);
        ri.getRestriction().compareValueListWithInClause(lhsOperand, (Object[])value);
      }
    }
    else {
      Object value = CommonServices.getCoercionManager().convertValue(evalRhs(rhs), ((IExpression)lhs).getType());
      IQueryablePropertyInfo lhsOperand = popEntityPropertyInfo();
      String strOperator = whereClauseRelationalExpression.getOperator();
      // Operators are matched case-insensitively. startswith and contains use the value's string
      // form, and any other operator string is mapped by Relop.getRelop.
      if (strOperator.equalsIgnoreCase(Keyword.KW_startswith.toString())) {
        ri.getRestriction().compareStartsWith(lhsOperand, value.toString(), true, true);
      }
      else if (strOperator.equalsIgnoreCase(Keyword.KW_contains.toString())) {
        ri.getRestriction().compareContains(lhsOperand, value.toString(), true, true);
      }
      else {
        ri.getRestriction().compare(lhsOperand, Relop.getRelop(whereClauseRelationalExpression.getOperator()), value, true);
      }
    }
  }

  /**
   * Only a negated subquery is handled. The child evaluator's query is joined as a NOT EXISTS
   * subselect correlated on the ID property of the entity that the "in" path reaches.
   */
  public void addUnaryExpression(IWhereClauseUnaryExpression whereClauseUnaryExpression) {
    IExpression queryExpression = whereClauseUnaryExpression.getExpression();
    if (queryExpression instanceof IQueryExpression) {
      RestrictionInfo ri = peekRestriction();
      QueryExpressionEvaluator subQueryEval = new QueryExpressionEvaluator(this, (IQueryExpression)queryExpression, _ctxArgs);
      IEntityType parentQueryPathType = getParentQueryPathType();
      ri.getRestriction().joinQueryAsNotExistsSubselect(InternalMethods.asIEntityTypeInternal(parentQueryPathType).getIDProperty(), subQueryEval.getQuery());
    }
    else {
      throw GosuShop.createEvaluationException("Can only apply \"not\" operator on an \"exists\" subquery or to invert the \"in\" operator");
    }
  }

  /**
   * The exists node is itself passed as the subquery expression, and its query is joined as a
   * subselect correlated on the ID property of the "in" path's entity type.
   */
  public void addExistsExpression(IWhereClauseExistsExpression whereClauseExistsExpression) {
    RestrictionInfo ri = peekRestriction();
    QueryExpressionEvaluator subQueryEval = new QueryExpressionEvaluator(this, whereClauseExistsExpression, _ctxArgs);
    IEntityType parentQueryPathType = getParentQueryPathType();
    ri.getRestriction().joinQueryAsSubselect(InternalMethods.asIEntityTypeInternal(parentQueryPathType).getIDProperty(), subQueryEval.getQuery());
  }

  /**
   * This pushes the left operand that the following comparison callback pops.
   */
  public void addQueryPathExpression(IQueryPathExpression queryPathExpression) {
    IQueryablePropertyInfo property = getProperty(queryPathExpression);
    pushEntityPropertyInfo(property);
  }

  /**
   * The empty loop strips every array dimension, so Foo[][] becomes Foo.
   */
  private IEntityType getParentQueryPathType() {
    IType parentQueryPathType = getQueryExpression().getInExpression().getType();
    for ( ; parentQueryPathType.isArray(); parentQueryPathType = parentQueryPathType.getComponentType() )
    {
    }
    return (IEntityType) parentQueryPathType;
  }

  /**
   * Builds the key one segment at a time, for example "Root.a" then "Root.a.b". A key already
   * mapped here or in an ancestor reuses that table, which lets a subquery share an outer join.
   * Otherwise the property on the current table's primary type must be an entity type. Arrays are
   * joined in reverse through a subquery on their back-reference, and single links by a plain
   * join, and each result is cached under its key.
   */
  private TableObject getTable(IQueryPathExpression path) {
    List<String> memberPath = path.getAccessPath();
    TableObject table = _query.getPrimaryTableObject();
    String strPath = _entityType.getRelativeName();
    for (String strProperty : memberPath) {
      strPath += "." + strProperty;
      TableObject mappedTable = findMappedTable(strPath);
      if (mappedTable != null) {
        table = mappedTable;
        continue;
      }
      IEntityType primaryType = table.getPrimaryObjectType();
      IEntityPropertyInfo property = (IEntityPropertyInfo)primaryType.getTypeInfo().getProperty(strProperty);
      IType propertyType = property.getFeatureType();
      if (!CommonServices.getEntityAccess().isEntityClass(propertyType)) {
        throw GosuShop.createEvaluationException("The \"in\" clause of the query expression does not reference an entity.");
      }
      if (propertyType.isArray()) {
        IEntityPropertyInfo backwardRefProp = getBackwardReference(property, primaryType);
        if (backwardRefProp == null) {
          throw GosuShop.createEvaluationException("Could not find the backward reference on " + primaryType.getRelativeName() + "." + property.getName());
        }
        table = table.getRestriction().reverseJoinThroughSubquery(backwardRefProp);
      }
      else {
        table = table.join((ILinkPropertyInfo)property);
      }
      _mapTables.put(strPath, table);
    }
    return table;
  }

  /**
   * Searches this evaluator first, then each parent in turn, returning null only if no level has
   * the path.
   */
  private TableObject findMappedTable(String strPath) {
    TableObject table = _mapTables.get(strPath);
    if (table != null) {
      return table;
    }
    if (getEvalParent() != null) {
      return getEvalParent().findMappedTable(strPath);
    }
    return null;
  }

  /**
   * Scans the array component's database properties for the first one typed as the owning entity
   * or its direct supertype. Returns null if none matches, which getTable turns into an evaluation
   * error.
   */
  private IEntityPropertyInfo getBackwardReference(IEntityPropertyInfo property, IEntityType primaryType) {
    IEntityType superType = (IEntityType)primaryType.getSupertype();
    IEntityType arrayCompType = InternalMethods.asIEntityPropInfoInternal(property).asArray().getComponentEntityType();
    IEntityPropertyInfo backwardRefProp = null;
    for (IEntityPropertyInfo dbProp : EntityUtil.getAllDatabaseProperties(arrayCompType)) {
      if (dbProp.getFeatureType() == primaryType || dbProp.getFeatureType() == superType) {
        backwardRefProp = dbProp;
        break;
      }
    }
    return backwardRefProp;
  }

  private IQueryablePropertyInfo getProperty(IQueryPathExpression path) {
    return (IQueryablePropertyInfo)path.getPropertyInfo();
  }

  /**
   * Both stacks use index 0 as the top. Popping or peeking an empty stack throws
   * IndexOutOfBoundsException, which signals unbalanced callbacks.
   */
  private void pushRestriction(Restriction r, boolean bAnd, TableObject table) {
    RestrictionInfo ri = new RestrictionInfo(table, r, bAnd);
    _stackRestrictions.add(0, ri);
  }

  private RestrictionInfo popRestriction() {
    return _stackRestrictions.remove(0);
  }

  private RestrictionInfo peekRestriction() {
    return _stackRestrictions.get(0);
  }

  private void pushEntityPropertyInfo(IQueryablePropertyInfo r) {
    _stackEntityPropertyInfos.add(0, r);
  }

  private IQueryablePropertyInfo popEntityPropertyInfo() {
    return _stackEntityPropertyInfos.remove(0);
  }

  private void displaySqlIfDebugging(IQueryBeanResult qp) {
  }

  /**
   * Each stack entry pairs a restriction with the table its conditions refer to and whether it was
   * opened as an AND group.
   */
  static class RestrictionInfo {

    private TableObject _table;
    private Restriction _restriction;
    private boolean _bAnd;

    public RestrictionInfo(TableObject table, Restriction restriction, boolean bAnd) {
      _table = table;
      _restriction = restriction;
      _bAnd = bAnd;
    }

    public TableObject getTable() {
      return _table;
    }

    public Restriction getRestriction() {
      return _restriction;
    }

    public boolean isAnd() {
      return _bAnd;
    }

  }

}
