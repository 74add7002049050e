/*
 * Defines the TmpContactAddressLink entity contract as a keyable bean rather than a versioned one.
 * It holds a single Long temporary address ID, along with references for ID and public ID.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.contact.entity.TmpContactAddressLink;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TmpContactAddressLinkStubI extends KeyableBean {

  /**
   * Type reference looked up by the name "entity.TmpContactAddressLink". The three property
   * constants below are built from it, so they must follow it in declaration order.
   */
  public static final EntityTypeReference<TmpContactAddressLink> TYPE = new EntityIntrinsicTypeReference<TmpContactAddressLink>("entity.TmpContactAddressLink");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEMPADDRESSID_PROP = new ColumnPropertyInfoCache(TYPE, "TempAddressID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  //==========================================================================
  //   Methods - tempAddressID
  //==========================================================================

  public Long getTempAddressID();

  /**
   * Takes a boxed Long, so the field type admits null.
   */
  public void setTempAddressID(Long value);

}
