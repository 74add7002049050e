/*
 * Describes the DynamicAssignmentState entity. TYPE resolves it by name, and the _PROP fields
 * cache lookups for its own columns, its retire, audit and version columns, and its last-review
 * and last-activity user and group links. The interface declares accessors only for the
 * LockingColumn, Fingerprint and GroupOnly columns. Most other accessors come from
 * LastAssignedUserContainerBase and Retireable, and the internal interface adds the LockingColumn
 * setter.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DynamicAssignmentStateStubI extends LastAssignedUserContainerBase, Retireable {
  /**
   * TYPE must remain above every _PROP that reads it during initialization, because the fields
   * initialize in textual order.
   */
  public static final EntityTypeReference<DynamicAssignmentState> TYPE = new EntityIntrinsicTypeReference<DynamicAssignmentState>("entity.DynamicAssignmentState");
  /**
   * Only a getter is declared here. Writes go through the internal interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "LockingColumn");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FINGERPRINT_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "Fingerprint");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROUPONLY_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "GroupOnly");
  /**
   * These retire, audit and version property references have no accessors declared in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "PublicID");
  /**
   * The four last-assigned links are registered against this TYPE, but the implementing proxy
   * reads and writes them through the LastAssignedUserContainerBase delegate, not through these
   * references.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWUSER_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "LastReviewUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYUSER_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "LastActivityUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWGRP_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "LastReviewGrp");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYGRP_PROP = new LinkPropertyInfoCache(DynamicAssignmentStateStubI.TYPE, "LastActivityGrp");

  public Integer getLockingColumn();

  public String getFingerprint();

  public void setFingerprint(String value);

  /**
   * Named with "is" but returns a boxed Boolean, which can be null.
   */
  public Boolean isGroupOnly();

  public void setGroupOnly(Boolean value);
}
