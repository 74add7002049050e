/*
 * Abstract base schema node for widgets that add entries to an iterator. It declares label,
 * visible, toCreateAndAdd, pickLocation and conversionExpression attributes, plus an
 * AbstractAddMenuItem child list that is placed after the inherited ordered fields.
 * setupEditingContext must run before getPickType can give a real type: it stores the node's
 * config cast to IteratorAddButtonWidgetConfig, and getPickType passes the request on to that
 * config. Until then getPickType returns the type system's error type.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AddActionTypeNode
  extends WidgetBaseRequireIDNode
  implements HasPickType
{ 
  public static final XMLAttributeDeclaration<String> 
    LABEL = new PCFXMLNodeMetadataBuilder().attribute("label", String.class).basic()
        .asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription( "Label for this element").build();

  public static final XMLAttributeDeclaration<String> 
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
        .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
        .withDescription( "Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Exposes CheckedValues, typed as an Object array, to the expression, so a new row can copy data
   * from checked rows.
   */
  public static final XMLAttributeDeclaration<String>
    TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class)
      .basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withSpecialSymbol( "CheckedValues", JavaTypes.OBJECT().getArrayType() )
      .withDescription(  "An optional Gosu expresssion to override the default " +
                         "\"toCreateAndAdd\" behavior defined by the associated iterator. The return type " +
                         "must match the entry type of the iterator. When the iterator is not under a " +
                         "List-Detail-Panel, this expression can alternatively returns an array of entry " +
                         "data, in which case multiple new entries will be added at the same time." +
                         "The list of checked entry data under the associated Iterator " +
                         "is exposed to this expression as \"CheckedValues\", which can be used to copy from " +
                         "a selected row when creating a new row. See the same attriubte on RowIterator for " +
                         "more info." )
      .build();
  
  /**
   * The return type comes from a provider that names pcf.api.Location by its class name.
   */
  public static final XMLAttributeDeclaration<String> 
    PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
      .asSubType("expression").withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location"))
      .withDescription("Where to go when picking (creating or modifying) a new element in this iterator, as " +
                       "a Gosu expression of the format \"[popup name].push()\"" ).build();

  /**
   * Both the return type and the picked-value symbol come from provider objects rather than a
   * fixed type name.
   */
  public static final XMLAttributeDeclaration<String>
    CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
      .asSubType("expression").withGosuExpressionType(new ConversionExpressionReturnTypeProvider())
      .withDescription( "An optional Gosu expression used to convert a picked element from this iterator " +
                        "to the expected return type from this page." )
      .withSpecialSymbol(new PickedValueSymbolProvider()).build();

  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS
      = PCFXMLNodeMetadataBuilder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class).build();

  /**
   * Arrays.asList gives a fixed-size list; here it is only read, through addAll.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ABSTRACT_ADD_MENU_ITEMS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order first, so the add-menu items always come after the inherited
    // fields.
    final List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "The base type for action widgets that add entries to an iterator control";
  }

  @Override
  public String getDefaultElementName() 
  {
    return "AddActionType";
  }

  /**
   * Null until setupEditingContext runs; holds the config of the node being edited.
   */
  private IteratorAddButtonWidgetConfig _config;
  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    // The cast throws ClassCastException for any other config type, and super has already run by
    // then.
    _config = (IteratorAddButtonWidgetConfig)configForNode;
  }

  @Override
  public IType getPickType()
  {
    // Returns the error type instead of null, so callers always get a type, even before an editing
    // context exists.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
}
