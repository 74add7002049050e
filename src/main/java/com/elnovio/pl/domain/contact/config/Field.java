package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * One configured address field, built from XML; a parent Fields (or Match, which extends it) holds
 * it by name.
 */
public class Field extends AbstractNode implements ParentNode
{
  /**
   * A field can be autofilled only when it has at least one AutoFillFromFields child.
   */
  public boolean canBeAutofilled()
  {
    return !autoFillFromFieldsList.isEmpty();
  }

  List<AutoFillFromFields> autoFillFromFieldsList = new ArrayList<AutoFillFromFields>();
  /**
   * Built lazily on first call to getAutoFillFromZoneTypes; stays null until then.
   */
  private List<ZoneType> autoFillFromZoneTypesList = null;

  /**
   * Children of any other type are ignored; a second ValidatorDef replaces the first.
   */
  public void addChild(Object child)
  {
    if (child instanceof AutoFillFromFields)
    {
      autoFillFromFieldsList.add(((AutoFillFromFields) child));
    }
    else if (child instanceof ValidatorDef )
    {
      _validator = (ValidatorDef ) child;
    }
  }

  public Fields getParent()
  {
    return _parent;
  }

  public void setParent(BaseAbstractNode parent)
  {
    // By asserting the instance of the parent object with this cast, the result will be a ClassCastException
    // if the parent is not the proper Java type and that ClassCastException will be exactly the one expected.
    _parent = (Fields) parent;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    this._name = name;
  }

  public ZoneType getZoneType()
  {
    return _zoneType;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }

  public ValidatorDef getValidator()
  {
    return _validator;
  }

  /**
   * Keeps the raw code for error text; the resolved ZoneType is null when no type key matches it.
   */
  public void setZonecode(String zonecode)
  {
    this._zonecode = zonecode;
    this._zoneType = ZoneType.getTypeKey(zonecode);
  }

  private String _name;
  private ZoneType _zoneType;
  private String _zonecode;
  private String _value;
  private ValidatorDef _validator;
  private Fields _parent;
  private Integer _autocompleteTriggerChars = 0;

  static final String NON_EXISTENT_ADDRESS_FIELD = "Field references non-existent address field: ";
  static final String UNDEFINED_ZONE_TYPE = "Zone type is not defined for field with name ";

  /**
   * @return list of ZoneTypes for autofillgroups in the field
   */
  public List<ZoneType> getAutoFillFromZoneTypes()
  {
    // The list is cached on first use, so AutoFillFromFields added after this call are not
    // reflected in it.
    if (autoFillFromZoneTypesList == null)
    {
      autoFillFromZoneTypesList = new ArrayList<ZoneType>(autoFillFromFieldsList.size());
      for (AutoFillFromFields autofill : autoFillFromFieldsList)
        autoFillFromZoneTypesList.add(autofill.zoneType);
    }
    return autoFillFromZoneTypesList;
  }

  /**
   * Validates every AutoFillFromFields subsection.
   *
   * @return result of the validation.
   */
  public boolean validateAutoFillFields(AddressConfig config)
  {
    boolean valid = true;
    // The && short-circuits, so validation stops at the first failing group and later groups add
    // no errors.
    for (AutoFillFromFields autofill : autoFillFromFieldsList)
      valid = valid && autofill.validate(config);
    return valid;
  }

  /**
   * At this point XML document should be parsed, and all address config data is accessible.
   *
   * @return result of the validation.
   */
  public boolean validate(AddressConfig config)
  {
    boolean valid = true;
    // The name must be a property of AddressAutofillable, checked case as the type system does it.
    if (AddressAutofillable.TYPE.get().getTypeInfo().getProperty(_name) == null)
    {
      config.getErrors().add(NON_EXISTENT_ADDRESS_FIELD + _name);
      valid = false;
    }
    // _zoneType may be null for <Match/> sections
    if (!((this.getParent()) instanceof Match) && _zoneType == null)
    {
      // The country for the message comes from the first address definition; an empty list throws
      // here.
      String code = config.getAddressDefs().get(0).getCountry().getCode();
      config.getErrors().add("ZoneType code \"" + this._zonecode + "\" does not exist for field \"" + this._name + "\" in " + code + "/address-config.xml");

      valid = false;
    }

    return valid;
  }

  /**
   * @return If this field is a typekey or not.
   */
  public boolean isTypeKey()
  {
    // Also false when the name is not a property of AddressAutofillable at all.
    return AddressAutofillable.TYPE.get().getTypeInfo().getProperty(getName()) instanceof ITypekeyPropInfoInternal;
  }

  public Integer getAutocompleteTriggerChars()
  {
    return _autocompleteTriggerChars;
  }

  public void setAutocompleteTriggerChars(Integer minWordSize)
  {
    _autocompleteTriggerChars = minWordSize;
  }
}
