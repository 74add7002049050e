/*
 * Public contract for the group-user link entity. It names its entity type, builds one property
 * reference per persisted property from that type, declares the accessors the stub implements, and
 * defines three event name strings. Through EventAware and Versionable it also carries event
 * handling and versioning.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LoadFactorType;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public  interface GroupUserStubI extends EventAware, Versionable {


  /**
   * Each PROP constant below is built from TYPE. Interface fields initialise in textual order, so
   * TYPE must stay first; a qualified reference to a later-declared TYPE would compile but would
   * read null.
   */
  EntityTypeReference<GroupUser> TYPE = new EntityIntrinsicTypeReference<GroupUser>("entity.GroupUser");

  /**
   * Each constant pairs the entity type with a property name string. The names must match the
   * entity's property names exactly, since get() resolves them by that name.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> MEMBER_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "Member");
  EntityPropertyInfoReference<IColumnPropertyInfo> MANAGER_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "Manager");
  EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD1_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "TextField1");
  EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD2_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "TextField2");
  EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD3_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "TextField3");
  /**
   * Group and User are link properties. That is why the stub can read them either as entities
   * through getFieldValue or as raw Keys through getRawFieldValue.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(GroupUserStubI.TYPE, "Group");
  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(GroupUserStubI.TYPE, "User");
  /**
   * LoadFactorType is a typekey property, so it uses the typekey descriptor cache and not the
   * column one.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LOADFACTORTYPE_PROP = new TypekeyPropertyInfoCache(GroupUserStubI.TYPE, "LoadFactorType");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADFACTOR_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "LoadFactor");
  /**
   * BeanVersion, ID and PublicID have references here but no accessors declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(GroupUserStubI.TYPE, "PublicID");

  /**
   * Only the getter is public here. setLoadCommandID is defined on GroupUserStub without appearing
   * in this contract.
   */
  public Long getLoadCommandID();

  public Boolean isMember();
  public void setMember(Boolean value);

  public Boolean isManager();
  public void setManager(Boolean value);

  public String getTextField1();
  public void setTextField1(String value);

  public String getTextField2();
  public void setTextField2(String value);

  public String getTextField3();
  public void setTextField3(String value);

  public Group getGroup();
  public void setGroup(Group value);

  public User getUser();
  public void setUser(User value);

  public LoadFactorType getLoadFactorType();
  public void setLoadFactorType(LoadFactorType value);

  public Integer getLoadFactor();
  public void setLoadFactor(Integer value);

  /**
   * Event names for the added, changed and removed cases of a group-user record, given as plain
   * strings.
   */
  public static final String GROUPUSERADDED_EVENT = "GroupUserAdded";
  public static final String GROUPUSERCHANGED_EVENT = "GroupUserChanged";
  public static final String GROUPUSERREMOVED_EVENT = "GroupUserRemoved";
}
