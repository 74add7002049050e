/*
 * Declares the public accessors of the GroupSearchCriterion entity and the static metadata handles
 * behind them: an entity type reference, and per-property references keyed by that type and a
 * property name. AssignedToGroup is a link to a Group, so its handle is a link property reference,
 * while IncludeSubGroups is a plain column. The raw foreign-key accessors for the link are
 * declared only on the internal interface.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.custom.entity.GroupSearchCriterion;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupSearchCriterionStubI extends Versionable {
  
  
  public static final EntityTypeReference<GroupSearchCriterion> TYPE = new EntityIntrinsicTypeReference<GroupSearchCriterion>("entity.GroupSearchCriterion");
  
  
  /**
   * Returns the foreign entity this entity refers to.
   */
  public Group getAssignedToGroup();
  
  public void setAssignedToGroup(Group value);
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDTOGROUP_PROP = new LinkPropertyInfoCache(TYPE,"AssignedToGroup");
  
  /**
   * Returns a boxed Boolean, so an unset value can come back as null, and unboxing it into a
   * boolean would then throw NullPointerException.
   */
  public Boolean isIncludeSubGroups();
  
  public void setIncludeSubGroups(Boolean val);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDESUBGROUPS_PROP = new ColumnPropertyInfoCache(TYPE,"IncludeSubGroups");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
}
