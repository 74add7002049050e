package com.elnovio.pl.domain.contact;

import com.elnovio.pl.metadata.datatype.ValidatorDef;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

/**
 * Per-country description of address fields, their zone types, validators and autofill rules.
 */
public interface AddressDefinition
{
  /**
   * @return  The name of the fields or properties which are recognized by the logical names in this class.
   */
  public String[] getFieldNames();

  /**
   * Return the zone types that an address field can auto-fill.
   *
   * @param addrField The address field (zipcode, locality, adminarea)
   * @return  The zone types that this address field can help to fill
   */
  public List<ZoneType> getAutoFillFromZoneTypes(String addrField);

  /**
   * Inverse of getAutoFillFromZoneTypes: the fields whose values this field can fill in.
   */
  public List<String> getFieldsThatAreAutofilledFromThisField(String addrField);

  /**
   * @return  The zone type that this address field represents
   */
  public ZoneType getZoneType(String addrField);

  /**
   * @return  The address field that represents this zone type
   */
  public String getAddressFieldName(ZoneType zoneType);

  /**
   * @return  The validator for this address field
   */
  public ValidatorDef getValidator(String addrField);
  
  /**
   * The country this definition applies to.
   */
  public Country getCountry();
  
  /**
   * When false, callers can skip the autofill lookups.
   */
  public boolean supportsAutofill();
  
  /**
   * Number of characters typed in the field before autocomplete is triggered.
   */
  public int getAutocompleteTriggerChars(String field);
}
