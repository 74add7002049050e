/*
 * Defines the concrete AddButton element for toolbars. It inherits every add-action attribute and
 * child list, and adds an iterator reference and a keyboard shortcut. It also declares that it
 * implements the toolbar-button, checked-values and on-demand attribute interfaces.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddButtonNode extends AddActionTypeNode implements AbstractToolbarButtonNode, CheckedValuesAttributes, OnDemandAttributes
{
  public static String getClassDescription()
  {
    return "A button to add new entries for the nearest iterator control after. This button is only visible when the" +
      " associated iterator control enables \"add\" (i.e., with \"toAdd\", \"toCreateAndAdd\" or \"pickLocation\" defined)." +
      " If you want to add both \"add\" and \"remove\" buttons to the iterator, you can use &lt;IteratorButtons&gt; instead.";
  }

  /**
   * The "iteratorRef" subtype marks the value as the id of an iterator or list view widget rather
   * than a Gosu expression. The declaration is built inline, not in the static block.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class)
    .basic()
    .asSubType( "iteratorRef" )
    .withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.")
    .build();
  public static final XMLAttributeDeclaration<String> SHORTCUT;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();
    // This is a literal string with no subtype, declared the same way as the shortcut on
    // ActionBaseNode.
    SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "shortcut", String.class)
      .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
      .build();
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddButton";
  }
}
