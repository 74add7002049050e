/*
 * Concrete toolbar-button schema node for adding iterator entries. It takes its add attributes and
 * pick-type lookup from AddActionTypeNode, the checked-values attributes from its interface, and
 * declares its own shortcut attribute. Its element name is AddButton.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddButtonNode
  extends AddActionTypeNode
  implements AbstractToolbarButtonNode, CheckedValuesAttributes
{
  /**
   * Declared here because AddActionTypeNode, unlike ActionBaseNode, has no shortcut attribute.
   */
  public static final XMLAttributeDeclaration<String> 
    SHORTCUT = new PCFXMLNodeMetadataBuilder().attribute("shortcut", String.class)
        .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  public static String getClassDescription()
  {
    return "A button to add new entries for the nearest iterator control after. " +
           "This button is only visible when the associated iterator control enables " +
           "\"add\" (i.e., with \"toAdd\", \"toCreateAndAdd\" or \"pickLocation\" defined). " +
           "If you want to add both \"add\" and \"remove\" button to the iterator, " +
           "you can use <IteratorButtons> instead.";
  }
  
  @Override
  public String getDefaultElementName() 
  {
    return "AddButton";
  }
}
