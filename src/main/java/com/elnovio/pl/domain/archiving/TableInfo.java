/*
 * Represents one table node of a TableGraph, wrapping its TableMetadata and the links that touch
 * it. Each link is kept in raw from/to lists and also sorted into parent and child lists from this
 * table's point of view, and the ancestor and descendant walks, the ready-table predicates and the
 * graph orders all read those sorted lists. Equality, ordering and hashing all use only the entity
 * name.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.util.ArgCheck;
import gw.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TableInfo implements Comparable<TableInfo> {
  private final TableMetadata _table;
  /**
   * Links whose from end is this table.
   */
  private final List<TableLinkInfo> _referenceFromMe = new ArrayList<TableLinkInfo>();
  /**
   * Links whose to end is this table, excluding self-links.
   */
  private final List<TableLinkInfo> _referenceToMe = new ArrayList<TableLinkInfo>();
  /**
   * Links on which the other end is this table's parent, whichever direction the link points.
   */
  private final List<TableLinkInfo> _linksToParents = new ArrayList<TableLinkInfo>();
  /**
   * Links on which the other end is this table's child, whichever direction the link points.
   */
  private final List<TableLinkInfo> _linksToChildren = new ArrayList<TableLinkInfo>();
  /**
   * Set only by defineAsCycleParent and never cleared.
   */
  private boolean _isCycleParent;

  public TableInfo(TableMetadata table) {
    ArgCheck.nonNull(table, "table");
    _table = table;
    _isCycleParent = false;
  }

  public IEntityType getEntityType() {
    return _table.getType();
  }

  public TableMetadata getMetadata() {
    return _table;
  }

  public String getEntityName() {
    return _table.getEntityName();
  }

  /**
   * Called by addGraphEdge for both ends of a new link. On the from end isToTableParent files it
   * as a parent link, and on the to end the same flag files it as a child link, so one link is a
   * parent link for exactly one end. A self-link matches only the first branch, and a link
   * touching neither end is ignored.
   */
  void addReference(TableLinkInfo tableLink) {
    if (tableLink.getFrom() == this) {
      _referenceFromMe.add(tableLink);
      if (tableLink.isToTableParent()) {
        _linksToParents.add(tableLink);
      } else {
        _linksToChildren.add(tableLink);
      }
    } else if (tableLink.getTo() == this) {
      _referenceToMe.add(tableLink);
      if (!tableLink.isToTableParent()) {
        _linksToParents.add(tableLink);
      } else {
        _linksToChildren.add(tableLink);
      }
    }
  }

  public void defineAsCycleParent() {
    EntityGraphConstructor.log("Marking ", getEntityName(), " as a cycle parent");
    _isCycleParent = true;
  }

  public boolean isCycleParent() {

    return _isCycleParent;
  }

  public List<TableLinkInfo> getLinksToMe() {
    return Collections.unmodifiableList(_referenceToMe);
  }

  public List<TableLinkInfo> getLinksFromMe() {
    return Collections.unmodifiableList(_referenceFromMe);
  }

  public boolean isEdgeTable() {
    // The entity type must be an IEntityTypeInternal, or the cast fails.
    return ((IEntityTypeInternal) getEntityType()).isEdgeTable();
  }

  @Override
  public String toString() {
    // Includes the default identity string, so two equal nodes print differently.
    return super.toString() + ":" + _table.getEntityName();
  }

  /**
   * True if any incoming link comes from a table named in the set; self-links do not count as
   * incoming here.
   */
  public boolean hasLinkFromTableWithNameInSet(Set<String> nameSet) {
    for (TableLinkInfo tableLinkInfo : _referenceToMe) {
      if (nameSet.contains(tableLinkInfo.getFrom().getEntityName())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Detects an outgoing link with the same target and property; addGraphEdge uses it to ignore
   * duplicates.
   */
  public boolean hasReferenceTo(TableInfo toTable, IEntityPropertyInfo propertyInfo) {
    for (TableLinkInfo tableLinkInfo : _referenceFromMe) {
      if (tableLinkInfo.getTo().equals(toTable) && tableLinkInfo.getPropertyInfo().equals(propertyInfo)) {
        return true;
      }
    }
    return false;
  }

  public List<TableLinkInfo> getLinksToParents() {
    return Collections.unmodifiableList(_linksToParents);
  }

  public Collection<TableLinkInfo> getLinksToChildren() {
    return Collections.unmodifiableList(_linksToChildren);
  }

  public Set<TableInfo> getAllParents() {
    return collectParents(new HashSet<TableInfo>());
  }

  public Set<TableInfo> getAllParentsNoOwnershipCycle() {
    return collectParentsNoOwnershipCycle(new HashSet<TableInfo>());
  }

  /**
   * Only the direct links are filtered for ownership cycles; ancestors further up are gathered by
   * collectParents, which follows every parent link.
   */
  private Set<TableInfo> collectParentsNoOwnershipCycle(Set<TableInfo> tableInfos) {
    for (TableLinkInfo link : getLinksToParents()) {
      TableInfo parent = link.getParentTable();

      if (!link.isOwnershipCycleLink() && tableInfos.add(parent)) {
        parent.collectParents(tableInfos);
      }
    }

    return tableInfos;
  }

  /**
   * The shared set is also the visited set: add returns false for a table already found, which
   * ends the recursion and keeps loops finite. The starting table can end up in the result if a
   * loop leads back to it.
   */
  private Set<TableInfo> collectParents(Set<TableInfo> tableInfos) {
    for (TableLinkInfo link : getLinksToParents()) {
      TableInfo parent = link.getParentTable();
      if (tableInfos.add(parent)) {
        parent.collectParents(tableInfos);
      }
    }

    return tableInfos;
  }

  public Set<TableInfo> getAllDescendantsNoChildren() {
    return collectDescendantsNoChildren(new HashSet<TableInfo>());
  }

  /**
   * Only the direct child links are filtered for ownership cycles; deeper descendants come from
   * collectDescendants, which follows every child link.
   */
  private Set<TableInfo> collectDescendantsNoChildren(Set<TableInfo> tableInfos) {
    for (TableLinkInfo link : getLinksToChildren()) {
      TableInfo child = link.getChildTable();

      if (!link.isOwnershipCycleLink() && tableInfos.add(child)) {
        child.collectDescendants(tableInfos);
      }
    }

    return tableInfos;
  }

  public Set<TableInfo> getAllDescendants() {
    return collectDescendants(new HashSet<TableInfo>());
  }

  private Set<TableInfo> collectDescendants(Set<TableInfo> tableInfos) {
    for (TableLinkInfo link : getLinksToChildren()) {
      TableInfo child = link.getChildTable();

      if (tableInfos.add(child)) {
        child.collectDescendants(tableInfos);
      }
    }

    return tableInfos;
  }

  /**
   * Searches candidates with the predicate below, which accepts a table whose non ownership-cycle
   * parents are all in parents; a table without parent links always qualifies.
   */
  public static TableInfo findNextChild(Collection<TableInfo> candidates, Set<TableInfo> parents) {
    return CollectionUtil.find(candidates, tableWithAllDirectParentIn(parents));
  }

  /**
   * Ownership-cycle links are skipped, so a table can be ready while its cycle parent is still
   * pending.
   */
  static Predicate<TableInfo> tableWithAllDirectParentIn(final Set<TableInfo> tableInfos) {
    return new Predicate<TableInfo>() {
      @Override
      public boolean evaluate(TableInfo item) {
        for (TableLinkInfo link : item.getLinksToParents())
          if (!link.isOwnershipCycleLink() && !tableInfos.contains(link.getParentTable()))
            return false;
        return true;
      }
    };
  }

  public static TableInfo findNextParent(Set<TableInfo> candidates, Set<TableInfo> children) {
    return CollectionUtil.find(candidates, tableWithAllDirectChildrenIn(children));
  }

  /**
   * Unlike the parent test, every child link counts here, ownership-cycle links included.
   */
  private static Predicate<TableInfo> tableWithAllDirectChildrenIn(final Set<TableInfo> tableInfos) {
    return new Predicate<TableInfo>() {
      @Override
      public boolean evaluate(TableInfo item) {
        for (TableLinkInfo link : item.getLinksToChildren())
          if (!tableInfos.contains(link.getChildTable()))
            return false;
        return true;
      }
    };
  }

  /**
   * Ordering, equals and hashCode all use the entity name, so nodes for one entity from different
   * graphs are equal and hash alike.
   */
  @Override
  public int compareTo(TableInfo o) {
    return getEntityName().compareTo(o.getEntityName());
  }

  /**
   * Drops the create-user and update-user columns; when the entity lacks one of those properties
   * its lookup yields null, which matches no column, so nothing is dropped for it.
   */
  public List<DBColumnMetadata> getColumnsExceptUpdateCreateUser() {
    DBColumnMetadata createUserColumn = getColumn(Editable.CREATEUSER_DYNPROP);
    DBColumnMetadata updateUserColumn = getColumn(Editable.UPDATEUSER_DYNPROP);

    Collection columns = _table.getColumns();

    List<DBColumnMetadata> result = new ArrayList<DBColumnMetadata>(columns.size());
    for (Object o : columns) {
      DBColumnMetadata candidate = (DBColumnMetadata) o;
      if (!candidate.equals(createUserColumn) && !candidate.equals(updateUserColumn)) {
        result.add(candidate);
      }
    }

    return result;
  }

  /**
   * Resolves the dynamic property on this entity type and maps it to its column, or returns null
   * when the type has no such property.
   */
  private DBColumnMetadata getColumn(DynamicEntityPropertyInfoReference<?> dynamicProperty) {
    IEntityPropertyInfo property = dynamicProperty.get(getEntityType());
    return property == null ? null : TableMetadata.getColumnMetadata(property);
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof TableInfo) && compareTo((TableInfo) o) == 0;
  }

  @Override
  public int hashCode() {
    return getEntityName().hashCode();
  }
}
