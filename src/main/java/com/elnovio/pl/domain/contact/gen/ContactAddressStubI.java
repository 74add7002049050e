/*
 * Describes the ContactAddress entity, which links one Contact to one Address. It also carries an
 * address-book UID and a load-command ID, and takes on the Versionable contract.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookLinkable;
import gw.pl.contact.entity.CommonContactAddress;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactAddressStubI extends AddressBookLinkable, CommonContactAddress, Versionable {

  /**
   * Declared before the property references because interface fields are initialized in textual
   * order; a reference built while TYPE is still null would receive null as its entity type.
   */
  public static final EntityTypeReference<ContactAddress> TYPE = new EntityIntrinsicTypeReference<ContactAddress>("entity.ContactAddress");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  /**
   * Address and Contact are link properties, so they use LinkPropertyInfoCache, and their
   * accessors below take and return entities rather than keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "Address");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(TYPE, "Contact");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Only the getter is public here; the matching setter is declared in
   * ContactAddressInternalStubI.
   */
  public Long getLoadCommandID();

  public String getAddressBookUID();
  public void setAddressBookUID(String value);

  public Address getAddress();
  public void setAddress(Address value);

  public Contact getContact();
  public void setContact(Contact value);

}
