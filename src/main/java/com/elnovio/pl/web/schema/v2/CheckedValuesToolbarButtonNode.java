package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A toolbar button for checked rows; it also picks up the flags and tooltip attributes from
 * CheckedValuesAttributes.
 */
public class CheckedValuesToolbarButtonNode extends CheckedValuesActionType implements AbstractToolbarButtonNode,
    CheckedValuesAttributes
{

  /**
   * The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR;
  /**
   * If true, the button is the default for the page, and will be "clicked" when the user presses Enter
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;

  public static final XMLChildListDeclaration<CheckedValuesMenuItemNode> CHECKED_VALUES_MENU_ITEMS;

  public static String getClassDescription() {
    return "A button in a toolbar which handles checked rows of the associated RowIterator";
  }



  static {
    // The iterator attribute is required, since the checked-row symbols depend on the iterator it
    // names.
    ITERATOR = PCFXMLNodeMetadataBuilder.attribute("iterator", String.class).basic().required()
        .withDescription("The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.").build();
    DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class)
        .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();

    // Unlike the attributes above, this child list is built through XMLNodeMetadataBuilder rather
    // than PCFXMLNodeMetadataBuilder.
    CHECKED_VALUES_MENU_ITEMS = XMLNodeMetadataBuilder.childList("CheckedValuesMenuItems", CheckedValuesMenuItemNode.class).build();
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    // The menu items always come after every inherited field.
    fields.add(CHECKED_VALUES_MENU_ITEMS);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesToolbarButton";
  }

  /**
   * Each key is a distinct Object and is compared only by identity.
   */
  public static final Object VALUES_TYPE_KEY = new Object();
  public static final Object ELT_NAME_TYPE_KEY = new Object();
}
