/*
 * Declares the schema for widgets that add entries to an iterator, and answers which type a pick
 * should produce. The pick type comes from the editing configuration. setupEditingContext stores
 * the config it receives, cast to IteratorAddButtonWidgetConfig, and getPickType delegates to it.
 * Until that setup has run, getPickType returns the type system's error type instead. Field
 * ordering appends the add-menu-item child list after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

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

public abstract class AddActionTypeNode extends WidgetBaseRequireIDNode implements HasPickType {
  /**
   * Accepts an expression of any type as the label, not only a String.
   */
  public static final XMLAttributeDeclaration<String> LABEL = new PCFXMLNodeMetadataBuilder()
                                                       .attribute( "label", String.class )
                                                       .basic()
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Object.class.getName() )
                                                       .withDescription( "Label for this element" )
                                                       .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder
                                                       .attribute( "visible", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Boolean.class.getName() )
                                                       .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
                                                       .build();
  /**
   * CheckedValues is typed Object[]. The null check on JavaTypes.OBJECT() lets this static
   * initializer pass a null symbol type when that type is unavailable, instead of throwing
   * NullPointerException on getArrayType.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder
                                                       .attribute( "toCreateAndAdd", String.class )
                                                       .basic()
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Object.class.getName() )
                                                       .withSpecialSymbol("CheckedValues", JavaTypes.OBJECT() == null ? null : JavaTypes.OBJECT().getArrayType())
                                                       .withDescription("An optional Gosu expresssion to override the default \"toCreateAndAdd\" behavior defined by the " +
                                                                          "associated iterator. The return type must match " +
                                                                          "the entry type of the iterator. When the iterator is not under a List-Detail-Panel, this " +
                                                                          "expression can alternatively returns an array of entry data, in which case multiple new " +
                                                                          "entries will be added at the same time." +
                                                                          "The list of checked entry data under the associated Iterator is exposed to this " +
                                                                          "expression as \"CheckedValues\", which can be used to copy from a selected row when creating a new row." +
                                                                          " See the same attriubte on RowIterator for more info.")
                                                       .build();
  /**
   * The return type comes from a provider built for pcf.api.Location, so the expression must yield
   * a location, e.g. a popup push() call.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = PCFXMLNodeMetadataBuilder
                                                       .attribute( "pickLocation", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( new GosuClassReturnTypeProvider("pcf.api.Location") )
                                                       .withDescription( "Where to go when adding a new element, as a Gosu expression of the format \"[popup name].push()\"" )
                                                       .build();
  /**
   * The return type and the extra symbol are both supplied by provider objects instead of fixed
   * types.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder
                                                       .attribute( "conversionExpression", String.class )
                                                       .asSubType("expression")
                                                       .withGosuExpressionType(new ConversionExpressionReturnTypeProvider())
                                                       .withDescription("An optional Gosu expression used to convert a " +
                                                                               "picked element from this iterator to the expected return type from this page." )
                                                       .withSpecialSymbol(new PickedValueSymbolProvider())
                                                       .build();
  /**
   * A plain string with no subtype, holding either the DATA_ONLY literal or the id of a target.
   */
  public static final XMLAttributeDeclaration<String> REFRESH_TARGET = PCFXMLNodeMetadataBuilder
                                                       .attribute( "refreshTarget", String.class )
                                                       .withDescription("If specified, clicking the button will do a partial-page " +
                                                       "refresh rather than a full-page refresh.  The semantics are the same as " +
                                                       "for the \"target\" attribute on a PostOnChange node: it can either be " +
                                                       "\"DATA_ONLY\" or the id of a valid target." )
                                                       .build();
  /**
   * Typed by the memberless AbstractAddMenuItemNode marker, so any node implementing it may appear
   * as a child here.
   */
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS = PCFXMLNodeMetadataBuilder
                                                       .childList( "AbstractAddMenuItem", AbstractAddMenuItemNode.class )
                                                       .build();

  /**
   * Arrays.asList gives a fixed-size list; getOrderedFields only copies from it and never modifies
   * it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
                                                       ABSTRACT_ADD_MENU_ITEMS
                                                     );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's ordering so that neither it nor FIELD_ORDER changes; the menu items end
    // up last.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "The base type for action widgets that add entries to an iterator control";
  }

  @Override
  public String getDefaultElementName() {
    return "AddActionType";
  }

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    // The parent setup runs first. The cast then throws ClassCastException if the config is not an
    // IteratorAddButtonWidgetConfig, and in that case _config is left unchanged.
    super.setupEditingContext(configForNode);
    _config = (IteratorAddButtonWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Before setupEditingContext has run, _config is null and the error type is returned rather
    // than throwing.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

  /**
   * Set only by setupEditingContext; it holds the per-node editing configuration that getPickType
   * reads.
   */
  private IteratorAddButtonWidgetConfig _config;
}
