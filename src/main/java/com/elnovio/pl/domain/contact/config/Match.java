/*
 * A Fields set for a Match section that also checks each field's value. A typekey field's value
 * must exist in the typelist of the property, or an error is recorded. Any other value is looked
 * up in zone data for the parent's country and for the zone type of the same-named field in the
 * parent's own Fields. A miss there only adds a warning.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;

import gw.entity.ITypeList;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

public class Match extends Fields
{
  static final String NON_EXISTENT_TYPE_KEY_VALUE = "Field references non-existent type key value:";

  static final String BAD_FIELD_MATCH_VALUE = "Field match value does not exist in zone data: ";

  @Override
  public boolean validate(AddressConfig config)
  {
    // The inherited checks run first, and && then skips the per-field checks once any check has
    // failed.
    boolean valid = super.validate(config);

    for (Field field : nameToFieldMap.values())
      valid = valid && validateField(config, field);

    return valid;
  }

  public boolean validateField(AddressConfig config, Field field)
  {
    // A missing value makes validation fail without adding any error message.
    if (field.getValue() == null)
      return false;

    boolean valid = true;

    if (field.isTypeKey())
    {
      IPropertyInfo propertyInfo =
      AddressAutofillable.TYPE.get().getTypeInfo().getProperty(field.getName());
      ITypeList typeList = ((ITypekeyPropInfoInternal) propertyInfo).getTypeList();

      if (typeList.getTypeKey(field.getValue()) == null)
      {
        config.getErrors().add(
            NON_EXISTENT_TYPE_KEY_VALUE
                + " name="
                + field.getName()
                + ", value=" + field.getValue());
        valid = false;
      }
    }
    else  // this field is not a TypeKey, check if a zone item exist with this value
    {
      // The parent field is inherited from Fields and holds the enclosing AddressDef.
      Country country = parent.getCountry();
      // Match fields may lack a zone type, so the zone type comes from the field with the same
      // name in the AddressDef's main Fields.
      ZoneType zoneType = getFieldZoneType(field.getName());

      // If the country or the zone type is null, the lookup is skipped and the field still counts
      // as valid.
      if (country != null && zoneType != null)
      {
        Zone zone = Zone.finder.findZone(country, zoneType, field.getValue());
        if (zone == null)
        {
          // Only a warning is added, so valid stays true.
          config.getWarnings().add(BAD_FIELD_MATCH_VALUE
              + "name="
              + field.getName()
              + ", value="
              + field.getValue());
        }
      }
      // TODO: What the error message if the country or zoneType is null?
    }

    return valid;
  }

  public ZoneType getFieldZoneType(String fieldName)
  {
    // Returns null if the AddressDef has no Fields or has no field of that name.
    if (parent.getFields() == null)
      return null;
    if (parent.getFields().getField(fieldName) == null)
      return null;

    return parent.getFields().getField(fieldName).getZoneType();
  }
}
