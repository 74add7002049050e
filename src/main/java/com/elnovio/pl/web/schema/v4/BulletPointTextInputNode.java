package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

//CHECKSTYLE:OFF
public class BulletPointTextInputNode extends TextInputTypeNode implements AbstractInputNode ////## extends "TextInputTypeNode"
{

  // the builder instance is not kept; only its constructor runs
  static {
    // The node declares no attributes of its own, so this block's only effect is constructing the
    // builder at class load.
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input which precedes its value with a bullet point";
  }



  @Override
  public String getDefaultElementName() {
    // This element name must match the one PCF files use.
    return "BulletPointTextInput";
  }
  
}
