/*
 * Declares the BooleanDropdownInput element, a value input that adds no attributes of its own. It
 * only supplies its element name and a description pointing authors to TypeKeyInput or RangeInput.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BooleanDropdownInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before use


  public static String getClassDescription()
  {
    return "An Input that renders as a drop-down list.  Consider using TypeKeyInput or RangeInput instead.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "BooleanDropdownInput";
  }

}
