/*
 * Declares the abstract schema base for toolbar button element types. It adds a default attribute,
 * a list of StandardMenuElement children and a DetailViewPanel child on top of ActionBaseNode and
 * the checked-values, scroll-position and on-demand attribute interfaces. getOrderedFields places
 * one choice group of the two child declarations after the inherited fields. getDefaultElementName
 * returns ToolbarButtonType unless it is overridden.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ToolbarButtonTypeNode
  extends ActionBaseNode
  implements CheckedValuesAttributes,
             ScrollPositionAttributes,
             OnDemandAttributes
{
  /*
	 * ########################################################
	 * 
	 * Attributes
	 * 
	 * ########################################################
	 */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = new PCFXMLNodeMetadataBuilder().attribute( "default",
                                                                                                            Boolean.class )
                                  .withDescription( "If true, the button is the default for the page, and will be \"clicked\" "
                                    + "when the user presses Enter" )
                                  .build();

  /*
	 * ########################################################
	 * 
	 * Child Elements
	 * 
	 * ########################################################
	 */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = new PCFXMLNodeMetadataBuilder().childList( "StandardMenuElement",
                                                                                                                                        StandardMenuElementNode.class )
                                                                                               .build();

  /**
   * Declared as a single child element, while ABSTRACT_MENU_ITEMS above is declared as a list.
   * FIELD_ORDER combines both in one XMLFieldChoiceGroup.
   */
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = new PCFXMLNodeMetadataBuilder().childElement( "DetailViewPanel",
                                                                                                                                        DetailViewPanelNode.class )
                                                                                          .build();

  /*
	 * ########################################################
	 * 
	 * Content Definition
	 * 
	 * ########################################################
	 */

  public final static List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS,
    DETAIL_VIEW_PANEL ), } );
    
  public static String getClassDescription()
  {
    // No class description is supplied for this abstract type, so callers of getClassDescription
    // get null.
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonType";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // A new ArrayList is needed because FIELD_ORDER comes from Arrays.asList, which is fixed-size,
    // and the inherited list must stay unchanged. The result is the inherited fields followed by
    // one choice-group entry.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
