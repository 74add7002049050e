/*
 * Declares the public GroupParentView contract: a keyable bean that links a Group to another Group
 * named Parent through two link properties. It has ID and PublicID references but no version,
 * retire or audit fields.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.GroupParentView;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupParentViewStubI extends KeyableBean {
  /**
   * Both link references and the ID references below are tied to this entity name.
   */
  public static final EntityTypeReference<GroupParentView> TYPE = new EntityIntrinsicTypeReference<>("entity.GroupParentView");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PARENT_PROP = new LinkPropertyInfoCache(TYPE, "Parent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public gw.pl.community.entity.Group getGroup();
  
  public void setGroup(gw.pl.community.entity.Group Group);
  
  /**
   * Returns a Group, the same type as getGroup; Parent is a separate link property and is not
   * derived from Group in this interface.
   */
  public gw.pl.community.entity.Group getParent();
  
  public void setParent(gw.pl.community.entity.Group Parent);
}
