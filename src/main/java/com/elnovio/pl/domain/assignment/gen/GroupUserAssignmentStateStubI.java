/*
 * Declares the accessor contract for the GroupUserAssignmentState entity. A single TYPE reference
 * names the entity, and each *_PROP constant pairs that TYPE with one property name, so
 * implementations look up column or link metadata through a shared cache. Getters and setters
 * cover the two Integer load values and the Group and User links.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupUserAssignmentStateStubI extends Versionable {

  /**
   * Every property cache below is built from this TYPE, so all of them resolve against the same
   * entity type name.
   */
  EntityTypeReference<GroupUserAssignmentState> TYPE = new EntityIntrinsicTypeReference<GroupUserAssignmentState>(
      "entity.GroupUserAssignmentState");

  /**
   * LoadCommandID has only a getter in this contract, so callers of this interface can read it but
   * not set it.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * ActivityLoad and ReviewLoad are boxed Integer columns, so getters can return null where an int
   * could not.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVITYLOAD_PROP = new ColumnPropertyInfoCache(TYPE, "ActivityLoad");

  EntityPropertyInfoReference<IColumnPropertyInfo> REVIEWLOAD_PROP = new ColumnPropertyInfoCache(TYPE, "ReviewLoad");

  /**
   * Group and User are link properties, so they use LinkPropertyInfoCache rather than
   * ColumnPropertyInfoCache.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");

  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE, "User");

  /**
   * BeanVersion, ID and PublicID have property references here but no accessors declared in this
   * interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  Long getLoadCommandID();


  Integer getActivityLoad();


  void setActivityLoad(Integer value);


  Integer getReviewLoad();


  void setReviewLoad(Integer value);


  /**
   * The Group link keeps a getter and setter but both are marked deprecated, so callers get a
   * compiler warning.
   */
  @Deprecated
  GroupAssignmentState getGroup();


  @Deprecated
  void setGroup(GroupAssignmentState value);


  User getUser();


  void setUser(User value);

}
