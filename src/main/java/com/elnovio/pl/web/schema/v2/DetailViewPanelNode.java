/*
 * Defines the schema node for a detail view panel element: its attribute declarations, its allowed
 * child elements and the order those children must follow. Attributes and child declarations are
 * built once as static constants through PCFXMLNodeMetadataBuilder, and FIELD_ORDER arranges the
 * child declarations into a sequence. getOrderedFields appends that sequence after the ordering
 * the parent node reports, so inherited fields come first. A later static block adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is initialized.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  static {
    // Static initializers run in textual order, so this builder is constructed before any of the
    // static attribute and child declarations below are built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Mode declares no default, so unlike border, inline or compress, an absent mode is left unset
   * rather than filled in.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
      .basic().withDescription( "An optional String which, if specified, means that any element dynamically " +
                                "including this widget must specify the same mode.  There is also a special mode \"default\" you " +
                                "can use which means \"Use this widget if no widget with the specified mode exists\".  You can also " +
                                "have this widget match more than one mode by separating mode strings with a | character." )
      .build();
  public static final XMLAttributeDeclaration<Boolean> BORDER = PCFXMLNodeMetadataBuilder.attribute( "border", Boolean.class )
      .withDefault( "false" ).withDescription( "If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect." )
      .build();
  public static final XMLAttributeDeclaration<Boolean> INLINE = PCFXMLNodeMetadataBuilder.attribute( "inline", Boolean.class )
      .withDefault( "false" ).withDescription( "If true, this panel will have a compact look and can be rendered in the same row as other " +
                                               "inline panels. Default to false." )
      .build();
  public static final XMLAttributeDeclaration<Boolean> COMPRESS = PCFXMLNodeMetadataBuilder.attribute( "compress", Boolean.class )
      .withDefault( "true" ).withDescription( "If false, the detail view takes up as much width as it is allowed" )
      .build();
  /**
   * The attribute value is the expression text itself, a String, while its expected result type is
   * named by class, here "java.lang.Boolean".
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();
  /**
   * Of the three Boolean expressions declared here, only editable is marked basic.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
      .build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class ).asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
      .build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
  public static final XMLChildElementDeclaration<InputHeaderSectionNode> INPUT_HEADER_SECTION = PCFXMLNodeMetadataBuilder.childElement( "InputHeaderSection", InputHeaderSectionNode.class ).build();
  public static final XMLChildListDeclaration<InputColumnNode> INPUT_COLUMNS = PCFXMLNodeMetadataBuilder.childList( "InputColumn", InputColumnNode.class ).build();
  public static final XMLChildElementDeclaration<InputFooterSectionNode> INPUT_FOOTER_SECTION = PCFXMLNodeMetadataBuilder.childElement( "InputFooterSection", InputFooterSectionNode.class ).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();


  /**
   * The require and variable lists share one choice group, which takes a single slot at the head
   * of the order; after it come the header section, the column list, the footer section and
   * finally the code element.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(
          REQUIRES,
          VARIABLES
      ),
      INPUT_HEADER_SECTION,
      INPUT_COLUMNS,
      INPUT_FOOTER_SECTION,
      CODE
  );

  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The parent's list is copied into a new ArrayList, so the parent's result is left as it was
    // and FIELD_ORDER, a fixed-size Arrays.asList view, is never added to; adding to it directly
    // would throw UnsupportedOperationException. For example, if the parent reports two fields,
    // the result holds those two followed by the five entries of FIELD_ORDER, seven in all.
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  static {
    // This block comes after the field declarations, so registration happens only once every
    // static constant above has been built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( DetailViewPanelNode.class );
  }

  public static String getClassDescription()
  {
    return "A panel whose content is formatted as a series of label / value pairs";
  }

  public String getDefaultElementName() {
    return "DetailViewPanel";
  }
}
