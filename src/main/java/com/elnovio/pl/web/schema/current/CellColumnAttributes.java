/*
 * Collects the column-level attribute declarations for list view cells as constants on an
 * interface. Every implementing node therefore sees the same declaration objects. They cover the
 * header label, label wrapping, HTML and print widths, visibility, column span, tooltip and flex
 * sizing. Each is built once, when the interface is initialized.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface CellColumnAttributes {

    /**
     * Typed as an Object expression, so the header cell can show any value, not only a string.
     */
    public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .withDescription( "An optional expression. If specified, a header cell with the specified value will be rendered for this column. Only applicable when the containing row is iterated by a RowIterator." )
            .build();

    /**
     * A literal Boolean rather than an expression, so wrapping cannot vary per evaluation.
     */
    public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute( "wrapLabel", Boolean.class )
            .withDescription( "If true, allows the \"label\" to wrap. Defaults to false." )
            .build();

    /**
     * Kept as a free string so both "30" and "30%" fit; this chain declares no format check.
     */
    public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute( "width", String.class )
            .withDescription( "The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). Usually you get best results by leaving this unspecified. This attribute does not affect size of the Textbox or Dropdwon when editing the field. Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown." )
            .build();

    /**
     * Also a string, defaulting to "1". Example: columns with 1, 1 and 2 print at a quarter, a
     * quarter and half of the page width.
     */
    public static final XMLAttributeDeclaration<String> PRINT_WIDTH = PCFXMLNodeMetadataBuilder.attribute( "printWidth", String.class )
            .withDefault( "1" )
            .withDescription( "Relative width when printing to PDF.  All widths are relative to the widths of the other columns in the ListView" )
            .build();

    /**
     * No default is set in this chain, so absence is left to whatever reads the attribute.
     */
    public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( Boolean.class.getName() )
            .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
            .build();

    /**
     * Declared with Integer.class and no default or range in this chain.
     */
    public static final XMLAttributeDeclaration<Integer> COLSPAN = PCFXMLNodeMetadataBuilder.attribute( "colspan", Integer.class )
            .withDescription( "Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. Useful for generating a \"group header\" row above a RowIterator. The default value is 1. A value greater than 1 is only allowed when the containing row is not iterated by a RowIterator." )
            .build();
    /**
     * A String-typed expression, so the hover text can be computed rather than fixed.
     */
    public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute( "tooltip", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( String.class.getName() )
            .withDescription( "Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column." )
            .build();

    /**
     * Example of the relative rule: flex values 1 and 3 with 200 pixels left over give 50 and 150
     * pixels.
     */
    public static final XMLAttributeDeclaration<Integer> FLEX = PCFXMLNodeMetadataBuilder.attribute( "flex", Integer.class )
    .withDescription( "Specifies that the associated column should be given some portion of additional space when there's additional space available for a table.  The extra space is allocated based on relative flex values of cells, so if this is the only Cell and the flex is set to 1, it will receive all additional space.  If this Cell is set to 2 and another Cell is set to 1, this Cell will receive 2/3 of any leftover space.  Setting this value will generally interfere with manual column resizing in the UI." )
    .build();

}
