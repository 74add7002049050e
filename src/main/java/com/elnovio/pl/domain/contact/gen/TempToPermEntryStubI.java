/*
 * Defines the TempToPermEntry entity contract: a versioned bean holding a temporary ID string, a
 * permanent ID string and a link to a ContactUpdateResult. It carries a type reference and one
 * property reference per field. TempToPermEntryStub reads and writes fields through these
 * constants, so each name string must match the entity's field name.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TempToPermEntryStubI extends Versionable {

  /**
   * Type reference looked up by "entity.TempToPermEntry". Every property constant below is built
   * from it and relies on it being initialised first, which this declaration order ensures.
   */
  public static final EntityTypeReference<TempToPermEntry> TYPE = new EntityIntrinsicTypeReference<TempToPermEntry>("entity.TempToPermEntry");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEMPID_PROP = new ColumnPropertyInfoCache(TYPE, "TempId");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERMID_PROP = new ColumnPropertyInfoCache(TYPE, "PermId");
  /**
   * Link reference yielding ILinkPropertyInfo. The stub uses it both for the entity getter and for
   * the getter that returns a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACTUPDATERESULT_PROP = new LinkPropertyInfoCache(TYPE, "ContactUpdateResult");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  //==========================================================================
  //   Methods - tempId
  //==========================================================================

  public String getTempId();

  public void setTempId(String value);

  //==========================================================================
  //   Methods - permId
  //==========================================================================

  public String getPermId();

  public void setPermId(String value);

  //==========================================================================
  //   Methods - contactUpdateResult
  //==========================================================================

  public ContactUpdateResult getContactUpdateResult();

  /**
   * Setting the link here with an entity and setting it with a Key through the internal interface
   * both write this one property.
   */
  public void setContactUpdateResult(ContactUpdateResult value);

}
