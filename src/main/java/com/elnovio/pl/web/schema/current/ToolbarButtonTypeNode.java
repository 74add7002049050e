package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base type for toolbar buttons.
 */
public abstract class ToolbarButtonTypeNode extends ActionBaseNode implements CheckedValuesAttributes,
                                                                         ScrollPositionAttributes,
                                                                         OnDemandAttributes,
                                                                         IteratorRefAttributes
{

  /**
   * The id of the iterator/list view widget this button applies to.
   * If the value is a list view then the first iterator widget child is used.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR =
      PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class ).
          asSubType( "iteratorRef" ).
          withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used." ).
          build() ;

  /**
   * This runs at class initialization, after ITERATOR has been built and before the declarations
   * that follow it.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * If true, the button is the default for the page, and will be "clicked" when the user presses Enter
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT =
      PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class ).
          withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" ).
          build() ;

  /**
   * StandardMenuElement children shown in the button's dropdown menu
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS =
          PCFXMLNodeMetadataBuilder.childList( "StandardMenuElement", StandardMenuElementNode.class )
                  .build() ;

  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    // An abstract base type has no element description of its own, so it returns null, and callers
    // must be able to handle null.
    return null ;
  }

  /**
   * Inherited fields, followed by the menu items
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The menu items are appended after all inherited fields, so subclasses that extend this list
    // place their fields after the menu items.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.add( ABSTRACT_MENU_ITEMS );
    return fields ;
  }


  /**
   * Default element name
   */
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonType" ;
  }

}
