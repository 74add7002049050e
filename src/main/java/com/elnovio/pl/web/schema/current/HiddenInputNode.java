/*
 * Declares a HiddenInput, an input that takes all of its attributes from ValueInputTypeNode and
 * adds no attributes or children of its own.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  public static String getClassDescription() {
    return "An input which is present client-side but never displayed to nor editable by the user.  Consider using a Variable instead if the value doesn't need to be present on the client.";
  }

  public java.lang.String getDefaultElementName()
  {
        return "HiddenInput";
      }
  
  static {
      // The builder is created and left unused, and no declarations follow it.
      new PCFXMLNodeMetadataBuilder();
        // No child lists or single child elements for HiddenInputNode
    }
  
}
