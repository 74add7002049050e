package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

//CHECKSTYLE:OFF
public class BooleanDropdownInputNode extends ValueInputTypeNode implements AbstractInputNode ////## extends "ValueInputTypeNode"
{

  // the builder instance is not kept; only its constructor runs
  static {
    // The class declares no attributes, so this block only runs the builder constructor when the
    // class loads.
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input that renders as a drop-down list.  Consider using TypeKeyInput or RangeInput instead.";
  }



  @Override
  public String getDefaultElementName() {
    return "BooleanDropdownInput";
  }
  
}
