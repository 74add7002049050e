/*
 * Declares a HiddenLink, a node that takes all of its behaviour from ActionBaseNode and adds only
 * its own element name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenLinkNode extends ActionBaseNode
{

  public static String getClassDescription() {
    return "An invisible link that can only be invoked by JavaScript or a keyboard shortcut";
  }

  public java.lang.String getDefaultElementName()
  {
        return "HiddenLink";
      }
  
 static {
    new PCFXMLNodeMetadataBuilder();
    // HiddenLinkNode has no attributes or child elements
  }

}
