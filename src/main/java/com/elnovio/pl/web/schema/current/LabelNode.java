/*
 * Declares the Label element that marks a section of a detail view, with expressions for its text
 * and visibility and an optional LayoutConfig child. Its field order is the inherited order
 * followed by the LayoutConfig choice group.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
  static {
    // The instance is discarded; it is constructed only so that this runs before the static field
    // initializers below.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Label to render." ).build();


  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, completely hides this section label" ).build();





  public static final XMLChildElementDeclaration<LayoutConfigNode> LAYOUT_CONFIG = PCFXMLNodeMetadataBuilder.childElement("LayoutConfig", LayoutConfigNode.class).build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.<XMLFieldOrderingElement>asList( new XMLFieldChoiceGroup(LAYOUT_CONFIG) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list before appending, so neither that list nor FIELD_ORDER is changed;
    // a list from Arrays.asList cannot grow anyway. Inherited fields come first, then
    // LayoutConfig.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }


  public static String getClassDescription() {
    return "A label for marking a section of the DetailView";
  }

  @Override
  public String getDefaultElementName() {
    return "Label";
  }
}
