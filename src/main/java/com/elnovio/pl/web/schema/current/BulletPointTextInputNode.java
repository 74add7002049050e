/*
 * Adds no attributes to TextInputTypeNode. It only names the BulletPointTextInput element and
 * gives its description, creating a builder instance when the class is initialized.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BulletPointTextInputNode extends TextInputTypeNode implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  public static String getClassDescription()
  {
    return "An Input which precedes its value with a bullet point";
  }

  public String getDefaultElementName()
  {
    return "BulletPointTextInput";
  }
}
