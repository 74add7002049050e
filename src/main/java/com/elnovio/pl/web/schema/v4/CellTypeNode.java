/*
 * Abstract base for list-view cell nodes, declaring the attribute metadata shared by all cells:
 * header and footer labels, footer sums and their format, icons, alignment, wrapping, sizing,
 * visibility, availability and spanning. getOrderedFields extends the parent's field order with
 * Reflect children followed by a group holding the ColumnHeader and ColumnFooter elements.
 * Subclasses inherit these constants and give their own element name, as CellNode returns "Cell".
 * Several footer attributes depend on each other only through their descriptions: footerLabel and
 * footerSumValue exclude each other, and footerSumFormat and updatefooterSumOnCellChange only
 * matter with footerSumValue. None of this is checked in this class.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base type for all cells used in a ListView.
 */
public abstract class CellTypeNode extends WidgetBaseRequireIDNode {

  /**
   * Same settings as the label constant in CellColumnAttributes: basic(), with an Object Gosu
   * result type so any value type is accepted.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("An optional expression. If specified, a header cell with the specified value will be " +
                  "rendered for this column. Only applicable when the containing row is iterated by a RowIterator.")
          .build();

  /**
   * Similar to the \"wrap\" attribute, but for the header label.
   */
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class)
      .withDescription("If true, allows the \"label\" to wrap. Defaults to false.")
      .build();

  /**
   * Unlike label, the Gosu result type here is String, so a footer expression must produce text.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_LABEL = PCFXMLNodeMetadataBuilder.attribute("footerLabel", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional expression. If specified, a footer cell with the specified value will be " +
                  "rendered for this column. Only applicable when the containing Row is iterated by a RowIterator." +
                  " Not allowed when \"footerSumValue\" is specified.")
          .build();

  /**
   * An expression subtype with no Gosu result type declared, so the numeric requirement rests on
   * the description. The sum covers every row, not just the visible page.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_VALUE = PCFXMLNodeMetadataBuilder.attribute("footerSumValue", String.class)
          .asSubType("expression")
          .withDescription("An optional Numeric expression. If specified, a footer cell that sums the " +
                  "specified value for all cells in this column will be rendered." +
                  " Pagination of the list does not affect the sum value. " +
                  "Only applicable when the containing row is iterated by a RowIterator." +
                  " Not allowed when \"footerLabel\" is specified.")
          .build();
  /**
   * The value must be a java.text.DecimalFormat pattern. For example, "#,##0.00" renders a sum of
   * 1234.5 as "1,234.50" in a locale with comma grouping. When it is left unset, the cell's own
   * format applies.
   */
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_FORMAT = PCFXMLNodeMetadataBuilder.attribute("footerSumFormat", String.class)
          .asSubType("expression")
          .withDescription("An optional expression, if sepcified, will be used as format pattern for the footer sum value." +
                  " Normally not specified, so that the \"format\" and\\or \"formatType\" of the cell value will be applied" +
                  " to footer sum value." +
                  " Only applicable when \"footerSumValue\" is specified." +
                  " The result of this expression must conform to the number format defined in java.text.DecimalFormat.")
          .build();
  /**
   * The XML name is "updatefooterSumOnCellChange" with a lowercase f, and PCF files must spell it
   * exactly that way. The default is the string "true", since defaults are given as text.
   */
  public static final XMLAttributeDeclaration<Boolean> UPDATE_FOOTER_SUM_ON_CELL_CHANGE = PCFXMLNodeMetadataBuilder.attribute("updatefooterSumOnCellChange", Boolean.class)
          .withDefault("true")
          .withDescription("If true, the footer sum value of this column will be updated upon each cell value change." +
                  " Default to true." +
                  " Only applicable when the \"footerSumValue\" expression is identical to the \"value\" expression." +
                  " You can set this flag to false to reduce server load and only calculate the updated sum value" +
                  " when the user clicks the \"Get Sum\" button or refreshes the page.")
          .build();
  /**
   * Setting an icon changes what value means: it is read as a per-row boolean saying whether the
   * icon shows, not as displayed content.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
    .asSubType("expression")
    .withDescription("Refers to an image file. If defined, makes this an icon cell. The \"value\" attribute " +
    "should be a boolean expression describing whether the icon is visible in a given row.")
    .build();

  /**
   * If \"icon\" is present, true means shows the icon in the header cell; default is true.  If \"icon\"
   * is not present, this flag does nothing/has no effect.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_HEADER_ICON = PCFXMLNodeMetadataBuilder.attribute("showHeaderIcon", Boolean.class)
          .withDefault("true")
          .withDescription("If true, shows the icon defined by \"icon\" in the header cell for this column. The " +
                  "default value is true.")
          .build();

  /**
   * A String-valued expression shown for the header cell only.
   */
  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.")
          .build();

  /**
   * Typed by the WidgetAlignment enum and given no default, so an unset cell aligns by value type:
   * a boolean is centred, a number goes right and anything else goes left.
   */
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN = PCFXMLNodeMetadataBuilder.attribute("align", WidgetAlignment.class)
    .withDescription("Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". " +
    "If no value is specified, the default alignment is determined by the value type (\"center\" " +
    "for boolean values; \"right\" for numeric values; \"left\" for other value types).")
    .build();

  /**
   * Defaults to "true", unlike wrapLabel, which has no declared default.
   */
  public static final XMLAttributeDeclaration<Boolean> WRAP = PCFXMLNodeMetadataBuilder.attribute("wrap", Boolean.class)
      .withDefault("true")
      .withDescription("If true, allows text content to wrap. Defaults to true.")
      .build();

  /**
   * A plain string, not an expression. It sizes the table cell but not the editor widget inside
   * it.
   */
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class)
          .withDescription("The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). " +
                  "Usually you get best results by leaving this unspecified. " +
                  "This attribute does not affect size of the Textbox or Dropdwon when editing the field. " +
                  "Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" " +
                  "on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown.")
          .build();

  /**
   * Default "1". For example, columns at 1, 1 and 2 print at a quarter, a quarter and half of the
   * width.
   */
  public static final XMLAttributeDeclaration<String> PRINT_WIDTH = PCFXMLNodeMetadataBuilder.attribute("printWidth", String.class)
          .withDefault("1")
          .withDescription("Relative width when printing to PDF.  All widths are relative to the widths " +
                  "of the other columns in the ListView")
          .build();

  /**
   * If false, this hides the cell and its children, whereas available only greys them out.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
          .build();

  /**
   * A Boolean expression. If false, the widget stays on screen but is greyed out along with its
   * children.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, grays out the widget and all its children")
          .build();

  /**
   * If true, renders the cell contents in bold
   */
  public static final XMLAttributeDeclaration<Boolean> BOLD = PCFXMLNodeMetadataBuilder.attribute("bold", Boolean.class)
    .withDescription("If true, renders the cell contents in bold text. Defaults to false.")
    .build();

  /**
   * Integer-typed with no declared default. The limit of 1 inside an iterated row is stated only
   * in the description.
   */
  public static final XMLAttributeDeclaration<Integer> COLSPAN = PCFXMLNodeMetadataBuilder.attribute("colspan", Integer.class)
      .withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. " +
              "Useful for generating a \"group header\" row above a RowIterator. " +
              "The default value is 1. A value greater than 1 is only allowed when " +
              "the containing row is not iterated by a RowIterator.")
      .build();

  /**
   * Reflect children of this cell.
   */
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class)
    .build();
  /**
   * childElement declares a single ColumnHeader child, whereas REFLECTS is a childList that allows
   * many.
   */
  public static final XMLChildElementDeclaration<ColumnHeaderNode> COLUMN_HEADER = PCFXMLNodeMetadataBuilder.childElement("ColumnHeader", ColumnHeaderNode.class).build();
  /**
   * A single ColumnFooter child, declared the same way as the header.
   */
  public static final XMLChildElementDeclaration<ColumnFooterNode> COLUMN_FOOTER = PCFXMLNodeMetadataBuilder.childElement("ColumnFooter", ColumnFooterNode.class).build();

  /**
   * Reflect children are ordered first, then ColumnHeader and ColumnFooter wrapped in one
   * XMLFieldChoiceGroup. The list comes from Arrays.asList, so it has a fixed size.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          REFLECTS,
          new XMLFieldChoiceGroup(
              COLUMN_HEADER,
              COLUMN_FOOTER
          )
      );

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Works on a copy so the parent's list stays unchanged, with the parent's fields placed before
    // this class's.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Base type for all cells used in ListView";
  }

  /**
   * A generic name for the abstract base. Concrete cells return their own element name.
   */
  public String getDefaultElementName() {
    return "CellType";
  }

}
