/*
 * Declares the attributes and children shared by ListView cell element types. These cover labels,
 * footers, icon, layout and visibility settings, plus Reflect, ColumnHeader and ColumnFooter
 * children. The class is abstract, so every instance is a subclass, and a subclass's
 * getOrderedFields builds on the ordering merged here. The static block sets the attributes, and
 * REFLECTS, COLUMN_HEADER, COLUMN_FOOTER and FIELD_ORDER initialize after it in source order.
 * getDefaultElementName returns "CellType" unless a subclass overrides it, as CellNode does with
 * "Cell".
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CellTypeNode
  extends com.elnovio.pl.web.schema.v3.WidgetBaseRequireIDNode
{
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL;
  public static final XMLAttributeDeclaration<String> FOOTER_LABEL;
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_VALUE;
  public static final XMLAttributeDeclaration<String> FOOTER_SUM_FORMAT;
  public static final XMLAttributeDeclaration<Boolean> UPDATE_FOOTER_SUM_ON_CELL_CHANGE;
  public static final XMLAttributeDeclaration<String> ICON;
  public static final XMLAttributeDeclaration<Boolean> SHOW_HEADER_ICON;
  public static final XMLAttributeDeclaration<String> TOOL_TIP;
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN;
  public static final XMLAttributeDeclaration<Boolean> WRAP;
  public static final XMLAttributeDeclaration<String> WIDTH;
  public static final XMLAttributeDeclaration<String> PRINT_WIDTH;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<Boolean> BOLD;
  public static final XMLAttributeDeclaration<Integer> COLSPAN;
  
  public static String getClassDescription()
  {
    return "Base type for all cells used in ListView";
  }
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // label holds Gosu expression text typed as Object rather than String, so the header value
    // need not be a String.
    LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("An optional expression. If specified, a header cell with the specified value will be rendered for this column. Only applicable when the containing row is iterated by a RowIterator.").build();
    
    WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class).withDescription("If true, allows the \"label\" to wrap. Defaults to false.").build();
    
    FOOTER_LABEL = PCFXMLNodeMetadataBuilder.attribute("footerLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional expression. If specified, a footer cell with the specified value will be rendered for this column. Only applicable when the containing Row is iterated by a RowIterator. Not allowed when \"footerSumValue\" is specified.").build();
    
    FOOTER_SUM_VALUE = PCFXMLNodeMetadataBuilder.attribute("footerSumValue", String.class).asSubType("expression").withDescription("An optional Numeric expression. If specified, a footer cell that sums the specified value for all cells in this column will be rendered. Pagination of the list does not affect the sum value. Only applicable when the containing row is iterated by a RowIterator. Not allowed when \"footerLabel\" is specified.").build();
    
    FOOTER_SUM_FORMAT = PCFXMLNodeMetadataBuilder.attribute("footerSumFormat", String.class).asSubType("expression").withDescription("An optional expression, if sepcified, will be used as format pattern for the footer sum value. Normally not specified, so that the \"format\" and\\or \"formatType\" of the cell value will be applied to footer sum value. Only applicable when \"footerSumValue\" is specified. The result of this expression must conform to the number format defined in java.text.DecimalFormat.").build();
    
    // The default is given as the text "true" for a Boolean-typed attribute, so an omitted
    // updatefooterSumOnCellChange counts as true. WRAP and SHOW_HEADER_ICON follow the same
    // pattern.
    UPDATE_FOOTER_SUM_ON_CELL_CHANGE = PCFXMLNodeMetadataBuilder.attribute("updatefooterSumOnCellChange", Boolean.class).withDefault("true").withDescription("If true, the footer sum value of this column will be updated upon each cell value change. Default to true. Only applicable when the \"footerSumValue\" expression is identical to the \"value\" expression. You can set this flag to false to reduce server load and only calculate the updated sum value when the user clicks the \"Get Sum\" button or refreshes the page.").build();
    
    // icon is an expression with no declared Gosu result type, unlike tooltip just below, which is
    // typed to String.
    ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Refers to an image file. If defined, makes this an icon cell. The \"value\" attribute should be a boolean expression describing whether the icon is visible in a given row.").build();
    
    SHOW_HEADER_ICON = PCFXMLNodeMetadataBuilder.attribute("showHeaderIcon", Boolean.class).withDefault("true").withDescription("If true, shows the icon defined by \"icon\" in the header cell for this column. The default value is true.").build();
    
    TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.").build();
    
    // align is typed by the WidgetAlignment enum, so its values come from that enum's constants.
    // No default is declared for it.
    ALIGN = PCFXMLNodeMetadataBuilder.attribute("align", WidgetAlignment.class).withDescription("Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". If no value is specified, the default alignment is determined by the value type (\"center\" for boolean values; \"right\" for numeric values; \"left\" for other value types).").build();
    
    WRAP = PCFXMLNodeMetadataBuilder.attribute("wrap", Boolean.class).withDefault("true").withDescription("If true, allows text content to wrap. Defaults to true.").build();
    
    WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class).withDescription("The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). Usually you get best results by leaving this unspecified. This attribute does not affect size of the Textbox or Dropdwon when editing the field. Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown.").build();
    
    // printWidth defaults to the string "1" and is a plain String, not an expression, so each
    // column's relative print weight is written directly in the XML.
    PRINT_WIDTH = PCFXMLNodeMetadataBuilder.attribute("printWidth", String.class).withDefault("1").withDescription("Relative width when printing to PDF.  All widths are relative to the widths of the other columns in the ListView").build();
    
    // visible and available have the same shape, Boolean-typed Gosu expressions, and differ only
    // in their described effect: hiding versus graying out.
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    
    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
    
    BOLD = PCFXMLNodeMetadataBuilder.attribute("bold", Boolean.class).withDescription("If true, renders the cell contents in bold text. Defaults to false.").build();
    
    // colspan is the only Integer-typed attribute in this class. It has no withDefault, so the
    // value 1 named in its description is not declared here.
    COLSPAN = PCFXMLNodeMetadataBuilder.attribute("colspan", Integer.class).withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. Useful for generating a \"group header\" row above a RowIterator. The default value is 1. A value greater than 1 is only allowed when the containing row is not iterated by a RowIterator.").build();
  }
  
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class).build();
  public static final XMLChildElementDeclaration<ColumnHeaderNode> COLUMN_HEADER = PCFXMLNodeMetadataBuilder.childElement("ColumnHeader", ColumnHeaderNode.class).build();
  public static final XMLChildElementDeclaration<ColumnFooterNode> COLUMN_FOOTER = PCFXMLNodeMetadataBuilder.childElement("ColumnFooter", ColumnFooterNode.class).build();
  /**
   * Reflect entries come first, then ColumnHeader and ColumnFooter share one choice group.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { REFLECTS, new XMLFieldChoiceGroup(COLUMN_HEADER, COLUMN_FOOTER) });
  
  @Override
  public String getDefaultElementName()
  {
    return "CellType";
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // This builds a fresh list of the parent's fields plus FIELD_ORDER. A subclass that overrides
    // the method again receives this merged list from super and appends to its end.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
