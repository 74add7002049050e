/*
 * Declares the "NoteBodyInput" element as a TextInputNode subclass with its own description and
 * element name. The name is exposed as the ELEMENT_NAME constant.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class NoteBodyInputNode extends TextInputNode implements AbstractInputNode
{
  /**
   * The public constant lets other code refer to the element name without an instance, and
   * getDefaultElementName returns the same value.
   */
  public static final String ELEMENT_NAME = "NoteBodyInput";
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription()
  {
    return "An Input with the ability to convert note body to hyper links for URL and doc links";
  }

  @Override
  public String getDefaultElementName()
  {
    return ELEMENT_NAME;
  }
}
