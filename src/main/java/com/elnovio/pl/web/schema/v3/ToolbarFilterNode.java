/*
 * Declares the schema metadata for a ToolbarFilter element, which filters an iterator widget and
 * lists its choices as ToolbarFilterOption and ToolbarFilterOptionGroup children. Its attributes
 * cover the required name, the label, option caching, a cache key and the target iterator id.
 * getOrderedFields adds one choice group of the two child lists after the fields inherited from
 * WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarFilterNode
  extends WidgetBaseOptionalIDNode
{
  /**
   * The only required attribute of this element. Its description asks that each ToolbarFilter on a
   * page have a distinct name, because the name is used for caching.
   */
  public static final XMLAttributeDeclaration<String> NAME =
    new PCFXMLNodeMetadataBuilder().attribute( "name", String.class )
      .basic()
      .required()
      .withDescription( "Logical name of the filter.  This isn't visible, but for caching you "
                      + "need to make sure each ToolbarFilter on the page is unique" )
    .build();
  public static final XMLAttributeDeclaration<String> LABEL =
    new PCFXMLNodeMetadataBuilder().attribute( "label", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "Label to render." )
      .build();

  /**
   * Boolean expression with default "true". Per the description, setting it to false rebuilds the
   * options instead of building them once on page entry.
   */
  public static final XMLAttributeDeclaration<String> CACHE_OPTIONS =
    new PCFXMLNodeMetadataBuilder().attribute( "cacheOptions", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "true" )
      .withDescription( "If true, only construct the filter options once when enter the page. Default to " +
        "true. Be careful when you set this attribute to false, because it may slow down loading the " +
        "containing page." )
      .build();

  /**
   * No default is set. Per the description, the session-cached selection is ignored when the
   * evaluated key differs from the previous visit. For example, a key that evaluates to one value
   * on the first visit and another on the next discards the remembered option.
   */
  public static final XMLAttributeDeclaration<String> CACHE_KEY =
    new PCFXMLNodeMetadataBuilder().attribute( "cacheKey", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "By default, the selected filter option is cached in the user session, so that the selection will be " +
      "remembered even after the user leaves the page and comes back. If this attribute is specified, the session cache will be " +
        "ignored if the result of this expression changes since the last visit to this page." )
      .build();
  /**
   * Plain String holding a widget id, not an expression. The description limits it to filters that
   * are not a direct child of an iterator widget.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = 
    new PCFXMLNodeMetadataBuilder().attribute( "iterator", String.class )
      .basic()
      .withDescription( "The id of the iterator widget this filter is applied to.  Only applicable when this " +
        "filter is not a direct child of an iterator widget." )
      .build();    

  public static final XMLChildListDeclaration<ToolbarFilterOptionNode> TOOLBAR_FILTER_OPTIONS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarFilterOption", ToolbarFilterOptionNode.class )
    .build();
  public static final XMLChildListDeclaration<ToolbarFilterOptionGroupNode> TOOLBAR_FILTER_OPTION_GROUPS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarFilterOptionGroup",
                                               ToolbarFilterOptionGroupNode.class )
    .build();

  /**
   * Private and fixed-size, with a single XMLFieldChoiceGroup entry covering both option lists.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] {
    new XMLFieldChoiceGroup( TOOLBAR_FILTER_OPTIONS, TOOLBAR_FILTER_OPTION_GROUPS ),
  } );
    
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilter";
  }

  public static String getClassDescription()
  {
    return
      "A filter that operates on IteratorWidgets.  Note that while this <i>appears</i> "
      + "in the Toolbar,it is <i>defined</i> within the ListView.";
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Inherited fields come first, then the choice group. Copying into a new ArrayList leaves the
    // parent's list and FIELD_ORDER unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
