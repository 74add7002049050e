/*
 * Declares the schema metadata shared by every ListView cell element: attribute declarations for
 * header and footer labels, footer sums, icon, alignment, sizing and visibility, plus two child
 * declarations, Reflect and ColumnFooter. Each declaration is a public static constant built
 * through the fluent PCFXMLNodeMetadataBuilder chain and finished with build(). Concrete cell
 * nodes extend this abstract class. getOrderedFields joins the inherited field order to this
 * class's own, so the parent's children come before Reflect and ColumnFooter.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CellTypeNode extends WidgetBaseRequireIDNode {

  static {
    // Static initializers run in textual order, so this builder is constructed once when the class
    // initializes, before any declaration below is built; moving field declarations above this
    // block would reverse that order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The header label is a Gosu expression typed as Object, so a value of any type can appear here,
   * whereas footerLabel below is typed as String.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder
      .attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("An optional expression. If specified, a header cell with the specified value will be rendered for this column. Only applicable when the containing row is iterated by a RowIterator.")
      .build();
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("wrapLabel", Boolean.class)
      .withDescription("DO NOT USE.  List view columns can now be resized by the user, and wrapping the header label could cause height changes as users resize.  Thus, this will be removed in the next release.")
      .build();
  /**
   * The exclusion with footerSumValue given in the description is not expressed anywhere in this
   * builder chain; the declaration only fixes the name, the expression subtype and the String
   * result type.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("footerLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional expression. If specified, a footer cell with the specified value will be rendered for this column. Only applicable when the containing Row is iterated by a RowIterator. Not allowed when \"footerSumValue\" is specified.")
      .build();
  /**
   * No Gosu expression type is given for the sum or for its format, unlike the label attributes,
   * so these declarations only mark them as expressions.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_VALUE = PCFXMLNodeMetadataBuilder
      .attribute("footerSumValue", String.class)
      .asSubType("expression")
      .withDescription("An optional Numeric expression. If specified, a footer cell that sums the specified value for all cells in this column will be rendered. Pagination of the list does not affect the sum value. Only applicable when the containing row is iterated by a RowIterator. Not allowed when \"footerLabel\" is specified.")
      .build();
  /**
   * Example: a pattern of "#,##0.00" renders a sum of 1234.5 as 1,234.50 under
   * java.text.DecimalFormat; leaving it unset lets the cell's own format apply to the sum, per the
   * description.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_FORMAT = PCFXMLNodeMetadataBuilder
      .attribute("footerSumFormat", String.class)
      .asSubType("expression")
      .withDescription("An optional expression, if specified, will be used as format pattern for the footer sum value. Normally not specified, so that the \"format\" and\\or \"formatType\" of the cell value will be applied to footer sum value. Only applicable when \"footerSumValue\" is specified. The result of this expression must conform to the number format defined in java.text.DecimalFormat.")
      .build();
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder
      .attribute("icon", String.class)
      .asSubType("expression")
      .withDescription("Refers to an image file. If defined, makes this an icon cell. The \"value\" attribute should be a boolean expression describing whether the icon is visible in a given row.")
      .build();
  /**
   * Defaults are supplied as strings ("true") whatever the declared value type, the same form the
   * attribute has in XML text.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_HEADER_ICON = PCFXMLNodeMetadataBuilder
      .attribute("showHeaderIcon", Boolean.class)
      .withDefault("true")
      .withDescription("If true, shows the icon defined by \"icon\" in the header cell for this column. The default value is true.")
      .build();
  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder
      .attribute("tooltip", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.")
      .build();
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN = PCFXMLNodeMetadataBuilder
      .attribute("align", WidgetAlignment.class)
      .withDescription("Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". If no value is specified, the default alignment is determined by the value type (\"center\" for boolean values; \"right\" for numeric values; \"left\" for other value types).")
      .build();
  public static final XMLAttributeDeclaration<Boolean> WRAP = PCFXMLNodeMetadataBuilder
      .attribute("wrap", Boolean.class)
      .withDefault("false")
      .withDescription("If true, allows text content to wrap. Defaults to false. Warning: Setting wrap to true for cells is discouraged, as it might cause content to be truncated in list views.")
      .build();
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("width", String.class)
      .withDescription("The HTML width of the cell in pixels (\"30\"). Usually you get best results by leaving this unspecified. This attribute does not affect size of the Textbox or Dropdown when editing the field. Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown.")
      .build();
  /**
   * printWidth is a String that defaults to "1" and is relative: three columns left at the default
   * each get a third of the printed width, and setting one of them to "2" gives it 2/4, half, with
   * the other two a quarter each.
   */
  public static final XMLAttributeDeclaration<String> PRINT_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("printWidth", String.class)
      .withDefault("1")
      .withDescription("Relative width when printing to PDF. All widths are relative to the widths of the other columns in the ListView")
      .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder
      .attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder
      .attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();
  public static final XMLAttributeDeclaration<Boolean> BOLD = PCFXMLNodeMetadataBuilder
      .attribute("bold", Boolean.class)
      .withDescription("If true, renders the cell contents in bold text. Defaults to false.")
      .build();
  public static final XMLAttributeDeclaration<Integer> COLSPAN = PCFXMLNodeMetadataBuilder
      .attribute("colspan", Integer.class)
      .withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. Useful for generating a \"group header\" row above a RowIterator. The default value is 1. A value greater than 1 is only allowed when the containing row is not iterated by a RowIterator.")
      .build();
  /**
   * Worked case: with flex 2 on this cell and 1 on one other, 300 spare pixels split as 200 and
   * 100; only the ratio of the values matters, not their size.
   */
  public static final XMLAttributeDeclaration<Integer> FLEX = PCFXMLNodeMetadataBuilder
      .attribute("flex", Integer.class)
      .withDescription("Specifies that the associated column should be given some portion of additional space when there's additional space available for a table.  The extra space is allocated based on relative flex values of cells, so if this is the only Cell and the flex is set to 1, it will receive all additional space.  If this Cell is set to 2 and another Cell is set to 1, this Cell will receive 2/3 of any leftover space.  Setting this value will generally interfere with manual column resizing in the UI.")
      .build();

  /**
   * Reflect may repeat, so it is declared as a child list, while ColumnFooter is a single child
   * element.
   */
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder
      .childList("Reflect", ReflectNode.class)
      .build();
  public static final XMLChildElementDeclaration<ColumnFooterNode> COLUMN_FOOTER = PCFXMLNodeMetadataBuilder
      .childElement("ColumnFooter", ColumnFooterNode.class)
      .build();
  /**
   * This class's own child order: every Reflect comes before the ColumnFooter, which sits in a
   * choice group of one. Arrays.asList returns a fixed-size list, which is why getOrderedFields
   * copies instead of appending to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      REFLECTS,
      new XMLFieldChoiceGroup(COLUMN_FOOTER)
  );

  /**
   * Builds a fresh ArrayList from the parent's order and then appends FIELD_ORDER, so inherited
   * children come first; adding straight to FIELD_ORDER would throw UnsupportedOperationException
   * because Arrays.asList cannot grow, and copying leaves the parent's returned list untouched.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
      List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
      fields.addAll(FIELD_ORDER);
      return fields;
  }


  public static String getClassDescription() {
    return "Base type for all cells used in ListView";
  }

  /**
   * "CellType" is only this base type's name; each concrete cell returns its own, such as
   * "CheckBoxCell".
   */
  public String getDefaultElementName() {
    return "CellType";
  }

}
