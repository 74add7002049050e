package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.LinkColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.util.ArgCheck;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashSet;
import java.util.Set;

/**
 * A link from one table to another.
 */
public final class TableLinkInfo {
  private final TableInfo _to;
  private final TableInfo _from;
  private final ILinkPropertyInfo _propertyInfo;

  /**
   * The ownership-cycle check is computed once on first use and then cached, so it assumes the
   * table metadata and the parent links of the from table stay fixed after construction.
   */
  private final LockingLazyVar<Boolean> _ownershipCycleLink = new LockingLazyVar<Boolean>() {
    @Override
    protected Boolean init() {
      // Only edge tables can close an ownership cycle, so any other from table returns false
      // without touching its metadata.
      if (!_from.isEdgeTable()) {
        return Boolean.FALSE;
      }

      // This collects the parent tables of the from table; a table that is parent through several
      // links is stored only once.
      Set<TableMetadata> owners = new HashSet<TableMetadata>(10);
      for (TableLinkInfo tableLinkInfo : _from.getLinksToParents()) {
        owners.add(tableLinkInfo.getParentTable().getMetadata());
      }

      // The link is a cycle link only when the from side owns the row it points to and that target
      // type is also a parent of the from table.
      return _from.getMetadata().getColumn(_propertyInfo).asLink().isOwnerPointingToChild() &&
              owners.contains(TableMetadata.getTableMetadata((IEntityType) _propertyInfo.getFeatureType()));
    }
  };

  /**
   * Create a new tableLink. Call this method after you have created the {@link TableInfo} objects.
   * @param from the from table
   * @param to the to table
   * @param linkPropertyInfo the link from this table to where this link goes
   */
  public TableLinkInfo(TableInfo from, TableInfo to, ILinkPropertyInfo linkPropertyInfo) {
    // All three arguments are required, because every query builder and parent/child lookup
    // dereferences them.
    ArgCheck.nonNull(from, "from");
    ArgCheck.nonNull(to, "to");
    ArgCheck.nonNull(linkPropertyInfo, "linkPropertyInfo");

    _to = to;
    _from = from;
    _propertyInfo = linkPropertyInfo;
  }

  /** @return to which table the link goes **/
  public TableInfo getTo() {
    return _to;
  }

  /** @return from which table the link comes **/
  public TableInfo getFrom() {
    return _from;
  }

  /** @return parent in the parent-child relationship **/
  public TableInfo getParentTable() {
    // Parent and child are decided from the owner direction of the link column, not from which end
    // is called to or from.
    return isToTableParent() ? getTo() : getFrom();
  }

  /** @return child in the parent-child relationship **/
  public TableInfo getChildTable() {
    return isToTableParent() ? getFrom() : getTo();
  }

  /** @return meta data for the link **/
  public ILinkPropertyInfo getPropertyInfo() {
    return _propertyInfo;
  }

  /**
   * This reports whether the link column accepts null, which is read from the internal link
   * metadata.
   */
  public boolean isNullable() {
    return InternalMethods.asIEntityPropInfoInternal(_propertyInfo).asLink().allowNullValue();
  }

  /** @return whether the to table is the parent in the parent-child relationship **/
  public boolean isToTableParent() {
    // The column is looked up on the from table, since that is where the foreign key is stored.
    LinkColumnMetadata column = _from.getMetadata().getColumn(_propertyInfo).asLink();
    return !column.isOwnerPointingToChild();
  }

  public boolean isOwnershipCycleLink() {
    return _ownershipCycleLink.get();
  }

  @Override
  public String toString() {
    return "(" + _from.getEntityName() + "=>" + _to.getEntityName() + " on " + propertyInfo() + ")";
  }

  private String propertyInfo() {
    // The null check never triggers after construction, because the constructor rejects a null
    // property.
    return _propertyInfo == null? "null" : _propertyInfo.getName();
  }

  /** Create a query to select the parent table object of the table object given by the table filter */
  public Query createQueryToSelectParentTableBasedOnChildTable(TableFilter childTableFilter) {
    return isToTableParent() ? createQueryToSelectToTableBasedOnFromTable(childTableFilter) :
            createQueryToSelectFromTableBasedOnToTable(childTableFilter);
  }

  /** Create a query to select the child table objects of the table object given by the table filter */
  public Query createQueryToSelectChildTableBasedOnParentTable(TableFilter parentTableFilter) {
    return isToTableParent() ? createQueryToSelectFromTableBasedOnToTable(parentTableFilter) :
            createQueryToSelectToTableBasedOnFromTable(parentTableFilter);
  }

  /**
   * Creates a query on the from table, restricted to rows that link to the to table rows
   * matched by the given filter.
   */
  public Query createQueryToSelectFromTableBasedOnToTable(TableFilter parentTableFilter) {
    IEntityType targetType = getTo().getEntityType();
    // The query is rooted at the owning type of the property, which can be narrower than the from
    // table's entity type.
    IEntityType fromType = getPropertyInfo().getOwnersType();
    Query query = new QueryImpl(fromType);
    // For effective-dated links the foreign key holds a fixed ID that is only unique within a
    // branch, so the join also has to match branch IDs.
    if (getPropertyInfo() instanceof ILinkPropInfoInternal && ((ILinkPropInfoInternal) getPropertyInfo()).isEffDated()) {
      final TableObjectColumn fromColumnRef = query.getPrimaryTableObject().getColumn(EffDated.BRANCHID_DYNPROP.get(fromType));
      final TableObject fkTargetTO = query.getPrimaryTableObject().getRestriction()
              .reverseJoinThroughSubquery(getPropertyInfo(), EffDated.FIXEDID_DYNPROP.get(targetType));
      fkTargetTO.getRestriction().compareEquals(EffDated.BRANCHID_DYNPROP.get(targetType), fromColumnRef, true);
      parentTableFilter.applyFilter(fkTargetTO, targetType);
      // Retired rows are included on the joined side too, otherwise children of retired parents
      // would be missed.
      fkTargetTO.getRestriction().setFindRetiredBeans(true);
    } else {
      // Non-dated links join against a subselect on the root type, so that every subtype of the
      // target is matched.
      Query subQuery = new QueryImpl(targetType.getRootType());
      TableObject parentTable = subQuery.getPrimaryTableObject();
      parentTableFilter.applyFilter(parentTable, targetType);
      subQuery.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
      query.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(getPropertyInfo(), subQuery);
    }
    // Retired rows of the queried table itself are also returned.
    query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    return query;
  }

  /**
   * Creates a query on the to table, restricted to rows that are linked from the from table rows
   * matched by the given filter.
   */
  public Query createQueryToSelectToTableBasedOnFromTable(TableFilter parentTableFilter) {
    IEntityType targetType = getTo().getEntityType();
    Query query = new QueryImpl(targetType);
    IEntityType fromType = getFrom().getEntityType();
    TableObject foreignTable;
    if (getPropertyInfo() instanceof ILinkPropInfoInternal && ((ILinkPropInfoInternal) getPropertyInfo()).isEffDated()) {
      final TableObjectColumn targetColumnRef = query.getPrimaryTableObject().getColumn(EffDated.BRANCHID_DYNPROP.get(targetType));
      // The reverse join goes from the target's fixed ID back to the link, and the branch
      // comparison below keeps matches inside one branch.
      foreignTable = query.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(EffDated.FIXEDID_DYNPROP.get(targetType),
              getPropertyInfo());
      foreignTable.getRestriction().compareEquals(EffDated.BRANCHID_DYNPROP.get(fromType), targetColumnRef, true);
    } else {
      foreignTable = query.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(getPropertyInfo());
    }
    // The filter applies to the joined from table, using the from table's entity type.
    parentTableFilter.applyFilter(foreignTable, fromType);
    foreignTable.getRestriction().setFindRetiredBeans(true);
    query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    return query;
  }

  public IEntityType getFromOwnerType(){
    return getPropertyInfo().getOwnersType();
  }

  /**
   * The cast holds because a link property always points to an entity type.
   */
  public IEntityType getToOwnerType() {
    return (IEntityType) getPropertyInfo().getFeatureType();
  }
}
