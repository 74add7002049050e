/*
 * Schema node for a filter element that offers selectable options and applies the chosen one to an
 * iterator widget. It declares a required name, a label expression, two caching expressions and an
 * optional iterator reference. It accepts ToolbarFilterOption and ToolbarFilterOptionGroup
 * children. getOrderedFields places those children after the inherited fields. Per its own
 * description, each filter's name must be unique on the page for caching to work.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarFilterNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required and marked basic. Unlike the attributes below, it has no expression subtype, so the
   * value is used as written rather than evaluated.
   */
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute( "name", String.class ).basic().required().withDescription( "Logical name of the filter.  This isn't visible, but for caching you need to make sure each ToolbarFilter on the page is unique" ).build();
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Label to render." ).build();
  /**
   * The attribute type is String, so the default "true" is Gosu expression text, not a Java
   * Boolean. Setting it to false rebuilds the options on each load and can slow the page.
   */
  public static final XMLAttributeDeclaration<String> CACHE_OPTIONS = PCFXMLNodeMetadataBuilder.attribute( "cacheOptions", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "If true, only construct the filter options once when enter the page. Default to true. Be careful when you set this attribute to false, because it may slow down loading the containing page." ).build();
  /**
   * Has no default. When it is left out, the selection stays cached in the session alone. When it
   * is set, a changed result since the last visit makes the session cache be ignored.
   */
  public static final XMLAttributeDeclaration<String> CACHE_KEY = PCFXMLNodeMetadataBuilder.attribute( "cacheKey", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "By default, the selected filter option is cached in the user session, so that the selection will be remembered even after the user leaves the page and comes back. If this attribute is specified, the session cache will be ignored if the result of this expression changes since the last visit to this page." ).build();
  /**
   * Only needed when the filter is not a direct child of an iterator widget.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class ).basic().asSubType( "iteratorRef" ).withDescription( "The id of the iterator widget this filter is applied to.  Only applicable when this filter is not a direct child of an iterator widget." ).build();

  public static final XMLChildListDeclaration<ToolbarFilterOptionNode> TOOLBAR_FILTER_OPTIONS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilterOption", ToolbarFilterOptionNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarFilterOptionGroupNode> TOOLBAR_FILTER_OPTION_GROUPS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilterOptionGroup", ToolbarFilterOptionGroupNode.class ).build();

  /**
   * Private, unlike FIELD_ORDER in the sibling classes, so only getOrderedFields here reads it.
   * Both child lists share its one ordering element.
   */
  private static final java.util.List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
    new XMLFieldChoiceGroup( TOOLBAR_FILTER_OPTIONS, TOOLBAR_FILTER_OPTION_GROUPS ) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Puts the inherited fields first and then the option group, in a fresh list so neither the
    // parent's list nor the fixed-size FIELD_ORDER is changed.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    // The returned text embeds HTML italic tags, so showing it as plain text would show the tags
    // too.
    return "A filter that operates on IteratorWidgets.  Note that while this <i>appears</i> in the Toolbar,"
            + "it is <i>defined</i> within the ListView.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilter";
  }

}
