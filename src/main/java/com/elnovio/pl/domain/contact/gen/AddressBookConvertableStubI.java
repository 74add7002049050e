/*
 * Declares the AddressBookUID accessors shared by AddressBookConvertable beans, plus two static
 * handles their implementations use: TYPE, a reference to the entity type by name, and
 * ADDRESSBOOKUID_DYNPROP, a dynamic column property reference that AddressBookConvertableStub
 * resolves against each owner's intrinsic type before reading or writing the value.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Provides access to {@code gw.pl.contact.entity.AddressBookConvertable} methods and
 * fields.
 */
public interface AddressBookConvertableStubI
  extends Bean
{
  ////////////////////////////////////////////////////////////////////
  // Entity type reference
  ////////////////////////////////////////////////////////////////////
  public static final EntityTypeReference<AddressBookConvertable> TYPE =
      new EntityIntrinsicTypeReference<AddressBookConvertable>( "entity.AddressBookConvertable" );

  ////////////////////////////////////////////////////////////////////
  // Field Names
  ////////////////////////////////////////////////////////////////////
  final static DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_DYNPROP = new ColumnDynPropertyInfo("AddressBookUID", "AddressBookUID");

  ////////////////////////////////////////////////////////////////////
  // Getters and Setters
  ////////////////////////////////////////////////////////////////////
  public String getAddressBookUID();
  /**
   * Nothing in this interface constrains the string, so any validation of the value lies with the
   * implementing bean.
   */
  public void setAddressBookUID( String value );

}
