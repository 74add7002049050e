/*
 * Declares attribute metadata for the column-level settings of a list cell, such as header text,
 * wrapping, widths, visibility, spanning and header tooltip, as interface constants, so they are
 * implicitly public, static and final. Each constant is built once, when the interface is
 * initialised, by a PCFXMLNodeMetadataBuilder chain that names the attribute and its Java type,
 * adds optional traits and ends in build(). CellTypeNode declares constants with the same names
 * and settings.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
* Attribute declarations shared by cell columns.
*/
public interface CellColumnAttributes {

    /**
     * Flagged basic() and typed as an expression whose Gosu result type is Object, so a label of
     * any value type passes the type check. A header cell is produced only when the attribute is
     * set.
     */
    static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
            .basic()
            .asSubType("expression")
            .withGosuExpressionType(Object.class.getName())
            .withDescription("An optional expression. If specified, a header cell with the specified value will be " +
                    "rendered for this column. Only applicable when the containing row is iterated by a RowIterator.")
            .build();

    /**
     * No withDefault is given, so the metadata carries no default. The false default is stated
     * only in the description text.
     */
    static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class)
            .withDescription("If true, allows the \"label\" to wrap. Defaults to false.")
            .build();

    /**
     * A plain string, not an expression. Nothing here checks the "30" or "30%" format, so any text
     * is accepted by this declaration.
     */
    static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class)
            .withDescription("The HTML width of the cell, either in pixels (\"30\") or percentage (\"30%\"). " +
                    "Usually you get best results by leaving this unspecified. " +
                    "This attribute does not affect size of the Textbox or Dropdwon when editing the field. " +
                    "Instead you can use \"numCols\" on TextCell to specify the size of the Textbox; or \"valueWidth\" " +
                    "on TypeKeyCell/RangeCell to specify the pixel width of the Dropdown.")
            .build();

    /**
     * The default is the string "1", because the attribute is String-typed even though it is a
     * relative number. For example, two columns with widths 1 and 3 split the printed width one
     * part to three.
     */
    static final XMLAttributeDeclaration<String> PRINT_WIDTH = PCFXMLNodeMetadataBuilder.attribute("printWidth", String.class)
            .withDefault("1")
            .withDescription("Relative width when printing to PDF.  All widths are relative to the widths " +
                    "of the other columns in the ListView")
            .build();


    /**
     * An expression subtype with a Boolean Gosu result type, so its text is checked as Gosu rather
     * than read as a literal true or false.
     */
    static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
            .build();

    /**
     * Integer-typed with no withDefault. The default of 1 and the RowIterator restriction appear
     * only in the description and are not enforced by this declaration.
     */
    static final XMLAttributeDeclaration<Integer> COLSPAN = PCFXMLNodeMetadataBuilder.attribute("colspan", Integer.class)
            .withDescription("Like the HTML colspan attribute, lets this cell span across multiple columns of other rows. " +
                    "Useful for generating a \"group header\" row above a RowIterator. " +
                    "The default value is 1. A value greater than 1 is only allowed when " +
                    "the containing row is not iterated by a RowIterator.")
            .build();

    /**
     * A String-valued expression that applies to the header cell of the column, not to each row's
     * cell.
     */
    static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("Extra \"alt\" text to show when the user hovers the mouse over the header cell of this column.")
            .build();

}
