package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A generic Input, which can be bound to any value. The type of the value widget (e.g., textbox, dropdown or checkbox)
 * will be determined dynamically based on the value type, for example:
 * <ul>
 * <li>Boolean - BooleanInput
 * <li>Date - DateInput
 * <li>TypeKey - TypeKeyInput
 * </ul>
 * If no such mapping is found, the default is to use a TextInput.
 * In general, this tag should be used where possible in preference to a more specific tag, unless the special
 * attributes of the specific tag are needed.
 */
public class InputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    // Unlike most siblings, this class declares no fields of its own. Everything it has comes from
    // ValueInputTypeNode.
    new XMLNodeMetadataBuilder();
  }

  /**
   * This is the same text as the Javadoc, flattened into one line of HTML.
   */
  public static String getClassDescription() {
    return "A generic Input, which can be bound to any value. The type of the value widget (e.g., textbox, dropdown or checkbox) will be determined dynamically based on the value type, for example: <ul><li>Boolean - BooleanInput<li>Date - DateInput<li>TypeKey - TypeKeyInput</ul> If no such mapping is found, the default is to use a TextInput. In general, this tag should be used where possible in preference to a more specific tag, unless the special attributes of the specific tag are needed.";
  }

  @Override
  public String getDefaultElementName() {
    return "Input";
  }
}
