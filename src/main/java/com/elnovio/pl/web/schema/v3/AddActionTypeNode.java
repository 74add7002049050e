/*
 * Base node for widgets that add entries to an iterator, declaring label, visibility, the
 * create-and-add and pick-location expressions, a conversion expression for picked values and a
 * child list of add-menu items. The pick type depends on editing state: setupEditingContext stores
 * the element configuration cast to IteratorAddButtonWidgetConfig, and getPickType reads it,
 * falling back to the error type until that call has been made. The ordered fields append the
 * add-menu item list after the inherited ones.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class
                AddActionTypeNode
                        extends WidgetBaseRequireIDNode
                        implements HasPickType
{
  public static final XMLAttributeDeclaration<String> LABEL = attribute( "label", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "Label for this element" )
    .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription(
                  "Boolean expression which, if false, completely hides the widget and all its children" ).build();

  /**
   * Exposes CheckedValues typed as an Object array; if JavaTypes.OBJECT() returns null when this
   * class initializes, the symbol is declared with a null type instead of failing on getArrayType.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = attribute( "toCreateAndAdd", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withSpecialSymbol( "CheckedValues", JavaTypes.OBJECT()==null ? null : JavaTypes.OBJECT().getArrayType() )
    .withDescription(
                  "An optional Gosu expresssion to override the default \"toCreateAndAdd\" behavior defined " +
                  "by the associated iterator. The return type must match the entry type of the iterator. " +
                  "When the iterator is not under a List-Detail-Panel, this expression can alternatively returns an " +
                  "array of entry data, in which case multiple new entries will be added at the same time." +
                  "The list of checked entry data under the associated Iterator is exposed to this expression as \"CheckedValues\", " +
                  "which can be used to copy from a selected row when creating a new row. " +
                  "See the same attriubte on RowIterator for more info." ).build();

  /**
   * Its Gosu type comes from a provider naming pcf.api.Location, so the expression is expected to
   * yield a location, as a popup's push() call does.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = attribute( "pickLocation", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
    .withDescription(
                  "Where to go when adding a new element, as a Gosu expression of the format " +
                  "\"[popup name].push()\"" ).build();

  /**
   * Both the expected result type and the extra symbol for the picked element come from provider
   * objects rather than fixed type names.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = attribute( "conversionExpression", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
    .withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page." )
    .withSpecialSymbol( new PickedValueSymbolProvider() )
    .build();

  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS = childList("AbstractAddMenuItem",
  AbstractAddMenuItemNode.class).build();

  /**
   * A fixed-size list from Arrays.asList; getOrderedFields copies it into a new list rather than
   * handing it out.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( 
    ABSTRACT_ADD_MENU_ITEMS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Inherited fields first, then the add-menu items; building a new list keeps both the parent's
    // list and FIELD_ORDER unmodified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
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
   * Set only by setupEditingContext and stays null for a node that never goes through it.
   */
  private IteratorAddButtonWidgetConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode)
  {
    super.setupEditingContext( configForNode );
    // The cast throws ClassCastException if the node is given any other kind of PCFElementConfig,
    // so this node must be paired with an iterator add-button config.
    _config = (IteratorAddButtonWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType()
  {
    // Returns the error type rather than null before setup, so callers get an IType to report
    // against in that case.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
}
