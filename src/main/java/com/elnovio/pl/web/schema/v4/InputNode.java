/*
 * Declares the generic Input element, which adds no attributes or children of its own. Everything
 * else comes from ValueInputTypeNode, and this class supplies only the element name and its
 * description text.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class InputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public String getDefaultElementName ()
  {
    return ("Input");
  }

  /**
   * The adjacent string literals joined by + are folded into a single constant at compile time.
   */
  public static java.lang.String getClassDescription ()
  {
    return ("A generic Input, which can be bound to any value. The type of the" +
            " value widget (e.g., textbox, dropdown or checkbox) will be determined" +
            " dynamically based on the value type, for example: <ul><li>Boolean" +
            " - BooleanRadioInput <li>Date - DateInput <li>TypeKey - TypeKeyInput</ul>" +
            " If no such mapping is found, the default is to use a TextInput." +
            " In general, this tag should be used where possible in preference to a more" +
            " specific tag, unless the special attributes of the specific tag are needed.");
  }

}
