/*
 * Declares the Layout element that arranges a container's children. It takes a required type from
 * LayoutType plus optional column count, border and equal-width settings.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

public class LayoutNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as the LayoutType enum, whose only constant is table, so "table" is the only value this
   * attribute can hold.
   */
  public static final XMLAttributeDeclaration<LayoutType> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", LayoutType.class).required().withDescription( "Layout type; options include \"table\"." ).build();


  /**
   * An expression rather than a literal, so the count can come from any Gosu expression typed
   * Integer.
   */
  public static final XMLAttributeDeclaration<String> COLUMNS = PCFXMLNodeMetadataBuilder.attribute("columns", String.class).asSubType( "expression" ).withGosuExpressionType( Integer.class.getName() ).withDescription( "Gosu expression that defined the total number of columns to create for table layout." ).build();


  /**
   * Both flags are literal Booleans with string defaults: no border ("false") and equal column
   * widths ("true").
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER = PCFXMLNodeMetadataBuilder.attribute("border", Boolean.class).withDefault( "false" ).withDescription( "If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect." ).build();


  public static final XMLAttributeDeclaration<Boolean> EQUAL_WIDTH = PCFXMLNodeMetadataBuilder.attribute("equalWidth", Boolean.class).withDefault( "true" ).withDescription( " If true, table will have the same width for columns.Default is true." ).build();




  public static String getClassDescription() {
    return "Optional layout configuration for rendering content. For example table type allows rendering content into an HTML table with the total number of columns specified.If layout is not specified, child components will be rendered sequentially into the Container.";
  }

  @Override
  public QName getDefaultQName() {
	// Follows the same pattern as LayoutConfigNode: an unqualified QName with the local part
	// "Layout".
	return new QName("Layout");
  }
}
