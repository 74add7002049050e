/*
 * Declares the NoteBodyInput element, a TextInput variant for note bodies; it adds no attributes,
 * only its own description and element name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class NoteBodyInputNode
  extends TextInputNode
  implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "An Input with the ability to convert note body to hyper links for URL and doc links";
  }

    public String getDefaultElementName()
    {
      return "NoteBodyInput";
    }
}
