/*
 * Holds one parsed address definition: a match section that selects a country and a fields section
 * describing each address field. The parser passes child nodes to addChild. getCountry stays null
 * until validate resolves the country from the match's "Country" field. The other queries look up
 * per-field settings in the Fields node, such as zone type, trigger length, validator and autofill
 * sources, and they expect a Fields child to have been set.
 */
package com.elnovio.pl.domain.contact.config;

import com.google.common.base.Objects;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.domain.contact.AddressDefinition;
import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressDef extends AbstractNode implements ParentNode, AddressDefinition {
  private Fields fields;
  private Match match;
  /**
   * Defaults to 1 when the configuration gives no priority.
   */
  private Integer priority = 1;
  private Country country;
  private String name;

  @Override
  public void addChild(Object obj) {
    if (obj instanceof Match) {
      match = (Match) obj;
    }
    else if (obj instanceof Fields) {
      fields = (Fields) obj;
    }
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Fields getFields() {
    return fields;
  }

  public void setFields(Fields fields) {
    this.fields = fields;
  }

  public Match getMatch() {
    return match;
  }

  public void setMatch(Match match) {
    this.match = match;
  }

  public Integer getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public Country getCountry() {
    return country;
  }

  /**
   * True as soon as one field can be autofilled; an empty field map gives false.
   */
  public boolean supportsAutofill() {
    if (fields.nameToFieldMap.isEmpty()) {
      return false;
    } else {
      for (Field f : fields.nameToFieldMap.values()) {
        if (f.canBeAutofilled())
          return true;
      }
      return false;
    }
  }

  public int getAutocompleteTriggerChars(String addressFieldName) {
    Field f = fields.getField(addressFieldName);
    // An unknown field name yields 0.
    return (f == null) ? 0 : f.getAutocompleteTriggerChars();
  }

  public boolean validate(AddressConfig config) {
    boolean valid = true;

    Field countryField = match.getField("Country");
    if (countryField != null) {
      // The country value in the match must name an existing Country typekey.
      country = Country.getTypeKey(countryField.getValue());
      if (country == null) {
        config.getErrors().add("Address definition defines a country match but the country does not have a corresponding geography: country=" + countryField.getValue());
        valid = false;
      }
    }
    else {
      config.getErrors().add("Address definition does not define a geography or a country match.");
      valid = false;
    }

    // Returns early so field and match checks never run with an unresolved country. The && below
    // also skips the match check when the fields check fails.
    if (!valid) {
      return valid;
    }

    return fields.validate(config) && match.validate(config);
  }

  public String[] getFieldNames() {
    return fields.getFieldNames().toArray(new String[fields.getFieldNames().size()]);
  }

  /**
   * Never returns null; an unknown field or an absent list gives an empty list.
   */
  public List<ZoneType> getAutoFillFromZoneTypes(String addressFieldName) {
    Field f = fields.getField(addressFieldName);
    List<ZoneType> autofillZoneTypes = null;
    if (f != null) {
      autofillZoneTypes = f.getAutoFillFromZoneTypes();
    }
    if (autofillZoneTypes == null) {
      autofillZoneTypes = Collections.emptyList();
    }
    return autofillZoneTypes;
  }

  /**
   * Collects other fields that list this field's zone type among their autofill sources. Example:
   * if "City" has the city zone type, any field whose autofill list holds that type is returned. A
   * field appears once per matching entry, so repeated entries give duplicates.
   */
  public List<String> getFieldsThatAreAutofilledFromThisField(String thisField) {
    List<String> fieldNames = new ArrayList<String>();
    Field field = fields.nameToFieldMap.get(thisField);
    if (field != null) {
      ZoneType fieldZoneType = field.getZoneType();
      for (Field f : fields.nameToFieldMap.values()) {
        if (f == field) {
          continue; // no point checking if a field is autofilled from itself
        }
        for (AutoFillFromFields autofillFields : f.autoFillFromFieldsList) {
          // Objects.equal counts two nulls as equal, so a field without a zone type matches
          // autofill entries whose code resolved to nothing.
          if (Objects.equal(fieldZoneType, autofillFields.getZoneType())) {
            fieldNames.add(f.getName());
          }
        }
      }
    }
    return fieldNames;
  }

  public ZoneType getZoneType(String addressFieldName) {
    Field f = fields.getField(addressFieldName);
    return f == null ? null : f.getZoneType();
  }

  /**
   * Scans in configuration order, so the first field with the zone type wins; returns null when
   * none has it.
   */
  public String getAddressFieldName(ZoneType zt) {
    for (Field f : fields.fieldsInConfigOrder) {
      if (Objects.equal(f.getZoneType(), zt)) {
        return f.getName();
      }
    }
    return null;
  }

  public ValidatorDef getValidator(String addressFieldName) {
    Field f = fields.getField(addressFieldName);
    return f == null ? null : f.getValidator();
  }
}
