/*
 * Detects two differently named items that claim the same property value. Each instance remembers,
 * for every value, the first item that claimed it.
 */
package com.elnovio.commons.metadata.internal.validator;

import gw.xml.parser2.PLXMLNode;

import java.util.HashMap;

public abstract class DuplicateValidatorBase
{
  private final HashMap<String, String> _itemNamesByProperty = new HashMap<>();

  protected void validate(String itemName, String propertyName, String objectTypePlural, String propertyTypeSingular, ValidatorErrors errors, PLXMLNode locationNode)
  {
    if (propertyName == null)
    {
      return;
    }

    // The first claimant stays recorded, so a third clash is also reported against it, and a
    // repeat call for the same item stays silent. For example, entities A then B declaring table x
    // gives: The entities B and A declare the same table: x.
    String otherItemName = _itemNamesByProperty.get(propertyName);
    if (otherItemName != null)
    {
      if (!otherItemName.equals(itemName))
      {
        errors.addError(ValidationErrorSeverity.ERROR,
                0,
                "The " + objectTypePlural + " " + itemName + " and " + otherItemName + " declare the same " + propertyTypeSingular + ": " + propertyName,
                locationNode,null);
      }
    }
    else
    {
      _itemNamesByProperty.put(propertyName, itemName);
    }
  }
}
