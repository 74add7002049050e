/*
 * Holds the Field children of one address definition, which are parsed from XML. Each child is
 * registered by name and, if it has a zone type, also by zone type. The children are kept in the
 * order they were parsed, and any child whose name repeats is set aside. After parsing, validate
 * checks every field and rejects the whole set if any duplicate was seen.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.ZoneType;
import gw.util.CiHashMap;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Fields extends AbstractNode implements ParentNode
{
  List<Field> duplicateFields = new ArrayList<Field>();

  Map<String, Field> nameToFieldMap = new CiHashMap<String, Field>();

  Map<ZoneType, Field> zoneCodeToFieldMap = new HashMap<ZoneType, Field>();

  public void addChild(Object child)
  {
    if (child instanceof Field)
    {
      Field field = (Field) child;
      // The first field with a given name wins. A later field with the same name goes only into
      // duplicateFields, so it never reaches the maps or fieldsInConfigOrder.
      Field dup = nameToFieldMap.get(field.getName());
      if (dup == null)
      {
        nameToFieldMap.put(field.getName(), field);
        // Fields without a zone type are left out of this map. If two fields share a zone type,
        // the later one replaces the earlier.
        if (field.getZoneType() != null)
        {
          zoneCodeToFieldMap.put(field.getZoneType(), field);
        }
        fieldsInConfigOrder.add(field);
      }
      else
      {
        duplicateFields.add(field);
      }
    }
  }

  AddressDef parent = null;

  public void setParent(BaseAbstractNode parent)
  {
    // The cast throws ClassCastException unless the parent node is an AddressDef.
    this.parent = (AddressDef) parent;
  }

  public AddressDef getParent()
  {
    return parent;
  }

  List<Field> fieldsInConfigOrder = new ArrayList<Field>();

  public Field getField(String fieldname)
  {
    return nameToFieldMap.get(fieldname);
  }

  public boolean containsField(String fieldname)
  {
    return nameToFieldMap.keySet().contains(fieldname);
  }

  public Set<String> getFieldNames()
  {
    return nameToFieldMap.keySet();
  }

  /**
   * At this point XML document should be parsed, and all address config data is accessible.
   *
   * @return result of the validation.
   */
  public boolean validate(AddressConfig config)
  {
    boolean valid = true;
    // The && short-circuits, so once one field fails, no later field is validated and only the
    // first failure's errors are recorded. For example, with fields A (bad) and B (bad), only A's
    // message is added.
    for (Field field : nameToFieldMap.values())
      valid = valid && field.validate(config);
    for (Field field : nameToFieldMap.values())
      valid = valid && field.validateAutoFillFields(config);
    // This runs after field validation, so duplicates force a false result even when every field
    // passed.
    if (!duplicateFields.isEmpty())
    {
      config.getErrors().add("Duplicate fields specified");
      return false;
    }
    return valid;
  }
}
