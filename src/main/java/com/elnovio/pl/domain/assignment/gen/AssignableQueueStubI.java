/*
 * Declares the AssignableQueue entity type and a static property reference for each of its
 * properties. Each reference is built from TYPE and the property's name; column properties use the
 * column cache and links use the link cache. The editable fields have public getters and setters,
 * while the locking and load command columns get only getters here. The system columns at the end
 * have references but no accessors, so code reaches them through metadata lookups, such as the
 * DBColumnMetadata.getColumn calls in the consistency check builder.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Entity declaration for "AssignableQueue".
 */
public interface AssignableQueueStubI extends Retireable {


  /**
   * Declared first because every property reference below takes TYPE as an argument. Interface
   * fields are initialized in textual order, so a reference placed above this line would receive
   * null.
   */
  public static final EntityTypeReference<AssignableQueue> TYPE =
      (new EntityIntrinsicTypeReference<AssignableQueue>("entity.AssignableQueue"));


  /**
   * Read-only here; its setter is in AssignableQueueInternalStubI, as is the setter for
   * LoadCommandID.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP =
      new ColumnPropertyInfoCache(TYPE, "LockingColumn");



  public java.lang.Integer getLockingColumn();




  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      new ColumnPropertyInfoCache(TYPE, "LoadCommandID");



  public java.lang.Long getLoadCommandID();




  /**
   * A link property, so it uses the link cache. getGroup returns the Group entity, and the raw key
   * is reached through getGroupID in the internal interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP =
      new LinkPropertyInfoCache(TYPE, "Group");



  public Group getGroup();




  /**
   * Sets the linked "Group" field value.
   *
   * @see #getGroup()
   */
  public void setGroup(Group value);


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "Name");



  public java.lang.String getName();




  /**
   * Sets the "Name" field value.
   *
   * @see #getName()
   */
  public void setName(java.lang.String value);


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
      new ColumnPropertyInfoCache(TYPE, "Description");



  public java.lang.String getDescription();




  /**
   * Sets the "Description" field value.
   *
   * @see #getDescription()
   */
  public void setDescription(java.lang.String value);


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SUBGROUPVISIBLE_PROP =
      new ColumnPropertyInfoCache(TYPE, "SubGroupVisible");



  public java.lang.Boolean isSubGroupVisible();




  /**
   * Sets the "SubGroupVisible" field value.
   *
   * @see #isSubGroupVisible()
   */
  public void setSubGroupVisible(java.lang.Boolean value);


  /**
   * From here on, the references have no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      new ColumnPropertyInfoCache(TYPE, "RetiredValue");




  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      new ColumnPropertyInfoCache(TYPE, "CreateTime");





  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      new ColumnPropertyInfoCache(TYPE, "UpdateTime");





  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      new LinkPropertyInfoCache(TYPE, "CreateUser");




  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      new LinkPropertyInfoCache(TYPE, "UpdateUser");




  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");




  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");





  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");





}
