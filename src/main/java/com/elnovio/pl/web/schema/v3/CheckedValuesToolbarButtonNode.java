/*
 * Declares the toolbar button that acts on checked rows, combining the checked-row attributes of
 * CheckedValuesActionType with the flags and tooltip of CheckedValuesAttributes. It adds a
 * required iterator id, a default flag and a list of CheckedValuesMenuItem children, which
 * getOrderedFields places after every inherited field.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckedValuesToolbarButtonNode extends CheckedValuesActionType   implements AbstractToolbarButtonNode, CheckedValuesAttributes {
  /**
   * Required and basic, and taken as a literal id rather than an expression.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR =
      PCFXMLNodeMetadataBuilder.attribute("iterator", String.class)
          .basic()
          .required()
          .withDescription("The id of the iterator/list view widget this button applies to.  " +
                  "If the value is a list view then the first iterator widget child is used.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT =
      PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class)
          .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter")
          .build();
  /**
   * Built through XMLNodeMetadataBuilder directly rather than through the PCF builder used for the
   * other declarations in this file.
   */
  public static final XMLChildListDeclaration<CheckedValuesMenuItemNode> CHECKED_VALUES_MENU_ITEMS =
      XMLNodeMetadataBuilder.childList("CheckedValuesMenuItem", CheckedValuesMenuItemNode.class).build();
  /**
   * A fresh Object equals only itself, so each of these two can serve as a lookup key that no
   * other value will match.
   */
  public static final Object VALUES_TYPE_KEY = new Object();
  public static final Object ELT_NAME_TYPE_KEY = new Object();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(CHECKED_VALUES_MENU_ITEMS);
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
