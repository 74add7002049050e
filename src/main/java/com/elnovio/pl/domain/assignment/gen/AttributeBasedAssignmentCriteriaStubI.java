/*
 * Describes the AttributeBasedAssignmentCriteria entity to callers. TYPE resolves the entity by
 * its name, and each _PROP field builds a cached lookup of one property of that type, chosen by
 * property kind: link, array or column. Callers read and change the Group link through a getter
 * and setter, and change the AttributeCriteria array one element at a time through add and remove
 * rather than by replacing it.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AttributeBasedAssignmentCriteriaStubI extends Versionable {
  /**
   * Every _PROP below passes TYPE to its constructor, and interface fields initialize in textual
   * order, so TYPE must stay first or those caches would receive null.
   */
  public static final EntityTypeReference<AttributeBasedAssignmentCriteria> TYPE = new EntityIntrinsicTypeReference<AttributeBasedAssignmentCriteria>("entity.AttributeBasedAssignmentCriteria");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(AttributeBasedAssignmentCriteriaStubI.TYPE, "Group");
  /**
   * Array properties use ArrayPropertyInfoCache. The name string must match the entity's property
   * name exactly, because the lookup is by name.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ATTRIBUTECRITERIA_PROP = new ArrayPropertyInfoCache(AttributeBasedAssignmentCriteriaStubI.TYPE, "AttributeCriteria");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(AttributeBasedAssignmentCriteriaStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(AttributeBasedAssignmentCriteriaStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(AttributeBasedAssignmentCriteriaStubI.TYPE, "PublicID");

  public Group getGroup();

  public void setGroup(Group value);

  /**
   * There is no setter for this array. Callers change its contents only through the add and remove
   * methods below.
   */
  public AttributeCriteriaElement[] getAttributeCriteria();

  public void addToAttributeCriteria(AttributeCriteriaElement value);

  public void removeFromAttributeCriteria(AttributeCriteriaElement value);
}
