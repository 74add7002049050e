/*
 * Declares the attribute and child-element schema shared by ListView cells as static metadata,
 * which subclasses such as ContentCellNode inherit. Each declaration is a blank static final field
 * assigned exactly once in the static initializer. Each builder chain there names the XML
 * attribute or child element and its Java type, and may add a default value and a description
 * text. Attribute values that hold expressions are typed String, while plain flags are typed
 * Boolean. The class is abstract, so "CellType" names this base type rather than an element an
 * author would write for a concrete cell.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class CellTypeNode extends WidgetBaseRequireIDNode {
       
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL;
  public static final XMLAttributeDeclaration<String> FOOTER_LABEL;
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_VALUE;
  public static final XMLAttributeDeclaration<String> ICON;
  public static final XMLAttributeDeclaration<Boolean> SHOW_HEADER_ICON;
  public static final XMLAttributeDeclaration<String> TOOL_TIP;
  /**
   * Typed to WidgetAlignment instead of String, so the attribute text maps onto that type; no
   * default is declared, so when it is absent the alignment follows the value-type rule in the
   * description.
   */
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN;
  public static final XMLAttributeDeclaration<Boolean> WRAP;
  public static final XMLAttributeDeclaration<String> WIDTH;
  public static final XMLAttributeDeclaration<String> PRINT_WIDTH;
  /**
   * VISIBLE and AVAILABLE are typed String although they describe Boolean conditions, because they
   * carry expression text; BOLD, WRAP and WRAP_LABEL take plain Boolean values instead.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<Boolean> BOLD;
  public static final XMLAttributeDeclaration<Integer> COLSPAN;

  /**
   * Reflect is a repeating child list, while ColumnHeader and ColumnFooter are single child
   * elements; neither of those two is marked required, so a cell may omit them.
   */
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS;
  public static final XMLChildElementDeclaration<ColumnHeaderNode> COLUMN_HEADER;
  public static final XMLChildElementDeclaration<ColumnFooterNode> COLUMN_FOOTER;

  public static String getClassDescription() {
    return "Base type for all cells used in ListView";
  }

  @Override
  public String getDefaultElementName() {
    return "CellType";
  }

  static {
    new XMLNodeMetadataBuilder();

    // Java requires every blank static final above to be assigned exactly once in this block, so
    // adding a field without an assignment here, or assigning one twice, stops the class from
    // compiling.
    LABEL                   = XMLNodeMetadataBuilder.attribute("label", String.class)
                              .withDescription("An optional expression. If specified, a header cell with the specified value will be rendered for this column. Only applicable when the containing row is iterated by a RowIterator.")
                              .build();
    // WRAP_LABEL, SHOW_HEADER_ICON, BOLD and COLSPAN declare no withDefault, so the defaults their
    // descriptions name are not part of this metadata; in this class only WRAP and PRINT_WIDTH
    // carry declared defaults.
    WRAP_LABEL               = XMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class)
                              .withDescription("If true, allows the \"label\" to wrap. Defaults to false.")
                              .build();
    // The descriptions of footerLabel and footerSumValue say the two exclude each other, but
    // neither builder chain here expresses that rule, so both can be declared on the same cell as
    // far as this metadata goes.
    FOOTER_LABEL            = XMLNodeMetadataBuilder.attribute("footerLabel", String.class)
                              .withDescription("An optional expression. If specified, a footer cell with the specified value will be rendered for this column. Only applicable when the containing Row is iterated by a RowIterator. Not allowed when \"footerSumValue\" is specified.")
                              .build();
    FOOTER_SUM_VALUE        = XMLNodeMetadataBuilder.attribute("footerSumValue", String.class)
                              .withDescription("An optional Numeric expression. If specified, a footer cell that sums the specified value for all cells in this column will be rendered. Pagination of the list does not affect the sum value. Only applicable when the containing row is iterated by a RowIterator. Not allowed when \"footerLabel\" is specified.")
                              .build();
    ICON                    = XMLNodeMetadataBuilder.attribute("icon", String.class)
                              .withDescription("Refers to an image file. If defined, makes this an icon cell. The \"value\" attribute should be a boolean expression describing whether the icon is visible in a given row.")
                              .build();
    SHOW_HEADER_ICON        = XMLNodeMetadataBuilder.attribute("showHeaderIcon", Boolean.class)
                              .withDescription("If true, shows the icon defined by \"icon\" in the header cell for this column. The default value is true.")
                              .build();
    TOOL_TIP                = XMLNodeMetadataBuilder.attribute("toolTip", String.class)
                              .withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.")
                              .build();
    ALIGN                   = XMLNodeMetadataBuilder.attribute("align", WidgetAlignment.class)
                              .withDescription("Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". If no value is specified, the default alignment is determined by the value type (\"center\" for boolean values; \"right\" for numeric values; \"left\" for other value types).")
                              .build();
    // The default is given as the text "true" even though the attribute type is Boolean, because
    // withDefault takes its value as a string.
    WRAP                    = XMLNodeMetadataBuilder.attribute("wrap", Boolean.class)
                              .withDefault("true")
                              .withDescription("If true, allows text content to wrap. Defaults to true.")
                              .build();
    // Kept as String rather than Integer so that it can hold either a pixel count such as "30" or
    // a percentage such as "30%".
    WIDTH                   = XMLNodeMetadataBuilder.attribute("width", String.class)
                              .withDescription("The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). " +
                                  "Usually you get best results by leaving this unspecified. This attribute does not affect size " +
                                  "of the Textbox or Dropdwon when editing the field. Instead you can use \"numCols\" on " +
                                  "TextCell to specify the size of the Textbox; or \"valueWidth\" on TypeKeyCell/RangeCell " +
                                  "to specify the pixel width of the Dropdown.")
                              .build();
    // With the default "1", a column that leaves printWidth unset, placed beside a column set to
    // "3", gets one quarter of the total print width under the relative rule in the description.
    PRINT_WIDTH             = XMLNodeMetadataBuilder.attribute("printWidth", String.class)
                              .withDefault("1")
                              .withDescription("Relative width when printing to PDF.  All widths are relative to the widths of the other columns in the ListView")
                              .build();
    VISIBLE                 = XMLNodeMetadataBuilder.attribute("visible", String.class)
                              .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
                              .build();
    AVAILABLE               = XMLNodeMetadataBuilder.attribute("available", String.class)
                              .withDescription("Boolean expression which, if false, grays out the widget and all its children")
                              .build();
    BOLD                    = XMLNodeMetadataBuilder.attribute("bold", Boolean.class)
                              .withDescription("If true, renders the cell contents in bold text. Defaults to false.")
                              .build();
    // Typed Integer, and no default or range is declared here, so the rule that values above 1
    // need a row not iterated by a RowIterator is carried only by the description.
    COLSPAN                 = XMLNodeMetadataBuilder.attribute("colspan", Integer.class)
                              .withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of " +
                                "other rows. Useful for generating a \"group header\" row above a RowIterator. The default value is " +
                                "1. A value greater than 1 is only allowed when the containing row is not iterated by a RowIterator.")
                              .build();

    REFLECTS                = XMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class)
                              .build();
    COLUMN_HEADER           = XMLNodeMetadataBuilder.childElement("ColumnHeader", ColumnHeaderNode.class)
                              .build();
    COLUMN_FOOTER           = XMLNodeMetadataBuilder.childElement("ColumnFooter", ColumnFooterNode.class)
                              .build();
  }  
}
