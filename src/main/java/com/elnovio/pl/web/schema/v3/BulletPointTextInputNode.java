/*
 * Declares the BulletPointTextInput element, a text input that adds no attributes. It only sets
 * its element name and a description of the bullet-point rendering.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BulletPointTextInputNode extends TextInputTypeNode implements AbstractInputNode
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before use


  public static String getClassDescription()
  {
    return "An Input which precedes its value with a bullet point";
  }

  @Override
  public String getDefaultElementName()
  {
    return "BulletPointTextInput";
  }

}
