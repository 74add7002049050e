/*
 * Models one table in a query's join tree: its WHERE and lazily built HAVING restrictions, its
 * select and order-by columns, and the join conditions that own its child tables. Select and
 * order-by paths are split into link properties. findOrCreateChildTableForSelect then walks them
 * one link at a time, reusing a matching direct join or creating an inner or outer one, and the
 * leaf column is registered on the last table reached. Every node in a tree may share one
 * TableAliasStore. Aliases are only readable after one is assigned to that store. deepClone copies
 * the tree for another query while keeping that shared store.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.predicate.ComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.database.spatial.SpatialSearchData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.QueryHint;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryColumn;
import gw.entity.IQueryablePropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.util.Assert;
import gw.util.Stack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public class TableObjectImpl
    implements TableObject, Serializable {

  /**
   * Keyed by the path exactly as the caller passed it. The stored column may have been built from
   * a rewritten denormalized path, or moved here from a child table's map.
   */
  public Map<QueryColumnBeanPath, SelectColumn> _selectList = new HashMap<QueryColumnBeanPath, SelectColumn>();
  /**
   * Keyed by the original sort path. For a localized association, the value is the order-by column
   * owned by the child localization table.
   */
  public Map<QueryColumnBeanPath, SelectColumn> _orderByList = new HashMap<QueryColumnBeanPath, SelectColumn>();    // for sort expressions
  /**
   * WHERE predicates for this table. Created in the constructor for the primary type, and cast
   * rewrites its _beanType so the two stay in step.
   */
  public DBRestriction _restriction;
  /**
   * Created on first call to getHavingRestriction; null means the query has no HAVING part, which
   * hasHavingRestriction tests without creating one.
   */
  public DBRestriction _havingRestriction = null;
  /**
   * Direct child joins in insertion order. Each condition holds its child TableObjectImpl, so the
   * recursive searches and deepClone reach the whole tree through this list.
   */
  private List<JoinCondition> _joinTables;
  /**
   * The list size at the moment of adding becomes each condition's alias number, so entries are
   * only ever appended.
   */
  private List<TypeListJoinCondition> _typeListJoinTables;
  /**
   * Null for the root table. isOuterJoin and getRootParent follow it upward.
   */
  public TableObjectImpl _parent = null;
  // The Class for this table.  This can sometimes differ from the root type after calling
  // 'cast'
  private IEntityType _beanType;
  /**
   * Can be shared with other nodes. joinQueryAsInlineView installs this node's store into the
   * inline query's primary table, and deepClone reuses it. addDBColumn compares stores by identity
   * to decide whether a column belongs here.
   */
  private TableAliasStore _tableAliasStore;
  /**
   * May be null; restrictToSubtypeIfNecessary, findOrCreateChildTableForSelect and
   * isForceInnerJoinWhenBuildingSelectList each test for that.
   */
  private QueryImpl _query;

  // Columns referenced through this table, keyed by property name
  private Map<String, DBColumnData> _allReferencedColumns = new HashMap<String, DBColumnData>();
  /**
   * Set only by the inline-view constructor; isInlineView reports whether it is non-null.
   */
  private QueryImpl _inlineViewQuery;
  /**
   * Assigned at most once through setSpatialSearchData. The has/get spatial methods also search
   * child tables.
   */
  private SpatialSearchData _spatialSearchData = null;

  /**
   * Takes the query from the parent and the table type from the inline view query. It runs the
   * main constructor before recording the view query.
   */
  private TableObjectImpl(TableObjectImpl parent, QueryImpl inlineViewQuery) {
    this(parent.getQuery(), parent, inlineViewQuery.getQueryType());
    _inlineViewQuery = inlineViewQuery;
  }

  /**
   * _restriction has to exist before restrictToSubtypeIfNecessary runs, because that call adds the
   * subtype predicate to it.
   */
  public TableObjectImpl(QueryImpl q, TableObjectImpl parent, IEntityType cd) {
    _joinTables = new ArrayList<JoinCondition>();
    _typeListJoinTables = new ArrayList<TypeListJoinCondition>();
    _tableAliasStore = new TableAliasStoreImpl();
    _query = q;
    _parent = parent;
    _beanType = cd;
    _restriction = new DBRestriction(this, getPrimaryObjectType());
    restrictToSubtypeIfNecessary();    // in case the primary type is a subtype
  }

  /**
   * Checks only this table's direct joins and returns the child of the first one whose key
   * property equals column, or null if none matches.
   */
  public TableObject findExistingJoin(ILinkPropertyInfo column) {
    for (JoinCondition joinCondition : _joinTables) {
      if (joinCondition.getKeyPropertyInfo().equals(column)) {
        return joinCondition.getChildTableObject();
      }
    }
    return null;
  }

  public TableAliasStore getTableAliasStore() {
    return _tableAliasStore;
  }

  public boolean isInlineView() {
    return _inlineViewQuery != null;
  }

  public Restriction getRestriction() {
    return _restriction;
  }

  /**
   * The lazily built HAVING restriction turns on both find-retired-beans and
   * find-temporary-branches. _restriction keeps the defaults it was built with.
   */
  public DBRestriction getHavingRestriction() {
    if (_havingRestriction == null) {
      _havingRestriction = new DBRestriction(this, getPrimaryObjectType());
      _havingRestriction.setFindRetiredBeans(true);
      _havingRestriction.setFindTemporaryBranches(true);
    }
    return _havingRestriction;
  }

  public boolean hasHavingRestriction() {
      return _havingRestriction != null;
  }

  /**
   * The root-type check is skipped only for a DBFunctionImpl that wraps a constant or expression
   * function. Any other column must have an owner type inside this table's root type hierarchy, or
   * an IllegalArgumentException follows. An entity property becomes a DBColumnData. A
   * DBFunctionImpl is unwrapped to its SQLFunction, and anything that is not then a SQLFunction is
   * rejected.
   */
  public TableObjectColumn getColumn(IQueryColumn column) {
    if ((column instanceof DBFunctionImpl &&
         (((DBFunctionImpl) column).getSQLFunction() instanceof ConstantFunction
          || ((DBFunctionImpl) column).getSQLFunction() instanceof ExpressionSQLFunction)) ||
        getPrimaryObjectType().getRootType().isAssignableFrom(column.getOwnersType())) {
      DBColumnData col;
      if (column instanceof IEntityPropertyInfo) {
        col = new DBColumnData((IEntityPropertyInfo) column, this);
      } else {
        if (column instanceof DBFunctionImpl) {
          column = ((DBFunctionImpl) column).getSQLFunction();
        }
        if (!(column instanceof SQLFunction)) {
          throw new IllegalArgumentException("column " + column + " must be an entity property or a SQL function");
        }
        col = new SQLFunctionColumn((SQLFunction) column, this);
      }
      // For a function column this registers the child property paths. For a property column whose
      // table shares this alias store, it re-checks the root type and records the column by name.
      addDBColumn(col);

      // This TableObject.addDBColumn does more than DBRestriction addReferencedColumns does so lets alias from here
      // since we expect the accessed TableObjectColumn will be used in the query.  If this assumption is wrong the api is simply
      // not clear about what the users job is.  We do this to gain the fact that we can operate in a shared mode such that
      // DBColumnData automatically resolves to the original TableAliasStore when detected.
      addReferencedColumn(col);

      // The alias column is returned only after the column has been registered here.
      return col.getAliasColumn();
    } else {
      throw new IllegalArgumentException("property " + column + " is not on root type " + getPrimaryObjectType().getRootType());
    }
  }

  /**
   * Later columns with the same property name replace earlier ones, and columns whose property
   * name is null are not recorded at all.
   */
  private void addReferencedColumn(DBColumnData col) {
    final String propertyName = col.getPropertyName();
    if (propertyName != null) {
      _allReferencedColumns.put(propertyName, col);
    }
  }

  /**
   * Effective-dated links are rejected first. An edge link becomes two inner joins: a reverse join
   * to the edge entity through its owner link, then a forward join to the foreign entity, and the
   * far table is returned. A one-to-one link becomes a reverse join on its array's associated
   * property. Any other link is a plain forward inner join to the link's feature type.
   */
  public TableObject join(ILinkPropertyInfo ourFKProperty) {
    checkIsNotEffdatedLink(ourFKProperty);
    final ILinkPropInfoInternal ourFKColumn = (ILinkPropInfoInternal) ourFKProperty;
    if (ourFKColumn.isEdgeLink()) {
      TableObject to = this.reverseJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal(ourFKColumn.asEdgeLink()).getOwnerLinkProperty());
      return to.join(InternalMethods.asIEdgeLinkPropertyInfoInternal(ourFKColumn.asEdgeLink()).getForeignEntityLinkProperty());
    } else if (ourFKColumn.isOneToOneLink()) {
       return this.reverseJoin(InternalMethods.asIArrayPropInfoInternal(
                               ((IOneToOnePropInfoInternal) ourFKColumn).getArrayProperty()).getAssociatedProperty());
    }
    TableObjectImpl to = new TableObjectImpl(getQuery(), this, (IEntityType) ourFKColumn.getFeatureType());
    _joinTables.add(new ForwardJoinCondition(this, to, ourFKColumn, false));
    return to;
  }

  /**
   * The child table's type is the owner of columnInOtherTable. The pair is recorded as an inner
   * reverse join, and no effective-dated check is made here.
   */
  public TableObject join(IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable) {
    TableObjectImpl to = new TableObjectImpl(getQuery(), this, columnInOtherTable.getOwnersType());
    _joinTables.add(new ReverseJoinCondition(this, to, columnInThisTable, columnInOtherTable, false));
    return to;
  }

  /**
   * The new child is the type that owns the link, so it represents rows that point back at this
   * table.
   */
  public TableObject reverseJoin(ILinkPropertyInfo reverseJoinProperty) {
    checkIsNotEffdatedLink(reverseJoinProperty);
    TableObjectImpl to = new TableObjectImpl(getQuery(), this, reverseJoinProperty.getOwnersType());
    _joinTables.add(new ReverseJoinCondition(this, to, reverseJoinProperty, false));
    return to;
  }

  /**
   * The new child takes its type from the inline query. Sharing its alias store with the inline
   * query's primary table makes both resolve to the same alias when SQL is built. The link is an
   * inner reverse join on the given column pair.
   */
  public TableObject joinQueryAsInlineView(IEntityPropertyInfo columnInThisTable, Query inlineViewQuery, IEntityPropertyInfo columnInOtherTable) {
    QueryImpl query = (QueryImpl) inlineViewQuery;
    TableObjectImpl to = new TableObjectImpl(this, query);
    ((TableObjectImpl) query.getPrimaryTableObject()).setTableAliasStore(to.getTableAliasStore());
    _joinTables.add(new ReverseJoinCondition(this, to, columnInThisTable, columnInOtherTable, false));
    return to;
  }

  /**
   * Follows the same expansion as join, but every join it creates is outer, including both legs of
   * an edge link.
   */
  public TableObject outerJoin(ILinkPropertyInfo ourFKProperty) {
    checkIsNotEffdatedLink(ourFKProperty);
    final ILinkPropInfoInternal ourFKColumn = (ILinkPropInfoInternal) ourFKProperty;
    if (ourFKColumn.isEdgeLink()) {
      TableObject to = this.reverseOuterJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal(ourFKColumn.asEdgeLink()).getOwnerLinkProperty());
      return to.outerJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal(ourFKColumn.asEdgeLink()).getForeignEntityLinkProperty());
    } else if (ourFKColumn.isOneToOneLink()) {
       return this.reverseOuterJoin(InternalMethods.asIArrayPropInfoInternal(
                                    ((IOneToOnePropInfoInternal) ourFKColumn).getArrayProperty()).getAssociatedProperty());
    }
    TableObjectImpl to = new TableObjectImpl(getQuery(), this, (IEntityType) ourFKColumn.getFeatureType());
    _joinTables.add(new ForwardJoinCondition(this, to, ourFKColumn, true));
    return to;
  }

  public TableObject reverseOuterJoin(ILinkPropertyInfo reverseJoinProperty) {
    checkIsNotEffdatedLink(reverseJoinProperty);
    TableObjectImpl to = new TableObjectImpl(getQuery(), this, reverseJoinProperty.getOwnersType());
    _joinTables.add(new ReverseJoinCondition(this, to, reverseJoinProperty, true));
    return to;
  }

  /**
   * After cast this can differ from the type the table was constructed with.
   */
  public IEntityType getPrimaryObjectType() {
    return _beanType;
  }

  public TableMetadata getPrimaryTableMetadata() {
    // The metadata is looked up from the factory on every call; nothing is cached here.
    return DatabaseDependencies.getTableMetadataFactory().getTableMetadata(getPrimaryObjectType());
  }

  /**
   * Accepts a subtype or supertype of the current type and rejects unrelated types. It changes
   * this table in place and returns it, also updating the restriction's type and adding a subtype
   * predicate when the new type has a supertype.
   */
  public TableObject cast(IEntityType beanClass) {
    if (!_beanType.isAssignableFrom(beanClass) && !(beanClass.isAssignableFrom(_beanType))) {
      throw new IllegalArgumentException("Class " + beanClass + " must be a super class or a sub class of " + _beanType);
    }

    _beanType = beanClass;
    _restriction._beanType = _beanType;
    restrictToSubtypeIfNecessary();
    return this;
  }

  /**
   * With no query the subtype predicate is always added. A type with no supertype never gets one,
   * so root-type tables stay unfiltered.
   */
  private void restrictToSubtypeIfNecessary() {
    if ((_query == null || !_query.isSkipRestrictionOnSubtype())) {
      if (_beanType.getSupertype() != null) {
        _restriction.restrictToSubtype(_beanType);
      }
    }
  }

  public Collection<DBColumnData> getAllReferencedColumns() {
    // Returns the live values view of the map, so columns added later show up through it.
    return _allReferencedColumns.values();
  }

  public QueryImpl getQuery() {
    return _query;
  }

  /**
   * Resolves the property that keys the join. A link keys itself, an array uses its associated
   * foreign-key property, and an array association uses its parent array. If no direct join
   * matches that key, a new inner or outer join is created depending on nullability, forced inner
   * joins and existing restrictions. Virtual links are refused before any lookup.
   */
  public TableObjectImpl findOrCreateChildTableForSelect(IQueryablePropertyInfo data) {
    TableObjectImpl to = null;
    if (InternalMethods.asIQueryablePropertyInfoInternal(data).isLink() && ((ILinkPropInfoInternal) data).isVirtual()) {
      throw new IllegalArgumentException("Cannot traverse virtual FK: " + data);
    }
    IEntityPropertyInfo associatedProperty = null;
    if (InternalMethods.asIQueryablePropertyInfoInternal(data).isLink()) {
      associatedProperty = (IEntityPropertyInfo) data;
    } else if (InternalMethods.asIQueryablePropertyInfoInternal(data).isArray()) {
      associatedProperty = InternalMethods.asIArrayPropInfoInternal((IArrayPropertyInfo) data).getAssociatedProperty();
    } else if (data instanceof ArrayAssociationPropertyInfo) {
      associatedProperty = ((ArrayAssociationPropertyInfo) data).getParentArray();
    }

    // Only direct joins are searched, and the first one whose key equals the resolved property is
    // reused whether it is inner or outer. A null key matches a null key through
    // ObjectUtils.equals.
    for (JoinCondition jc : _joinTables) {
      if (ObjectUtils.equals(jc.getKeyPropertyInfo(), associatedProperty)) {
        to = jc.getChildTableObject();
        break;
      }
    }

    // If this is an array association and the existing join is already restricted to the
    // association's matching value, don't reuse that join.
    if (to != null && InternalMethods.asIQueryablePropertyInfoInternal(data).isAssociativeProperty()) {
      // Only the first predicate on the association field is inspected. If it is a comparison
      // whose value equals the requested matching value, the found join is dropped and a fresh one
      // is built below.
      assert data instanceof ArrayAssociationPropertyInfo;
      final ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) data;
      final DBRestriction rest = (DBRestriction) to.getRestriction();
      final List<Predicate> predicates = rest.getPredicatesForColumn(assProp.getField());

      if (predicates.size() > 0) {
        final Predicate predicate = predicates.get(0);
        if (predicate instanceof ComparisonPredicate &&
            assProp.getMatchingValue().equals(((ComparisonPredicate) predicate).getValue())) {
          to = null;
        }
      }
    }

    // Create a new table object if needed
    if (to == null) {
      if (data instanceof ILinkPropInfoInternal) {
        // Outer join a nullable link, unless inner joins are forced or the restriction
        // already compares the link against a non-null value
        if (InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) data).allowNullValue()
            && !isForceInnerJoinWhenBuildingSelectList()
            && !restrictionContainsLink((ILinkPropertyInfo) data)
        ) {
          to = (TableObjectImpl) outerJoin((ILinkPropertyInfo) data);
        } else {
          to = (TableObjectImpl) join((ILinkPropertyInfo) data);
        }
        // With no query, retired rows are found through this implicit join; otherwise the query's
        // own setting decides.
        to.getRestriction().setFindRetiredBeans(_query == null || _query.isFindRetiredBeansOnImplicitSelectJoin());
      } else if (InternalMethods.asIQueryablePropertyInfoInternal(data).isAssociativeProperty()) {
        // An association is always reached through a reverse outer join on its parent array's
        // foreign key. The field is then restricted to the matching value, which is what the reuse
        // check above later inspects.
        assert data instanceof ArrayAssociationPropertyInfo;
        final ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) data;
        to = (TableObjectImpl) reverseOuterJoin(InternalMethods.asIArrayPropInfoInternal(assProp.getParentArray()).getAssociatedProperty());
        to.getRestriction().compareEquals(assProp.getField(), assProp.getMatchingValue(), true);
      } else {
        // Assert.check receives null when the associated property is a link, and the message
        // otherwise.
        Assert.check(associatedProperty instanceof ILinkPropertyInfo ? null : "Join property must be a link");
        // Inner join along a 1:1 array whose children don't allow a null foreign key, or when inner joins are forced;
        // otherwise outer join
        if ((!InternalMethods.asIQueryablePropertyInfoInternal(data).isArray() || !((IArrayPropInfoInternal) data).isOneToOneArray() ||
             InternalMethods.asILinkPropInfoInternal(((IArrayPropInfoInternal) data).asOneToOneLink()).allowNullValue()) &&
            !isForceInnerJoinWhenBuildingSelectList()) {
          // For example, a plain array, or a one-to-one array whose link allows null, takes this
          // outer path unless inner joins are forced.
          to = (TableObjectImpl) reverseOuterJoin((ILinkPropertyInfo) associatedProperty);
        } else {
          to = (TableObjectImpl) reverseJoin((ILinkPropertyInfo) associatedProperty);
        }
      }
    }
    return to;
  }

  /**
   * Depth-first search with an explicit stack over _restriction and every restriction nested under
   * _andRestrictions. Other nesting is not visited. It stops at the first matching predicate.
   */
  private boolean restrictionContainsLink(ILinkPropertyInfo linkPropertyInfo) {
    Stack<DBRestriction> predicateStack = new Stack();
    predicateStack.push(_restriction);
    while (!predicateStack.isEmpty()) {
      DBRestriction restriction = predicateStack.pop();
      for (int i = 0; i < restriction._predicates.size(); ++i) {
        Predicate predicate = restriction._predicates.get(i);
        if (doesPredicateContainLinkColumnWithNonNullValue(predicate, linkPropertyInfo)) {
          return true;
        }
      }
      if (restriction._andRestrictions != null) {
        for (int i = 0; i < restriction._andRestrictions.size(); ++i) {
          DBRestriction andRestriction = restriction._andRestrictions.get(i);
          predicateStack.push(andRestriction);
        }
      }
    }
    return false;
  }

  private boolean doesPredicateContainLinkColumnWithNonNullValue(Predicate predicate, ILinkPropertyInfo linkPropertyInfo) {
    // Only a comparison on exactly this link property with a non-null value counts. A comparison
    // against null could still match rows with no linked target, so it does not.
    return predicate instanceof ComparisonPredicate && linkPropertyInfo.equals(((ComparisonPredicate) predicate).getColumn().getProperty()) && ((ComparisonPredicate) predicate).getValue() != null;
  }

  private boolean isForceInnerJoinWhenBuildingSelectList() {
    // False when the table has no query.
    return getQuery() != null && getQuery().isForceInnerJoinWhenBuildingSelectList();
  }

  /**
   * Follows _parent until reaching the table that has none.
   */
  private TableObjectImpl getRootParent() {
    TableObjectImpl parent = this;
    while (parent._parent != null) {
      parent = parent._parent;
    }
    return parent;
  }

  /**
   * Finds this table's own condition in the parent's join list by identity. A root table has no
   * parent and reports false.
   */
  public boolean isOuterJoin() {
    if (_parent != null) {
      for (JoinCondition joinCondition : _parent._joinTables) {
        if (joinCondition.getChildTableObject() == this) {
          return joinCondition.isOuter();
        }
      }
    }
    return false;
  }

  /**
   * Sort paths that cross an array are rejected. A link leaf is sorted by the target entity's
   * display-name columns, each resolved through addOrderByPath from this table. If the display
   * name defines no sort columns, nothing is added. Any other leaf becomes the single entry of
   * sortPaths and is handled by the loop below.
   */
  private void addOrderByField(OrderByColumn orderByColumn, final QueryColumnBeanPath path) {
    if (!path.canSortColumn()) {
      throw new IllegalArgumentException("Query path cannot traverse an array: " + path.getFullPath());
    }

    List<QueryColumnBeanPath> sortPaths = new ArrayList<QueryColumnBeanPath>();
    IQueryablePropertyInfo pathProperty = path.getQueryableProperty();
    if (InternalMethods.asIQueryablePropertyInfoInternal(pathProperty).isLink()) {
      Entity entityType = PLDependencies.getDisplayNamesLoader().getEntity(pathProperty.getFeatureType());
      if (entityType == null) {
        throw new IllegalStateException("No displayname defined for entity type " + pathProperty.getFeatureType().getName());
      }
      // The lookup key is this table's relative type name and the link name joined by a dot: type
      // T with link P gives "T.P".
      List<OrderByColumn> sortColumns = entityType.getSortColumns(getPrimaryObjectType().getRelativeName() + "." + pathProperty.getName());
      if (sortColumns.size() > 0) {
        orderByColumn.setSortedByDisplayName(true);
        for (OrderByColumn o : sortColumns) {
          QueryColumnBeanPath column = o.getSortColumn();
          if (column.getLeafProperty() instanceof IMonetaryAmountPropertyInfoInternal) {
            IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal) column.getLeafProperty();
            // A monetary amount sorts by its currency column first and then its amount, both in
            // the caller's direction, so rows group by currency before amount.
            orderByColumn.addDisplayNameSortColumn(new OrderByColumn(new QueryColumnBeanPath(column.getPathWithoutLeaf() + "." + maProp.getCurrencyPropertyName()), orderByColumn.getDirection()));
            orderByColumn.addDisplayNameSortColumn(new OrderByColumn(new QueryColumnBeanPath(column.getPathWithoutLeaf() + "." + maProp.getAmountPropertyName()), orderByColumn.getDirection()));
          } else {
            orderByColumn.addDisplayNameSortColumn(o);
          }
        }
        orderByColumn.prepareDisplayNameSortColumns();
        // A failure on any display column is rethrown with the entity and original path, and
        // columns ordered before it stay registered.
        for (OrderByColumn o : orderByColumn.getDisplayNameSortColumns()) {
          try {
            addOrderByPath(o, o.getSortColumn());
          } catch (Exception e) {
            throw new IllegalStateException("Could not use displayname " + entityType + " to construct order by columns for " + path, e);
          }
        }
      }
    } else {
      sortPaths.add(path);
    }

    // Each path is handled relative to this table, since addOrderByPath has already walked the
    // links to reach it.
    for (QueryColumnBeanPath origPath : sortPaths) {
      QueryColumnBeanPath sortPath = origPath;
      SelectColumn selectColumn;
      IQueryablePropertyInfo leafProperty = sortPath.getQueryableProperty();
      if (sortPath.getSqlFunction() == null) {
        if (InternalMethods.asIQueryablePropertyInfoInternal(leafProperty).isTypekey()) {
          // The alias number is the list size before adding, so the first typelist join on this
          // table gets 0, the next 1, and so on.
          TypeListJoinCondition typeListJoinCondition = new TypeListJoinCondition(this, (ITypekeyPropertyInfo) leafProperty, _typeListJoinTables.size());
          _typeListJoinTables.add(typeListJoinCondition);
          SelectColumn originalColumn = _selectList.get(origPath);
          // Wraps any existing select entry for the path, which may be null, and replaces that
          // entry with the typelist-aware column.
          selectColumn = new TypelistOrderbySelectColumn(sortPath, typeListJoinCondition, originalColumn);
          _selectList.put(origPath, selectColumn);
        } else {
          // A column property maps to its current-language variant. An association may map to a
          // denormalized column, in which case the path's leaf is renamed. For example, "a.b.x"
          // with denormalized column y becomes "a.b.y".
          IQueryablePropertyInfo mappedProperty = leafProperty;
          if (InternalMethods.asIQueryablePropertyInfoInternal(leafProperty).isColumn()) {
            mappedProperty = ((IColumnPropInfoInternal) leafProperty).getPropertyForCurrentLanguage();
          }
          if (InternalMethods.asIQueryablePropertyInfoInternal(mappedProperty).isAssociativeProperty()) {
            mappedProperty = ((ArrayAssociationPropertyInfo) mappedProperty).maybeGetDenormalizedColumn();
            if (!InternalMethods.asIQueryablePropertyInfoInternal(mappedProperty).isAssociativeProperty()) {
              sortPath = new QueryColumnBeanPath(sortPath.getPathWithoutLeaf() + "." + mappedProperty.getName());
            }
          }
          // A still-associative property is sorted through its child localization table. The
          // child's order-by column is stored here under the original path and added to the select
          // list under the possibly rewritten path. selectColumn stays null, so no column is
          // registered on this table.
          if (mappedProperty instanceof ArrayAssociationPropertyInfo) {
            ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) mappedProperty;
            TableObjectImpl localizationTO = findOrCreateChildTableForSelect(assProp);
            QueryColumnBeanPath valueSortPath = assProp.getIdentityBeanPath();
            localizationTO.addOrderByField(orderByColumn, valueSortPath);
            SelectColumn localizedColumn = localizationTO._orderByList.get(valueSortPath);
            _orderByList.put(origPath, localizedColumn);
            selectColumn = null;
            _selectList.put(sortPath, localizedColumn);
          } else {
            selectColumn = new SimpleSelectColumn(sortPath, this);
            // need to add the display name order by columns to the select list
            if (orderByColumn.isDisplayNameSortColumn()) {
              _selectList.put(sortPath, selectColumn);
            }
          }
        }
        if (selectColumn != null) {
          // Registers the leaf property as a column of this table.
          addDBColumn(new DBColumnData((IEntityPropertyInfo) selectColumn.getLeafProperty(), this));
        }
      } else {
        // A function sort column is bound to this table and registered before being wrapped for
        // the order-by list.
        SQLFunctionColumn column = new SQLFunctionColumn(path.getSqlFunction(), this);
        addDBColumn(column);
        selectColumn = new FunctionSelectColumn(sortPath, this, column);
      }
      if (selectColumn != null) {
        _orderByList.put(origPath, selectColumn);
      }
    }
  }

  public String getAlias() {
    // Reads the store, which may be shared with other tables, and throws until an alias has been
    // assigned to it.
    if (_tableAliasStore.getAlias() != null) {
      return _tableAliasStore.getAlias();
    } else {
      throw new IllegalStateException("Table alias is not yet generated until SQL generation is needed.");
    }
  }

  /**
   * A column bound to a table with a different alias store is ignored without error. A property
   * column on this store must have an owner type within the root type hierarchy.
   */
  public void addDBColumn(DBColumnData column) {
    if (column instanceof SQLFunctionColumn) {
      ((SQLFunctionColumn) column).addSelectPathForChildProperties(this);
    } else if (column.getProperty() != null && column.getTableObject().getTableAliasStore() == _tableAliasStore) {
      if (!getPrimaryObjectType().getRootType().isAssignableFrom(column.getProperty().getOwnersType())) {
        throw new IllegalArgumentException("property " + column.getProperty() + " is not on root type " + getPrimaryObjectType().getRootType());
      }

      // This TableObject.addDBColumn does more than DBRestriction addReferencedColumns does so lets alias from here
      // since we expect the accessed TableObjectColumn will be used in the query.  If this assumption is wrong the api is simply
      // not clear about what the users job is.  We do this to gain the fact that we can operate in a shared mode such that
      // DBColumnData  automatically resolves to the original TableAliasStore when detected.
      addReferencedColumn(column);
    }
  }

  public String getAliasForColumn(DBColumnData column) {
    // Only columns placed in the select list can be found here. The lookup uses the query path the
    // column builds for itself.
    SelectColumn selectColumn = _selectList.get(column.makeQueryPath());
    if (selectColumn == null) {
      throw new IllegalArgumentException("Could not find column " + column.getColumnName() + " in select list " + _selectList);
    }
    return selectColumn.getAlias();
  }

  public void setTableAliasOverride(String tableAliasOverride) {
    // The alias goes into the store, so every table sharing it, such as an inline view's primary
    // table or a clone, sees the same alias.
    _tableAliasStore.setAlias(tableAliasOverride);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TableObjectImpl)) {
      return false;
    }

    TableObjectImpl tableObject = (TableObjectImpl) o;

    if (!_beanType.equals(tableObject._beanType)) {
      return false;
    }
    if (_havingRestriction != null ? !_havingRestriction.equals(tableObject._havingRestriction) : tableObject._havingRestriction != null) {
      return false;
    }
    if (_parent != tableObject._parent) {
      return false;
    }
    if (!_restriction.equals(tableObject._restriction)) {
      return false;
    }
    if (!_selectList.equals(tableObject._selectList)) {
      return false;
    }
    return _tableAliasStore.getAlias() != null ? _tableAliasStore.getAlias().equals(tableObject._tableAliasStore.getAlias()) : tableObject._tableAliasStore.getAlias() == null;
  }

  @Override
  public int hashCode() {
    int result = _selectList.hashCode();
    result = 29 * result + _restriction.hashCode();
    result = 29 * result + (_havingRestriction != null ? _havingRestriction.hashCode() : 0);
    result = 29 * result + _beanType.hashCode();
    result = 29 * result + (_tableAliasStore.getAlias() != null ? _tableAliasStore.getAlias().hashCode() : 0);
    return result;
  }

  /**
   * Used only by deepClone. Field initializers still give empty select, order-by and
   * referenced-column maps, and deepClone fills in the rest.
   */
  private TableObjectImpl() {
  }

  /**
   * Spatial data, inline view query, type and alias store are shared, not copied. Restrictions are
   * deep-cloned against the new query and clone. The referenced-column map is a new map holding
   * the same column objects. Child tables are cloned recursively and re-parented, and select
   * columns are cloned one by one. The order-by map stays empty, and the root clone's parent stays
   * null.
   */
  public TableObjectImpl deepClone(QueryImpl parentQuery) {
    TableObjectImpl clone = new TableObjectImpl();
    clone._spatialSearchData = _spatialSearchData;
    clone._inlineViewQuery = _inlineViewQuery;
    clone._query = parentQuery;
    clone._tableAliasStore = _tableAliasStore;
    clone._beanType = _beanType;
    clone._havingRestriction = _havingRestriction == null ? null : _havingRestriction.deepClone(parentQuery, clone);
    clone._restriction = _restriction.deepClone(parentQuery, clone);
    clone._allReferencedColumns = new HashMap<String, DBColumnData>(_allReferencedColumns);
    clone._joinTables = new ArrayList<JoinCondition>();
    for (int i = 0; i < _joinTables.size(); i++) {
      JoinCondition jc = _joinTables.get(i);
      TableObjectImpl childTO = jc._childTableObject.deepClone(parentQuery);
      childTO._parent = clone;
      // Forward and reverse conditions are rebuilt to point at the clone and its cloned child. Any
      // other condition type is added unchanged.
      if (jc instanceof ForwardJoinCondition) {
        ForwardJoinCondition fc = (ForwardJoinCondition) jc;
        jc = new ForwardJoinCondition(clone, childTO, fc.getKeyPropertyInfo(), fc.isOuter());
      } else if (jc instanceof ReverseJoinCondition) {
        ReverseJoinCondition rc = (ReverseJoinCondition) jc;
        jc = new ReverseJoinCondition(clone, childTO, rc.getParentProperty(), rc.getKeyPropertyInfo(), rc.isOuter());
      }
      clone._joinTables.add(jc);
    }

    clone._typeListJoinTables = new ArrayList<TypeListJoinCondition>();
    for (int i = 0; i < _typeListJoinTables.size(); i++) {
      TypeListJoinCondition jc = _typeListJoinTables.get(i);
      // Each typelist join keeps its alias number, so aliases match those of the source table.
      TypeListJoinCondition jcClone = new TypeListJoinCondition(clone, jc.getTypeKeyData(), jc.getAliasNumber());
      clone._typeListJoinTables.add(jcClone);
    }

    clone._selectList = new HashMap<QueryColumnBeanPath, SelectColumn>();
    for (Map.Entry<QueryColumnBeanPath, SelectColumn> entry : _selectList.entrySet()) {
      SelectColumn column = (SelectColumn) entry.getValue().clone();
      clone._selectList.put(entry.getKey(), column);
    }
    return clone;
  }

  public List<JoinCondition> getJoinConditions(IEntityPropertyInfo fd) {
    // Returns every direct join keyed on fd, in insertion order, or an empty list when none match.
    List<JoinCondition> retList = new ArrayList<JoinCondition>();
    for (JoinCondition joinCondition : _joinTables) {
      if (ObjectUtils.equals(joinCondition.getKeyPropertyInfo(), fd)) {
        retList.add(joinCondition);
      }
    }

    return retList;
  }

  public int getJoinTableSize() {
    return _joinTables.size();
  }

  public Iterator getAllJoinConditionsIterator() {
    return _joinTables.iterator();
  }

  public int getTypeListJoinTableSize() {
    return _typeListJoinTables.size();
  }

  public Iterator<TypeListJoinCondition> getTypeListAllJoinConditionIterator() {
    return _typeListJoinTables.iterator();
  }

  /**
   * For each table in this subtree, looks up links from its type to the type of ccTableObject. The
   * first link found yields a forward inner join unless ccTableObject already has a join keyed on
   * that link. These conditions are only returned, never added to _joinTables. Results appear in
   * pre-order, and outer-joined children are skipped unless recursePastOuterJoins is set.
   */
  public List<JoinCondition> getConsistentChildrenJoinConditions(TableObjectImpl ccTableObject, boolean recursePastOuterJoins) {
    final IEntityType ccClassData = ccTableObject.getPrimaryObjectType();
    final List<JoinCondition> ccJoinConditions = new ArrayList<JoinCondition>();

    final Collection<IEntityPropertyInfo> directReferencesTo = getPrimaryTableMetadata().getDirectLinkReferencesTo(ccClassData);

    // If the CC refers directly to an entity in our RS, grab any one of these reference and
    // then construct a join.
    if (directReferencesTo.size() > 0) {
      IEntityPropertyInfo reference = directReferencesTo.iterator().next();
      if (!isJoinRedundant(ccTableObject, reference)) {
        ccJoinConditions.add(buildJoinCondition(ccTableObject, reference));
      }
    }

    for (JoinCondition jc : _joinTables) {
      // Only descend past outer joins when asked to
      if (recursePastOuterJoins || !jc.isOuter()) {
        final TableObjectImpl to = jc.getChildTableObject();
        ccJoinConditions.addAll(to.getConsistentChildrenJoinConditions(ccTableObject, recursePastOuterJoins));
      }
    }
    return ccJoinConditions;
  }

  /**
   * Collects this table and its descendants whose type links directly to cd, in pre-order,
   * skipping outer-joined branches unless recursePastOuterJoins is set.
   */
  public List<TableObjectImpl> getTableObjectsWithDirectReferences(IEntityType cd, boolean recursePastOuterJoins) {
    final List<TableObjectImpl> tosWithDirectReferences = new ArrayList<TableObjectImpl> ();

    if (getPrimaryTableMetadata().getDirectLinkReferencesTo(cd).size() > 0) {
      tosWithDirectReferences.add(this);
    }

    for (JoinCondition jc : _joinTables) {
      // Only descend past outer joins when asked to
      if (recursePastOuterJoins || !jc.isOuter()) {
        final TableObjectImpl to = jc.getChildTableObject();

        tosWithDirectReferences.addAll(to.getTableObjectsWithDirectReferences(cd, recursePastOuterJoins));
      }
    }

    return tosWithDirectReferences;
  }

  public QueryImpl getInlineViewQuery() {
    return _inlineViewQuery;
  }

  /**
   * Only ccTableObject's direct joins are checked against the key.
   */
  private boolean isJoinRedundant(TableObjectImpl ccTableObject,
                                  IEntityPropertyInfo foreignKey) {
    final Iterator iterator = ccTableObject.getAllJoinConditionsIterator();
    while (iterator.hasNext()) {
      JoinCondition joinCondition = (JoinCondition) iterator.next();
      if (foreignKey.equals(joinCondition.getKeyPropertyInfo())) {
        return true;
      }
    }

    return false;
  }

  private JoinCondition buildJoinCondition(TableObjectImpl ccTableObject,
                                           IEntityPropertyInfo property) {
    // Always builds an inner forward join from this table to ccTableObject on the given property.
    return new ForwardJoinCondition(this, ccTableObject, property, false);
  }

  public String toString() {
    return super.toString();
  }

  public void addSelectPath(QueryColumnBeanPath beanPathMetadata) {
    addSelectPath(beanPathMetadata, true);
  }

  // Add the query path to the select list and link path, return db column associated with path
  public DBColumnData addSelectPath(QueryColumnBeanPath beanPathMetadata, boolean addToSelectList) {
    // A function path is bound to this table and skips link walking.
    DBColumnData column;
    if (beanPathMetadata.getSqlFunction() != null) {
      column = new SQLFunctionColumn(beanPathMetadata.getSqlFunction(), this);
      addDBColumn(column);
      if (addToSelectList) {
        FunctionSelectColumn selectColumn = new FunctionSelectColumn(beanPathMetadata, this, (SQLFunctionColumn) column);
        _selectList.put(beanPathMetadata, selectColumn);
      }
    } else {
      BeanPath.Link[] keyFieldData = beanPathMetadata.getLinks();
      // The link properties are copied into a mutable list, which the private overload consumes
      // from the front.
      LinkedList<gw.lang.reflect.IPropertyInfo> list = new LinkedList<gw.lang.reflect.IPropertyInfo>();
      for (BeanPath.Link aKeyFieldData : keyFieldData) {
        list.add(aKeyFieldData.getLinkProperty());
      }
      column = addSelectPath(beanPathMetadata, list, addToSelectList);
    }
    return column;
  }

  /**
   * Each call removes the first link, finds or creates that child table and recurses, so linkData
   * is emptied as it goes. For links [L1, L2] and leaf f, the column f ends up on the table
   * reached by L2 from the one reached by L1. The returned column comes from that last table.
   */
  private DBColumnData addSelectPath(QueryColumnBeanPath origPath, List linkData, boolean addToSelectList) {
    QueryColumnBeanPath path = origPath;
    if (linkData.isEmpty()) {
      IQueryablePropertyInfo queryableProperty = path.getQueryableProperty();
      if (InternalMethods.asIQueryablePropertyInfoInternal(queryableProperty).isAssociativeProperty()) {
        queryableProperty = ((ArrayAssociationPropertyInfo) queryableProperty).maybeGetDenormalizedColumn();
        if (!InternalMethods.asIQueryablePropertyInfoInternal(queryableProperty).isAssociativeProperty()) {
          path = new QueryColumnBeanPath(path.getPathWithoutLeaf() + "." + queryableProperty.getName());
        }
      }
      // A still-associative leaf is selected through its child localization table. The child's
      // select entry is moved into this table's map under the original path, so only this table
      // holds it.
      if (queryableProperty instanceof ArrayAssociationPropertyInfo) {
        final ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) queryableProperty;
        final TableObjectImpl kidTo = findOrCreateChildTableForSelect(assProp);
        final QueryColumnBeanPath identityBeanPath = assProp.getIdentityBeanPath();

        final DBColumnData data = kidTo.addSelectPath(identityBeanPath, Collections.emptyList(), addToSelectList);
        if (addToSelectList) {
          _selectList.put(origPath, kidTo._selectList.remove(identityBeanPath));
        }
        return data;
      } else {
        assert queryableProperty instanceof IEntityPropertyInfo;
        // A path that names its own table binds the column there. addDBColumn then records it only
        // when that table shares this alias store.
        TableObject tableObject = path.getTableObject();
        final DBColumnData column = new DBColumnData((IEntityPropertyInfo) queryableProperty, tableObject == null ? this : tableObject);
        addDBColumn(column);
        if (addToSelectList) {
          SimpleSelectColumn selectColumn = new SimpleSelectColumn(path, this);
          _selectList.put(origPath, selectColumn);
        }
        return column;
      }
    } else {
      IQueryablePropertyInfo data = (IQueryablePropertyInfo) linkData.remove(0);
      final TableObjectImpl kidTo = findOrCreateChildTableForSelect(data);
      return kidTo.addSelectPath(path, linkData, addToSelectList);
    }
  }

  public void addOrderByPath(OrderByColumn orderByColumn, QueryColumnBeanPath beanPathMetadata) {
    // A path with no SQL function must have queryable properties for every link and for its leaf;
    // otherwise an IllegalArgumentException is thrown.
    if (isValidPath(beanPathMetadata)) {
      if (beanPathMetadata.getSqlFunction() != null) {
        addOrderByField(orderByColumn, beanPathMetadata);
      } else {
        BeanPath.Link[] keyFieldData = beanPathMetadata.getLinks();
        // Same link-list walk as addSelectPath, ending in addOrderByField on the last table
        // reached.
        LinkedList<gw.lang.reflect.IPropertyInfo> list = new LinkedList<gw.lang.reflect.IPropertyInfo>();
        for (BeanPath.Link aKeyFieldData : keyFieldData) {
          list.add(aKeyFieldData.getLinkProperty());
        }
        addOrderByPath(orderByColumn, beanPathMetadata, list);
      }
    } else {
      throw new IllegalArgumentException(beanPathMetadata + " is not a valid order by path");
    }
  }

  private boolean isValidPath(QueryColumnBeanPath path) {
    if (path.getSqlFunction() != null) {
      return true;
    } else {
      for (BeanPath.Link link : path.getLinks()) {
        if (!(link.getLinkProperty() instanceof IQueryablePropertyInfo)) {
          return false;
        }
      }
      return path.getLeafProperty() instanceof IQueryablePropertyInfo;
    }
  }

  private void addOrderByPath(OrderByColumn orderByColumn, QueryColumnBeanPath path, List linkData) {
    // With links used up, this is the table that owns the leaf.
    if (linkData.size() == 0) {
      addOrderByField(orderByColumn, path);
    } else {
      IQueryablePropertyInfo data = (IQueryablePropertyInfo) linkData.remove(0);
      final TableObjectImpl kidTo = findOrCreateChildTableForSelect(data);
      kidTo.addOrderByPath(orderByColumn, path, linkData);
    }
  }

  @Deprecated
  public void addHint(QueryHint hint) {
    // Hints are kept on the WHERE restriction, which getHints also reads.
    _restriction.addHint(hint);
  }

  public List<QueryHint> getHints() {
    return _restriction.getHints();
  }

  public boolean hasSpatialSearch() {
    // Searches this table and then every child join depth-first, outer joins included.
    if (_spatialSearchData != null) {
      return true;
    }
    for (JoinCondition joinTable : _joinTables) {
      if (joinTable._childTableObject.hasSpatialSearch()) {
        return true;
      }
    }
    return false;
  }

  public boolean hasProximitySearch() {
    // Only proximity data counts, searched the same way as hasSpatialSearch.
    if (_spatialSearchData instanceof ProximitySearchData) {
      return true;
    }
    for (JoinCondition joinTable : _joinTables) {
      if (joinTable._childTableObject.hasProximitySearch()) {
        return true;
      }
    }
    return false;
  }

  public SpatialSearchData getSpatialSearchData() {
    return _spatialSearchData;
  }

  public ProximitySearchData getSpatialSearchDataAsProximitySearch() {
    // Returns the first proximity data found depth-first with this table checked before its
    // children, or null when none exists.
    if (_spatialSearchData instanceof ProximitySearchData) {
      return (ProximitySearchData) _spatialSearchData;
    }
    for (JoinCondition joinTable : _joinTables) {
      ProximitySearchData proximitySearchData = joinTable.getChildTableObject().getSpatialSearchDataAsProximitySearch();
      if (proximitySearchData != null) {
        return proximitySearchData;
      }
    }
    return null;
  }

  public void setSpatialSearchData(SpatialSearchData spatialSearchData) {
    // A second assignment trips the assertion only when assertions are enabled; otherwise it
    // replaces the earlier value.
    assert this._spatialSearchData == null;
    this._spatialSearchData = spatialSearchData;
  }

  private void checkIsNotEffdatedLink(ILinkPropertyInfo propertyInfo) {
    // The message is localized from a display key filled with the owner and feature type names.
    if (((ILinkPropInfoInternal) propertyInfo).isEffDated()) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Query_CannotJoinTwoEffdatedEntities.localize(propertyInfo.getOwnersType().getName(), propertyInfo.getFeatureType().getName()));
    }
  }

  /**
   * Called only from joinQueryAsInlineView, so the inline query's primary table and its wrapping
   * table resolve to one alias.
   */
  private void setTableAliasStore(TableAliasStore tableAliasStore) {
    this._tableAliasStore = tableAliasStore;
  }
}
