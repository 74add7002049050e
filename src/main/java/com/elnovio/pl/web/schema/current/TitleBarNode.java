package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Captures the title portion of the page/panel.
 */
public class TitleBarNode extends WidgetBaseOptionalIDNode
{

  /**
   * This runs once, at class initialization, before the static attribute declarations below are
   * built in source order.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * Title attribute of the title bar
   */
  public static final XMLAttributeDeclaration<String> TITLE =
      PCFXMLNodeMetadataBuilder.attribute( "title", String.class ).
          basic().
          asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).
          withDescription( "The title text to show." ).
          build() ;

  /**
   * The smaller sub-title after the title
   */
  public static final XMLAttributeDeclaration<String> SUBTITLE =
      PCFXMLNodeMetadataBuilder.attribute( "subtitle", String.class ).
          asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).
          withDescription( "If defined, will add a smaller sub-title after the title." ).
          build() ;

  /**
   * If true, will add something like " (1-15 of 100)" to the title, taking the paging information from the nearest Iterator below the TitleBar.
   */
  public static final XMLAttributeDeclaration<Boolean> APPEND_LIST_VIEW_PAGING =
      PCFXMLNodeMetadataBuilder.attribute( "appendListViewPaging", Boolean.class ).
          withDefault( "false" ).
          withDescription( "If true, will add something like \" (1-15 of 100)\" to the title, taking the paging information from the nearest Iterator below the TitleBar." ).
          build() ;

  /**
   * Boolean expression which, if false, completely hides the widget
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).
          withDefault( "true" ).asSubType( "expression" ).
          withGosuExpressionType( Boolean.class.getName() ).
          withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).
          build() ;

  /**
   * Action to take when the title bar is clicked
   */
  public static final XMLAttributeDeclaration<String> ACTION =
          PCFXMLNodeMetadataBuilder.attribute( "action", String.class ).
                  asSubType( "statement" ).
                  withGosuExpressionType( "void" ).
                  withDescription("Action to take when this titlebar is clicked.  If specified, the title bar is rendered as a link.").
                  build();

  /**
   * Optional icon shown in front of the title text
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).
          asSubType("expression").
          withDescription("Optional icon to show in front of the title text; should be a reference to an image file").
          build();

  /**
   * The Link children of the title bar are declared without a description, and they are the only
   * child list that this class adds.
   */
  public static final XMLChildListDeclaration<LinkNode> LINKS = PCFXMLNodeMetadataBuilder.childList( "Link", LinkNode.class ).build();


  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    // This description covers both uses of the element: an implicit title bar for a screen, and no
    // title bar at all for a panel that leaves it out.
    return "The optional top title bar of the screen, or of a panel within the screen. " +
           "Normally not specified for a screen, therefore allow an implicit title bar to be " +
           "generated for the screen based on the containing Page's title. " +
           "If not specified for a panel, that panel won't have its own title bar." ;
  }

  /**
   * The field ordering that this element appends after the inherited ordering holds only the Link
   * children.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(LINKS);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The inherited list is copied before this class adds to it, so the list that super returns is
    // never changed.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // The Link children come after every inherited field.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Default element name
   */
  @Override
  public String getDefaultElementName()
  {
    return "TitleBar" ;
  }
}
