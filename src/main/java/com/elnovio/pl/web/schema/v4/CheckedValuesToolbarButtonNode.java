/*
 * Declares the XML schema metadata for a toolbar button element that acts on checked rows. It has
 * a boolean default-button attribute, a required iterator reference and a list of menu-item
 * children. All three are built once as static constants, and getOrderedFields extends the
 * parent's ordering with the menu-item list.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckedValuesToolbarButtonNode extends CheckedValuesActionType implements AbstractToolbarButtonNode, CheckedValuesAttributes {
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class )
      .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" )
      .build();
  public static final XMLChildListDeclaration<AbstractCheckedValuesMenuItemNode> CHECKED_VALUES_MENU_ITEMS =
      XMLNodeMetadataBuilder.childList( "CheckedValuesMenuItem", AbstractCheckedValuesMenuItemNode.class )
        .build();

  /**
   * Declared basic and required with the iteratorRef subtype; DEFAULT above has neither flag.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class )
      .basic().required().asSubType("iteratorRef")
      .withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used." )
      .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited ordering into a new list instead of changing it, so the menu items land
    // after every field the superclass orders.
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.add( CHECKED_VALUES_MENU_ITEMS );
    return fields;
  }

  public static String getClassDescription() {
    return "A button in a toolbar which handles checked rows of the associated RowIterator";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesToolbarButton";
  }
}
