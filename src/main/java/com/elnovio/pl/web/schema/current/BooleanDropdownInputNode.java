/*
 * Adds no attributes of its own to ValueInputTypeNode. It only supplies the BooleanDropdownInput
 * element name and description, after creating a builder instance at class initialization.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BooleanDropdownInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  public static String getClassDescription()
  {
    return "An Input that renders as a drop-down list.  Consider using TypeKeyInput or RangeInput instead.";
  }

  public String getDefaultElementName()
  {
    return "BooleanDropdownInput";
  }
}
