/*
 * Declares the user-group statistics entity's type reference, its property references and its
 * public accessors. The stub reads and writes its fields through these references, so a property
 * renamed here changes which field every matching accessor touches.
 */
package com.elnovio.pl.domain.statistics.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.statistics.entity.UserGroupStats;

import java.util.Date;

public interface UserGroupStatsStubI extends KeyableBean {

  /**
   * Refers to the entity type by the name entity.UserGroupStats. The property caches below are
   * built against it, and interface fields are initialized in textual order, so this field must
   * stay above them.
   */
  public static EntityTypeReference<UserGroupStats> TYPE = new EntityIntrinsicTypeReference("entity.UserGroupStats");


  /**
   * User and Group are link properties, and their raw stored value is a Key. CalculateDate, ID and
   * PublicID are plain column properties.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE,  "User");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE,  "Group");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CALCULATEDATE_PROP = new ColumnPropertyInfoCache(TYPE,  "CalculateDate");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,  "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,  "PublicID");

  User getUser();
  void setUser(User user);

  Group getGroup();
  void setGroup(Group group);

  Date getCalculateDate();
  void setCalculateDate(Date calculateDate);
}
