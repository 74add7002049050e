/*
 * Declares the schema metadata that toolbar button element types share: an iterator reference, a
 * default-button flag, and either StandardMenuElement or DetailViewPanel children. The class is
 * abstract, so subclasses inherit these static declarations. Its getOrderedFields builds the
 * element order by adding this class's one choice group after whatever the parent class returns.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ToolbarButtonTypeNode extends ActionBaseNode
  implements CheckedValuesAttributes, ScrollPositionAttributes, OnDemandAttributes, IteratorRefAttributes
{
  /**
   * The value is an id string typed as the iteratorRef subtype, not a Gosu expression. If it names
   * a list view, the first iterator child of that view is used.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR =
    PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class ).
      asSubType( "iteratorRef" ).
      withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used." ).
      build();

  /**
   * Static initializers run in textual order, so ITERATOR above is built before this statement and
   * the fields below are built after it.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class ).withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" ).build();

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList( "StandardMenuElement", StandardMenuElementNode.class ).build();
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement( "DetailViewPanel", DetailViewPanelNode.class ).build();

  /**
   * Holds a single ordering element that groups both child declarations. Arrays.asList makes this
   * list fixed-size, so it is only ever copied from.
   */
  public static final java.util.List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList( new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL ) );
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the parent's fields into a new list so the parent entries come first and FIELD_ORDER
    // is never changed. For example, a parent returning [A, B] gives [A, B, group].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    // This abstract type supplies no description, so callers get null.
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonType";
  }

}
