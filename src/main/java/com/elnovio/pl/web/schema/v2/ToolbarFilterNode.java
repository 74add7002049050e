/*
 * Declares the schema for a ToolbarFilter element: four attributes, of which only name is
 * required, and a body of ToolbarFilterOption and ToolbarFilterOptionGroup children. The static
 * fields are built once at class initialization through the shared metadata builder.
 * getOrderedFields appends this element's single child choice group after whatever ordering the
 * superclass reports, so inherited fields come first.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarFilterNode extends WidgetBaseOptionalIDNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Only this attribute is marked required, and unlike label, cacheOptions and cacheKey it is not
  // declared with the expression subtype.
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute( "name", String.class ).basic().required().withDescription( "Logical name of the filter.  This isn't visible, but for caching you need to make sure each ToolbarFilter on the page is unique" ).build();
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Label to render." ).build();
  // Declared as a Boolean-typed expression whose recorded default is the string "true".
  public static final XMLAttributeDeclaration<String> CACHE_OPTIONS = PCFXMLNodeMetadataBuilder.attribute( "cacheOptions", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "If true, only construct the filter options once when enter the page. Default to true. Be careful when you set this attribute to false, because it may slow down loading the containing page." ).build();
  public static final XMLAttributeDeclaration<String> CACHE_KEY = PCFXMLNodeMetadataBuilder.attribute( "cacheKey", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "By default, the selected filter option is cached in the user session, so that the selection will be remembered even after the user leaves the page and comes back. If this attribute is specified, the session cache will be ignored if the result of this expression changes since the last visit to this page." ).build();

  public static final XMLChildListDeclaration<ToolbarFilterOptionNode> TOOLBAR_FILTER_OPTIONS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilterOption", ToolbarFilterOptionNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarFilterOptionGroupNode> TOOLBAR_FILTER_OPTION_GROUPS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilterOptionGroup", ToolbarFilterOptionGroupNode.class ).build();

  private static final List<XMLFieldOrderingElement> FIELD_ORDER;
  static {
    // This block must stay below the two child-list fields: static initializers run in source
    // order, so placing it earlier would put null entries into the choice group. Both child kinds
    // share one choice group rather than two separate ordering entries.
    FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] {
ToolbarFilterNode.TOOLBAR_FILTER_OPTIONS, ToolbarFilterNode.TOOLBAR_FILTER_OPTION_GROUPS} ) } );
  }

  public static String getClassDescription() { return "A filter that operates on IteratorWidgets.  Note that while this <i>appears</i> in the Toolbar,it is <i>defined</i> within the ListView."; }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list into a new ArrayList before appending, so neither the
    // superclass's list nor the fixed-size list from Arrays.asList is modified. If the superclass
    // reports two fields, the result holds three: those two, then the choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
        

  @Override
  public String getDefaultElementName(){ return "ToolbarFilter"; }
}
