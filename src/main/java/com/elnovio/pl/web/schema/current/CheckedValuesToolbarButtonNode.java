/*
 * Declares the CheckedValuesToolbarButton element, which combines the checked-row actions with
 * flags and tooltip attributes. It must reference an iterator, and may hold menu item children
 * listed after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckedValuesToolbarButtonNode extends CheckedValuesActionType implements AbstractToolbarButtonNode, CheckedValuesAttributes
{
  public static String getClassDescription()
  {
    return "A button in a toolbar which handles checked rows of the associated RowIterator";
  }

  /**
   * A literal Boolean attribute, not a Gosu expression, so it is fixed in the PCF file.
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class)
      .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter")
      .build();

  /**
   * Required, and resolved as an iteratorRef, so it must name an existing iterator or list view
   * id.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute("iterator", String.class)
      .basic()
      .required()
      .asSubType( "iteratorRef" )
      .withDescription("The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.")
      .build();

  /**
   * Built with the base XMLNodeMetadataBuilder; it adds no minimum, so a button may have no menu
   * items.
   */
  public static final XMLChildListDeclaration<AbstractCheckedValuesMenuItemNode> CHECKED_VALUES_MENU_ITEMS =
      XMLNodeMetadataBuilder.childList("CheckedValuesMenuItem", AbstractCheckedValuesMenuItemNode.class).build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the inherited order and then appends the menu item list, so menu items always come
    // last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(CHECKED_VALUES_MENU_ITEMS);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesToolbarButton";
  }
}
