/*
 * Declares the LinkCell element, a list view cell whose content is a group of link children, with
 * a restricted id attribute.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkCellNode extends CellTypeNode implements AbstractCellNode, ContentWidgetAttributes, SortAttributes {
  /**
   * Holds the same text that getDefaultElementName returns.
   */
  public static final String ELEMENT_NAME = "LinkCell";

   /**
    * Redeclares id with a character mask of letters, digits and underscore, so "row_1" fits but
    * "row-1" does not.
    */
   public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask( "[A-Za-z0-9_]*" ).withDescription( "Reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings" ).build();



  /**
   * ABSTRACT_LINKS is not declared in this class and comes from a supertype; here it is wrapped in
   * a single choice group.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.<XMLFieldOrderingElement>asList( new XMLFieldChoiceGroup(ABSTRACT_LINKS) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a new list and appends the link group after it, leaving both
    // source lists unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "A ListView cell containing arbitrary content, such as links.";
  }

  @Override
  public String getDefaultElementName() {
    return "LinkCell";
  }
}
