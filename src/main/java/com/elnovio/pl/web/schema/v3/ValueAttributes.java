/*
 * Declares the schema attributes that an element bound to a value carries, as interface constants:
 * the bound expression itself, plus action availability, text width, focus on start of editing,
 * pick handling, conversion of picked values and input method mode. Each constant comes from the
 * same builder chain, which names the attribute and its Java type and, for attributes holding
 * Gosu, adds a sub-type and an expected Gosu type. Implementing types inherit these constants
 * along with the pick-type contract of HasPickType.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.OtherAttributeTypeReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueAttributes extends HasPickType {

    /**
     * An expression attribute expecting an Object result. CONVERSION_EXPRESSION below reads this
     * constant when it is built, and interface fields initialize in textual order, so moving this
     * declaration below that one would hand it null.
     */
    XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
        .basic()
        .asSubType( "expression").withGosuExpressionType( Object.class.getName())
        .withDescription( "The value this element binds to.  If the element is editable then this " +
                          "value is both read from and written to (unless \"setter\" is defined)." )
        .build();

    /**
     * The &quot; and &lt; entities stay literal in this Java string; nothing here unescapes them.
     */
    XMLAttributeDeclaration<String> ACTION_AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "actionAvailable", String.class )
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "An optional boolean expression controlling whether the action should be " +
                          "available in this specific context when in read-only mode.  This is ignored " +
                          "if in edit mode or if the action is null.  This attribute will be deprecated " +
                          "in a future release, please use the 'available' attribute instead.  To disable " +
                          "action in readonly mode, you can set available=&quot;CurrentLocation.InEditMode " +
                          "|| &lt;action-available-condition&gt;&quot;" )
        .build();

    /**
     * Integer-typed and declared without an expression sub-type, so it takes a number rather than
     * Gosu text.
     */
    XMLAttributeDeclaration<Integer> NUM_COLS = PCFXMLNodeMetadataBuilder.attribute( "numCols", Integer.class )
        .withDescription( "The size of the text field, in characters (if the value is rendered as a text field)" )
        .build();

    XMLAttributeDeclaration<String> FOCUS_ON_START_EDITING = PCFXMLNodeMetadataBuilder.attribute( "focusOnStartEditing", String.class )
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "An optional boolean expression, if returns true, this widget will get focus when start editing the containing location." )
        .build();

    /**
     * A void statement rather than an expression. It receives the picked value through a
     * PickedValueSymbolProvider, as CONVERSION_EXPRESSION does, with each attribute getting its
     * own provider instance.
     */
    XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute( "onPick", String.class )
        .asSubType( "statement" ).withGosuExpressionType( "void" ).withSpecialSymbol(new PickedValueSymbolProvider())
        .withDescription( "Gosu expression to be executed after the value is set from a picker." )
        .build();

    /**
     * Its expected Gosu type is not a fixed type name. It comes from an
     * OtherAttributeTypeReturnTypeProvider built on VALUE, which ties this attribute's type to
     * that attribute.
     */
    XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "conversionExpression", String.class )
        .asSubType( "expression" ).withGosuExpressionType( new OtherAttributeTypeReturnTypeProvider(ValueAttributes.VALUE) )
        .withDescription( "A Gosu expression used to convert the value picked from a popup before set it into the model value of this widget. The picked value will be exposed as a symbol with the name \"PickedValue\"" )
        .withSpecialSymbol( new PickedValueSymbolProvider() )
        .build();


    /**
     * Typed by IMEMode rather than String, and declared without a default.
     */
    XMLAttributeDeclaration<IMEMode> IME_MODE = PCFXMLNodeMetadataBuilder.attribute( "imeMode", IMEMode.class )
        .withDescription( "Specifies the state of the Input Method Editor (IME) for this field, e.g. for East Asian locales.  If not specified, the field will not change the state of the IME.  If \"active\", the field will activate the IME on focus, and if \"inactive\", the field will deactivate the IME on focus." )
        .build();
}
