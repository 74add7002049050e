/*
 * Concrete toolbar button that adds entries to an iterator, combining AddActionTypeNode's
 * attributes with the checked-value and on-demand attribute sets and a shortcut attribute of its
 * own. It adds no ordered fields or editing behaviour, and its default element name is AddButton.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddButtonNode extends AddActionTypeNode implements
                                                  AbstractToolbarButtonNode,
                                                  CheckedValuesAttributes,
                                                  OnDemandAttributes
{

  /**
   * Declared here separately from ActionBaseNode's SHORTCUT, since this class extends
   * AddActionTypeNode rather than ActionBaseNode.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = attribute( "shortcut", String.class )
    .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
    .build();

  public static String getClassDescription()
  {
    return "A button to add new entries for the nearest iterator control after. This button is only visible when " +
           "the associated iterator control enables \"add\" (i.e., with \"toAdd\", \"toCreateAndAdd\" or " +
           "\"pickLocation\" defined). If you want to add both \"add\" and \"remove\" buttons to the iterator, you " +
           "can use &lt;IteratorButtons&gt; instead.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddButton";
  }
}
