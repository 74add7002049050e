/*
 * Declares the contract for an official ID record, a Retireable subtype bean with typed access to
 * its subtype, load command ID, owning contact, ID value, ID type and jurisdiction. A static
 * property reference for each persisted property ties a property name to the "entity.OfficialID"
 * type, so callers can look up property metadata through these constants rather than loose
 * strings. Only the first six references have accessors here; retired value, create and update
 * time and user, bean version, ID and public ID have references but no methods in this interface.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OfficialIDStubI
      extends SubtypeBean, Retireable
{
  /**
   * Every *_PROP constant below passes this reference as its owning type, so changing it changes
   * the owner of all fourteen property references at once.
   */
  public final static EntityTypeReference<gw.pl.contact.entity.OfficialID> TYPE = new EntityIntrinsicTypeReference<gw.pl.contact.entity.OfficialID>("entity.OfficialID");

  /**
   * Each constant pairs TYPE with a property name, and the cache class is chosen by the property's
   * kind, which fixes what get() returns: Subtype is a typekey and yields ITypekeyPropertyInfo,
   * LoadCommandID is a column and yields IColumnPropertyInfo, Contact is a link and yields
   * ILinkPropertyInfo.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache( TYPE, "Contact" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> OFFICIALIDVALUE_PROP = new ColumnPropertyInfoCache( TYPE, "OfficialIDValue" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> OFFICIALIDTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "OfficialIDType" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache( TYPE, "State" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );


  /**
   * Subtype and LoadCommandID come with getters only, so they cannot be set through this
   * interface; Contact, OfficialIDValue, OfficialIDType and State each have a getter and setter
   * pair.
   */
  public gw.pl.contact.typekey.OfficialID getSubtype();

  public Long getLoadCommandID();

  public gw.pl.contact.entity.Contact getContact();

  public void setContact(gw.pl.contact.entity.Contact value);

  public java.lang.String getOfficialIDValue();

  public void setOfficialIDValue(java.lang.String value);

  public gw.pl.contact.typekey.OfficialIDType getOfficialIDType();

  public void setOfficialIDType(gw.pl.contact.typekey.OfficialIDType value);

  public gw.pl.geodata.zone.typekey.Jurisdiction getState();

  public void setState(gw.pl.geodata.zone.typekey.Jurisdiction value);

}
