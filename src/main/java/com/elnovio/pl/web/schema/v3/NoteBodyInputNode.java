/*
 * Schema node for the NoteBodyInput element. It adds no attributes to TextInputNode and only
 * supplies its own element name and description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class NoteBodyInputNode extends TextInputNode implements AbstractInputNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "An Input with the ability to convert note body to hyper links for URL and doc links";}
  @Override
  public String getDefaultElementName()  { return "NoteBodyInput"; }
}
