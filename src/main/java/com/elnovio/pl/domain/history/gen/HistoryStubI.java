/*
 * Declares the public History contract: a type reference for entity.History and, for each field, a
 * property reference built from that type and the field name, together with its accessors. Subtype
 * and LoadCommandID expose only getters here; their setters sit in the internal interface.
 * BeanVersion, ID and PublicID have references but no accessors. Type and CustomType are separate
 * typekey properties with their own value types.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.history.entity.History;
import gw.pl.history.typekey.CustomHistoryType;
import gw.pl.history.typekey.HistoryType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Interface to History entity interface.
 */
public interface HistoryStubI extends SubtypeBean ,
                                      Versionable {

  public static final EntityTypeReference<History> TYPE =
    new EntityIntrinsicTypeReference<History>( "entity.History" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
    new TypekeyPropertyInfoCache(TYPE, "Subtype");
  
  /**
   * Fully qualified because the imported History is the entity type used by TYPE, while Subtype
   * holds the typekey of the same simple name.
   */
  gw.pl.history.typekey.History getSubtype();


  /**
   * The stub casts this column's value to the boxed Long, so a null stored value comes back as
   * null instead of failing the cast.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
    new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  Long getLoadCommandID();


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    new ColumnPropertyInfoCache(TYPE, "Description");
  
  String getDescription();
  
  void setDescription( String value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTTIMESTAMP_PROP =
    new ColumnPropertyInfoCache(TYPE, "EventTimestamp");
  
  Date getEventTimestamp();
  
  void setEventTimestamp( Date value );


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RULEUID_PROP =
    new ColumnPropertyInfoCache(TYPE, "RuleUID");
  
  String getRuleUID();
  
  void setRuleUID( String value );


  /**
   * A link to User; the stub's getUserID reads this same field as a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP =
    new LinkPropertyInfoCache(TYPE, "User");
  
  User getUser();
  
  void setUser( User value );


  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP =
    new TypekeyPropertyInfoCache(TYPE, "Type");
  
  HistoryType getType();
  
  void setType( HistoryType value );


  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CUSTOMTYPE_PROP =
    new TypekeyPropertyInfoCache(TYPE, "CustomType");
  
  CustomHistoryType getCustomType();
  
  void setCustomType( CustomHistoryType value );


  /**
   * Declared alongside the Versionable contract this interface extends; no accessor for it appears
   * here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
    new ColumnPropertyInfoCache(TYPE, "BeanVersion");


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    new ColumnPropertyInfoCache(TYPE, "ID");


  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    new ColumnPropertyInfoCache(TYPE, "PublicID");


}
