package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A generic Input, which can be bound to any value.  The type of the value widget (e.g., textbox, dropdown or checkbox) will be determined dynamically based on the value type, for example:
 * <ul><li>Boolean - BooleanRadioInput
 * <li>Date - DateInput
 * <li>TypeKey - TypeKeyInput</ul>
 * If no such mapping is found, the default is to use a TextInput.  In general, this tag should be used where possible in preference to a more specific tag, unless the special attributes of the specific tag are needed. */
public class InputNode extends ValueInputTypeNode implements AbstractInputNode
{
  /**
   * This runs only the shared metadata builder step; all of the attributes come from
   * ValueInputTypeNode.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "A generic Input, which can be bound to any value. The type of the value widget (e.g., textbox, dropdown or checkbox) will "
           + "be determined dynamically based on the value type, for example:"
           + " <ul><li>Boolean - BooleanRadioInput"
           + " <li>Date - DateInput"
           + " <li>TypeKey - TypeKeyInput</ul>"
           + " If no such mapping is found, the default is to use a TextInput. In general, this tag should be used where possible "
           + "in preference to a more specific tag, unless the special attributes of the specific tag are needed.";

  }

  /**
   * This is the element tag name written to PCF XML, so renaming it changes which elements parse
   * as this node.
   */
  public String getDefaultElementName()
  {
    return "Input";
  }
}
