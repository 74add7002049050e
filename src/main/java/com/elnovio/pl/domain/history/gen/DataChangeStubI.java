/*
 * Declares the public DataChange contract: a type reference for entity.DataChange, one property
 * reference per field built from that type and the field name, and the getter and setter each
 * field exposes. Description, ExternalReference, CreateDate, ExecuteDate, Gosu, Result, ID and
 * PublicID are column properties, CreateUser and ExecuteUser are links, and Status is a typekey.
 * ID and PublicID get references but no accessors here. The implementing stub passes these
 * references to its field methods.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.history.entity.DataChange;
import gw.pl.history.typekey.DataChangeStatus;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Interface to DataChange entity interface.
 */
public interface DataChangeStubI extends EventAware ,
                                         KeyableBean {

  /**
   * Every property reference below is built from this one, so changing the entity string changes
   * the type that all of them resolve against.
   */
  public static final EntityTypeReference<DataChange> TYPE =
    new EntityIntrinsicTypeReference<DataChange>( "entity.DataChange" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    new ColumnPropertyInfoCache(TYPE, "Description");
  
  String getDescription();
  
  void setDescription( String value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXTERNALREFERENCE_PROP =
    new ColumnPropertyInfoCache(TYPE, "ExternalReference");
  
  String getExternalReference();
  
  void setExternalReference( String value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATEDATE_PROP =
    new ColumnPropertyInfoCache(TYPE, "CreateDate");
  
  Date getCreateDate();
  
  void setCreateDate( Date value );


  /**
   * This is a link property, not a column; the stub reads it both as a User and, through the
   * internal interface, as a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
    new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  User getCreateUser();
  
  void setCreateUser( User value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTEDATE_PROP =
    new ColumnPropertyInfoCache(TYPE, "ExecuteDate");
  
  Date getExecuteDate();
  
  void setExecuteDate( Date value );


  public static final EntityPropertyInfoReference<ILinkPropertyInfo> EXECUTEUSER_PROP =
    new LinkPropertyInfoCache(TYPE, "ExecuteUser");
  
  User getExecuteUser();
  
  void setExecuteUser( User value );


  /**
   * A typekey property whose values are DataChangeStatus, read and written through the same plain
   * field methods as the date columns.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP =
    new TypekeyPropertyInfoCache(TYPE, "Status");
  
  DataChangeStatus getStatus();
  
  void setStatus( DataChangeStatus value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GOSU_PROP =
    new ColumnPropertyInfoCache(TYPE, "Gosu");
  
  String getGosu();
  
  void setGosu( String value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RESULT_PROP =
    new ColumnPropertyInfoCache(TYPE, "Result");
  
  String getResult();
  
  void setResult( String value );


  /**
   * It has a reference but no getter or setter in this interface, so the reference itself is all
   * this interface offers for ID.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    new ColumnPropertyInfoCache(TYPE, "ID");


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    new ColumnPropertyInfoCache(TYPE, "PublicID");


  // Constants for Entity Events
  public static final String DATACHANGEADDED_EVENT = "DataChangeAdded";
  /**
   * Event names are plain String constants; EditorIsExecutor sits beside the added, changed and
   * removed names of the same entity.
   */
  public static final String DATACHANGECHANGED_EVENT = "DataChangeChanged";
  public static final String DATACHANGEREMOVED_EVENT = "DataChangeRemoved";
  public static final String DATACHANGEEDITORISEXECUTOR_EVENT = "DataChangeEditorIsExecutor";
}
