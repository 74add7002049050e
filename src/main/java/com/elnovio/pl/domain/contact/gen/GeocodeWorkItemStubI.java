package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.GeocodeWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

/**
 * Public view of the GeocodeWorkItem entity: its type and property handles and the accessors that are not
 * reserved to GeocodeWorkItemInternalStubI.
 */
public interface GeocodeWorkItemStubI extends WorkItem, KeyableBean {
  /**
   * The type name must match the entity's declared name, because ADDRESS_PROP is resolved against
   * this type.
   */
  EntityTypeReference<GeocodeWorkItem> TYPE = new EntityIntrinsicTypeReference<GeocodeWorkItem>("entity.GeocodeWorkItem");
  /**
   * Link handle read and written by getAddress and setAddress.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "Address");

  public Address getAddress();

  public void setAddress(Address value);
}
