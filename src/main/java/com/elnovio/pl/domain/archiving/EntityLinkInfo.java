/*
 * Represents one directed link column between two EntityInfo nodes and derives which end is the
 * owner from the table metadata of the column. Equality and hashing combine the property with both
 * end nodes, so a copy with another target is a distinct link.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.LinkColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.ILinkPropertyInfo;

final class EntityLinkInfo {

  private final ILinkPropertyInfo _linkPropertyInfo;

  private final EntityInfo _from;

  private final EntityInfo _to;

  EntityLinkInfo(EntityInfo from, EntityInfo to, ILinkPropertyInfo linkPropertyInfo) {
    assert (from != null);
    assert (to != null);
    _linkPropertyInfo = linkPropertyInfo;
    _from = from;
    _to = to;
  }

  public EntityInfo getLinkFrom() {
    return _from;
  }

  public EntityInfo getLinkTo() {
    return _to;
  }

  /**
   * The direction flag decides the roles: if the owner points to the child, the source is the
   * owner; otherwise the target is. For example, a child-to-parent column that is not
   * owner-pointing gives the target as owner and the source as child.
   */
  public EntityInfo getOwner() {
    if (isOwnerPointingToChild()) {
      return getLinkFrom();
    } else {
      return getLinkTo();
    }
  }

  public EntityInfo getChild() {
    if (isOwnerPointingToChild()) {
      return getLinkTo();
    } else {
      return getLinkFrom();
    }
  }

  public ILinkPropertyInfo getPropertyInfo() {
    return _linkPropertyInfo;
  }

  public boolean isNullable() {
    return InternalMethods.asIEntityPropInfoInternal(_linkPropertyInfo).asLink().allowNullValue();
  }

  /**
   * Looks up the column's table metadata on every call instead of storing the result, so the
   * answer follows the current metadata.
   */
  public boolean isOwnerPointingToChild() {
    TableMetadata tableMetadata = TableMetadata.getTableMetadata(_linkPropertyInfo.getOwnersType());
    DBColumnMetadata column = tableMetadata.getColumn(_linkPropertyInfo);
    LinkColumnMetadata link = column.asLink();
    return link.isOwnerPointingToChild();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    EntityLinkInfo that = (EntityLinkInfo) o;

    if (!_from.equals(that._from)) {
      return false;
    }
    if (!_linkPropertyInfo.equals(that._linkPropertyInfo)) {
      return false;
    }
    if (!_to.equals(that._to)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier mix of the property, source and target hashes, matching the
    // three fields that equals compares.
    int result = _linkPropertyInfo.hashCode();
    result = 31 * result + _from.hashCode();
    result = 31 * result + _to.hashCode();
    return result;
  }

}
