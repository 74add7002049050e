/*
 * Declares the abstract schema base for widgets that add entries to an iterator control. The
 * declarations cover label, visibility, creation, pick and conversion expressions, and a list of
 * add-menu-item children. getOrderedFields appends that child list after the inherited field
 * ordering. setupEditingContext stores the element config it receives, and getPickType reads the
 * pick type from that stored config. Until setupEditingContext has run, getPickType returns the
 * type system's error type.
 */
package com.elnovio.pl.web.schema.v4;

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

abstract public class AddActionTypeNode extends WidgetBaseRequireIDNode implements HasPickType
{
  public static String getClassDescription()
  {
    return "The base type for action widgets that add entries to an iterator control";
  }

  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD;
  public static final XMLAttributeDeclaration<String> PICK_LOCATION;
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION;

  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();

    LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Label for this element").build();

    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

    // Builds the Object[] type for the CheckedValues symbol. If JavaTypes.OBJECT() returns null,
    // the array type stays null instead of throwing.
    IType arrayType = JavaTypes.OBJECT()==null? null : JavaTypes.OBJECT().getArrayType();

    // Exposes the checked entries to this expression as "CheckedValues", typed as an Object array.
    TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("CheckedValues", arrayType )
      .withDescription("An optional Gosu expresssion to override the default \"toCreateAndAdd\" behavior " +
          "defined by the associated iterator. The return type must match the entry type of the iterator. " +
          "When the iterator is not under a List-Detail-Panel, this expression can alternatively returns " +
          "an array of entry data, in which case multiple new entries will be added at the same time." +
          "The list of checked entry data under the associated Iterator is exposed to this expression as \"CheckedValues\", " +
          "which can be used to copy from a selected row when creating a new row. See the same attriubte on RowIterator for more info.")
      .build();

    // The expected result type comes from a provider built on the Gosu class name
    // "pcf.api.Location", not from a Java class.
    PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
      .asSubType("expression")
      .withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location"))
      .withDescription("Where to go when adding a new element, as a Gosu expression of the format \"[popup name].push()\"")
      .build();

    // Both the expected return type and the PickedValue symbol come from providers, so they depend
    // on the node's context rather than on a fixed type.
    CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "conversionExpression", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
      .withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page." )
      .withSpecialSymbol( new PickedValueSymbolProvider() )
      .build();

    // No count constraint is set, so an add-action widget may have zero menu items.
    ABSTRACT_ADD_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class)
            .build();

    // Only the child list takes part in ordering at this level. Attributes are not ordered here.
    FIELD_ORDER = Arrays.asList(
      ABSTRACT_ADD_MENU_ITEMS
    );

  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {

    // Copies the inherited ordering into a new list before appending, so the list returned by
    // super is never modified. This level's children are placed after every inherited field.
    List<XMLFieldOrderingElement> retList = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    retList.addAll(FIELD_ORDER);
    return retList;
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddActionType";
  }

  private IteratorAddButtonWidgetConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode)
  {
    super.setupEditingContext(configForNode);
    // The super call runs first. The cast requires the config to be an
    // IteratorAddButtonWidgetConfig; any other config type throws ClassCastException.
    _config = (IteratorAddButtonWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType()
  {
    // _config is null until setupEditingContext has run, so the error type is returned in that
    // case instead of a null pointer failure.
    return _config == null? TypeSystem.getErrorType() : _config.getPickType();
  }
}
