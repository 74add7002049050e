/*
 * Declares the generic Input element, which adds no attributes or children of its own beyond what
 * ValueInputTypeNode provides and supplies only its class description and the default element name
 * "Input".
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class InputNode extends ValueInputTypeNode implements AbstractInputNode
{
  //<editor-fold desc="Metadata">
  static
  {
    PCFXMLNodeMetadataBuilder tmp = new PCFXMLNodeMetadataBuilder();
  }
  //</editor-fold>

  @SuppressWarnings( {"UnusedDeclaration"} )
  public InputNode()
  {
  }

  public static String getClassDescription()
  {
    // Help text for the element; the value-type-to-widget mapping it describes is not carried out
    // in this class.
    return "A generic Input, which can be bound to any value. The type of the value widget (e.g., textbox, dropdown or checkbox) " +
           "will be determined dynamically based on the value type, for example: " +
           "<ul>" +
           "<li>Boolean - BooleanRadioInput " +
           "<li>Date - DateInput " +
           "<li>TypeKey - TypeKeyInput" +
           "</ul> If no such mapping is found, the default is to use a TextInput. " +
           "In general, this tag should be used where possible in preference to a more specific tag, " +
           "unless the special attributes of the specific tag are needed.";
  }

  public String getDefaultElementName()
  {
    return "Input";
  }

}
