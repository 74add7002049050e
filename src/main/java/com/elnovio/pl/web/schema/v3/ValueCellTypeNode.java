/*
 * Declares the schema metadata shared by cell types that bind to a value: attribute declarations
 * built through PCFXMLNodeMetadataBuilder, one child list for standard menu elements, and a
 * primary attribute. The class also inherits the value, menu-container and sort attribute
 * constants from the interfaces it implements. When editing starts, setupEditingContext stores the
 * element config, and getPickType later reads the pick type through it. Because of this, the pick
 * type depends on setupEditingContext having run first. The field ordering extends the superclass
 * ordering with the menu child list.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract, so concrete cell nodes complete it. The constants of the three interfaces are visible
 * here without qualification, which is how PRIMARY_ATTR can name VALUE directly.
 */
public abstract class ValueCellTypeNode extends CellTypeNode implements ValueAttributes, MenuContainerAttributes, SortAttributes {

    static {
        // Static initializers run in textual order, so this builder instance is created before any
        // attribute declaration below is built. Moving this block after the fields would reverse
        // that order.
        new PCFXMLNodeMetadataBuilder();
    }

    /**
     * Declared as a statement typed void rather than an expression, so its text is a Gosu
     * statement that yields no value.
     */
    public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class )
        .basic()
        .asSubType( "statement").withGosuExpressionType( "void")
        .withDescription( "An optional action to take when the user clicks the value of this widget " +
                          "when the value is not being edited. See ActionBase for details. When " +
                          "specified, the value of this widget will be rendered as a link when the " +
                          "value is not being edited." )
        .build();

    /**
     * A String expression, evaluated as Gosu rather than taken as literal text.
     */
    public static final XMLAttributeDeclaration<String> ICON_LABEL = PCFXMLNodeMetadataBuilder.attribute( "iconLabel", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "The ALT text for any icon generated in the content cells" )
        .build();

    public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "The label of this cell to be used when it has validation issues. " +
                          "Not needed when this cell has a \"label\". Required if the cell is editable but does not have a \"label\"." )
        .build();
    /**
     * A plain Boolean attribute with no expression sub-type and no default declared here.
     */
    public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute( "wrapLabel", Boolean.class )
        .withDescription( "If true, allows the \"label\" to wrap. Defaults to false.  " +
                          "The value of wrapLabel may be ignored if enableSort is set to true." )
        .build();
    /**
     * The default is given as the string "false" even though the attribute type is Boolean.
     * ENABLE_SORT and HIDE_CHILDREN_IF_READ_ONLY give their defaults as strings in the same way.
     */
    public static final XMLAttributeDeclaration<Boolean> UNIQUE = PCFXMLNodeMetadataBuilder.attribute( "unique", Boolean.class )
        .withDefault( "false" )
        .withDescription( "If true, validate before commit that the value of this column is unique across " +
                          "all rows in the current page. Only meaningful when this column is editable." )
        .build();
    /**
     * String-typed because it holds a Gosu expression whose expected result is Boolean.
     */
    public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "valueVisible", String.class )
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  Needed since hiding the actual cell usually screws up the layout" )
        .build();

    public static final XMLAttributeDeclaration<Boolean> ENABLE_SORT = PCFXMLNodeMetadataBuilder.attribute( "enableSort", Boolean.class )
        .withDefault( "true" )
        .withDescription( "If true, allows the user to sort the values in the column by clicking on the header" )
        .build();

    /**
     * Typed by WidgetStyleClass, while LABEL_STYLE_CLASS just below is a plain String, so these
     * two style attributes accept values of different types.
     */
    public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute( "styleClass", WidgetStyleClass.class )
        .withDescription( "CSS style class for the cell content; for instance, \"miniButton\" makes a link " +
                          "appear as a small button" )
        .build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
    .withDescription("Custom extension CSS style class to apply to the header.")
    .build();

    public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute( "useHeaderStyle", Boolean.class )
        .withDescription( "If true, renders this cell in header style. Defaults to false." )
        .build();

    /**
     * A Gosu expression expected to return a String.
     */
    public static final XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute( "fontColor", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "An expression that returns a String containing the CSS color to be used for highlighting a column. If the expression returns null or \"\", no highlighting is done. If the expression returns \"Normal\", normal highlighting will be used." )
        .build();

    /**
     * Boolean literal attribute with no default declared here.
     */
    public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute( "hasCheckBox", Boolean.class )
        .withDescription( "If true, generates a checkbox at the beginning of this cell. " +
                          "This checkbox can be used to check this entry in the nearest " +
                          "containing Iterator. Defaults to false." +
                          " Only allowed if this cell is inside a CellIterator or" +
                          " under a Row inside a RowIterator." )
        .build();

    public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute( "hideChildrenIfReadOnly", Boolean.class )
        .withDefault( "true" )
        .withDescription( "If false, menu items under this input will be shown even when the input is not editable." )
        .build();

    /**
     * String-typed because it holds a Gosu Boolean expression. Its default is therefore the text
     * "false".
     */
    public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class )
        .basic()
        .withDefault( "false" )
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "Boolean expression which, if false, makes this widget and all its " +
                          "children read-only" )
        .build();

    /**
     * The VALUE symbol is fixed to the String type here. OUTPUT_CONVERSION below instead gets its
     * VALUE symbol from a ValueSymbolProvider, and the two conversions run in opposite directions.
     */
    public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "inputConversion", String.class )
        .asSubType( "expression").withGosuExpressionType( Object.class.getName())
        .withDescription( "A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\"." )
        .withSpecialSymbol( "VALUE", JavaTypes.STRING() )
        .build();

    /**
     * Expected to return a String, with VALUE supplied by a ValueSymbolProvider.
     */
    public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "outputConversion", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String." )
        .withSpecialSymbol( new ValueSymbolProvider() )
        .build();


    /**
     * A void statement whose VALUE symbol comes from a ValueSymbolProvider, the same kind of
     * provider used by OUTPUT_CONVERSION and REQUEST_VALIDATION_EXPRESSION. Its long description
     * is built by concatenating string literals.
     */
    public static final XMLAttributeDeclaration<String> SETTER = PCFXMLNodeMetadataBuilder.attribute( "setter", String.class )
        .withDescription( "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                          "* Deprecated. DO NOT USE.                                           * " +
                          "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                          "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. " +
                          "If specified and the Input is editable, then any new value of the Input is written to this expression (Gosu by default) " +
                          "instead of to \"value\".  The new value is exposed as the symbol \"VALUE\".  For instance if your value expression is \"Foo.getSomething()\" " +
                          "then it can't be written to since it's not an L-value; so you could specify a setter expression along the lines of " +
                          "\"Foo.setSomething(VALUE)\" " +
                          "Warning: if you use this attribute many pebbles features will not work, including but not limited to: " +
                          "* Correct automatic detection of the state of the updated data " +
                          "* Correct automatic detection of the editability of the data " +
                          "* Correct automatic detection of the maximum size of a text input" )
        .asSubType( "statement").withGosuExpressionType( "void").withSpecialSymbol( new ValueSymbolProvider())
        .build();

    public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute( "postOnChange", Boolean.class )
        .withDescription( "If set to true, the new value is immediately posted back to the server when user changes the field value." )
        .build();

    public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "confirmMessage", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used." )
        .build();

    /**
     * Holds a Boolean expression as a String; CONFIRM_MESSAGE supplies the text shown when it
     * evaluates true.
     */
    public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class )
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection." )
        .build();

    public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute( "onChange", String.class )
        .asSubType( "expression").withGosuExpressionType( "void")
        .withDescription( "Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back." )
        .build();

    public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute( "helpText", String.class )
        .asSubType( "expression").withGosuExpressionType( String.class.getName())
        .withDescription( "A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode." )
        .build();

    /**
     * Marked basic, like ACTION and EDITABLE, and expects a Boolean result.
     */
    public static final XMLAttributeDeclaration<String> REQUIRED = PCFXMLNodeMetadataBuilder.attribute( "required", String.class )
        .basic()
        .asSubType( "expression").withGosuExpressionType( Boolean.class.getName())
        .withDescription( "If true, then the cell must be filled out by the user" )
        .build();

    /**
     * Expects an Object result and, unlike REQUEST_VALIDATION_EXPRESSION, declares no special
     * symbol.
     */
    public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class )
        .asSubType( "expression").withGosuExpressionType( Object.class.getName())
        .withDescription( "A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed." )
        .build();

    /**
     * Gets a VALUE symbol from a ValueSymbolProvider in addition to the symbols already available
     * to the widget.
     */
    public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "requestValidationExpression", String.class )
        .asSubType( "expression").withGosuExpressionType( Object.class.getName())
        .withDescription( "A Gosu expression used to validate user value before setting it to the model. " +
                          "This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. " +
                          "If this expression returns null, the user value will be set into the model. Otherwise, an error message containing the result of the expression will be displayed on " +
                          "the page, the value will not be set into the model, and no actions can be performed until the error is corrected." )
        .withSpecialSymbol( new ValueSymbolProvider() )
        .build();

    /**
     * Typed by FormatType rather than a String expression.
     */
    public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = PCFXMLNodeMetadataBuilder.attribute( "formatType", FormatType.class )
        .withDescription( "How the value is formatted; options include \"general\", \"currency\", and \"email\".  "
                          + "See the formatType enumeration." )
        .build();

    /**
     * Declares the child list of StandardMenuElementNode elements under the element name
     * "StandardMenuElement". It is the only entry that FIELD_ORDER adds to the ordering.
     */
    public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class)
        .build();

    /**
     * Arrays.asList returns a fixed-size list holding this one element, so getOrderedFields copies
     * it into a new list rather than extending it.
     */
    public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
        ABSTRACT_MENU_ITEMS
    );

    @Override
    public List<XMLFieldOrderingElement> getOrderedFields() {
        // Copying the superclass list into a new ArrayList leaves that list untouched and makes
        // the result growable. A null result from the superclass would make this constructor throw
        // NullPointerException.
        List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
        // Appends after the inherited entries. For example, an inherited order of [A, B] becomes
        // [A, B, ABSTRACT_MENU_ITEMS].
        fields.addAll(FIELD_ORDER);
        return fields;
    }

    /**
     * Makes the inherited VALUE attribute, the bound value expression, the primary attribute
     * declared for this node type.
     */
    public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute( VALUE );

    
    /**
     * Static, so it can be read without an instance, and it always returns the same fixed text.
     */
    public static String getClassDescription() {
        return "Base type for all Cells that can be bound to a value.";
    }

    /**
     * Null until setupEditingContext assigns it, which is the only place that does. getPickType
     * checks for null before using it.
     */
    private CellWidgetConfig _config;

    @Override
    public String getDefaultElementName() {
        // The fixed element name for this abstract base type.
        return "ValueCellType";
    }

    @Override
    public void setupEditingContext( PCFElementConfig configForNode ) {
        // The superclass setup runs first, and only then is the config kept. If the config is not
        // a CellWidgetConfig, the cast throws ClassCastException and _config keeps its previous
        // value. A null config is stored as null.
        super.setupEditingContext( configForNode );
        _config = (CellWidgetConfig) configForNode;
    }

    @Override
    public IType getPickType()
    {
      // Returns the error type when no editing context has been set, or when a null config was
      // passed in, instead of failing. Otherwise the pick type comes from the value widget config
      // held by the stored cell config.
      return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
    }
}
