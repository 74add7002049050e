/*
 * Abstract schema base for ListView cell elements. It declares the attributes cells share: header
 * and footer labels, icon, alignment, widths, visibility, availability and column span. Its child
 * declarations are ordered as Reflect children followed by one choice-group slot of ColumnHeader
 * and ColumnFooter, appended after the parent's fields. Attribute defaults are given as strings
 * ("true", "1") through withDefault, while attributes without withDefault carry no default in this
 * declaration.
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

public abstract class CellTypeNode extends WidgetBaseRequireIDNode implements SortAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Typed as Object rather than String, so any expression result may serve as the header value.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("An optional expression. If specified, a header cell with the specified value will be rendered for this column. Only applicable when the containing row is iterated by a RowIterator.").build();
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class).withDescription("If true, allows the \"label\" to wrap. Defaults to false.").build();
  /**
   * Typed to String, whereas FOOTER_SUM_VALUE below fixes no Gosu result type at all.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_LABEL = PCFXMLNodeMetadataBuilder.attribute("footerLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional expression. If specified, a footer cell with the specified value will be rendered for this column. Only applicable when the containing Row is iterated by a RowIterator. Not allowed when \"footerSumValue\" is specified.").build();
  /**
   * Marked as an expression but without withGosuExpressionType, so no result type is set here even
   * though the description asks for a numeric value.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_VALUE = PCFXMLNodeMetadataBuilder.attribute("footerSumValue", String.class).asSubType("expression").withDescription("An optional Numeric expression. If specified, a footer cell that sums the specified value for all cells in this column will be rendered. Pagination of the list does not affect the sum value. Only applicable when the containing row is iterated by a RowIterator. Not allowed when \"footerLabel\" is specified.").build();
  /**
   * Like FOOTER_SUM_VALUE, an expression with no declared result type. Per its description,
   * setting it changes what the cell's value expression means, turning it into an icon-visibility
   * test.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Refers to an image file. If defined, makes this an icon cell. The \"value\" attribute should be a boolean expression describing whether the icon is visible in a given row.").build();
  /**
   * The default is the string "true", the same form WRAP uses below.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_HEADER_ICON = PCFXMLNodeMetadataBuilder.attribute("showHeaderIcon", Boolean.class).withDefault("true").withDescription("If true, shows the icon defined by \"icon\" in the header cell for this column. The default value is true.").build();
  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.").build();
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN = PCFXMLNodeMetadataBuilder.attribute("align", WidgetAlignment.class).withDescription("Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". If no value is specified, the default alignment is determined by the value type (\"center\" for boolean values; \"right\" for numeric values; \"left\" for other value types).").build();
  public static final XMLAttributeDeclaration<Boolean> WRAP = PCFXMLNodeMetadataBuilder.attribute("wrap", Boolean.class).withDefault("true").withDescription("If true, allows text content to wrap. Defaults to true.").build();
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class).withDescription("The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). Usually you get best results by leaving this unspecified. This attribute does not affect size of the Textbox or Dropdwon when editing the field. Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown.").build();
  /**
   * Declared as a String with default "1", so relative widths are held as text. By the relative
   * rule in the description, two columns with "1" and "2" would print at one third and two thirds
   * of the width.
   */
  public static final XMLAttributeDeclaration<String> PRINT_WIDTH = PCFXMLNodeMetadataBuilder.attribute("printWidth", String.class).withDefault("1").withDescription("Relative width when printing to PDF.  All widths are relative to the widths of the other columns in the ListView").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  public static final XMLAttributeDeclaration<Boolean> BOLD = PCFXMLNodeMetadataBuilder.attribute("bold", Boolean.class).withDescription("If true, renders the cell contents in bold text. Defaults to false.").build();
  /**
   * An Integer attribute without withDefault; the default of 1 named in the description is not
   * supplied by this declaration.
   */
  public static final XMLAttributeDeclaration<Integer> COLSPAN = PCFXMLNodeMetadataBuilder.attribute("colspan", Integer.class).withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. Useful for generating a \"group header\" row above a RowIterator. The default value is 1. A value greater than 1 is only allowed when the containing row is not iterated by a RowIterator.").build();
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class).build();
  public static final XMLChildElementDeclaration<ColumnHeaderNode> COLUMN_HEADER = PCFXMLNodeMetadataBuilder.childElement("ColumnHeader", ColumnHeaderNode.class).build();
  public static final XMLChildElementDeclaration<ColumnFooterNode> COLUMN_FOOTER = PCFXMLNodeMetadataBuilder.childElement("ColumnFooter", ColumnFooterNode.class).build();
  /**
   * Reflect children come first, then one slot grouping ColumnHeader and ColumnFooter; attributes
   * stay outside this ordering.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
    REFLECTS,
    new XMLFieldChoiceGroup(COLUMN_HEADER, COLUMN_FOOTER)
  });

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's list before appending, because FIELD_ORDER comes from Arrays.asList and
    // is fixed-size, and the parent's list must not change.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Base type for all cells used in ListView";
  }

  @Override
  public String getDefaultElementName() {
    // Returns "CellType" even though the class is abstract, so any subclass that does not override
    // this method reports this name.
    return "CellType";
  }
}
