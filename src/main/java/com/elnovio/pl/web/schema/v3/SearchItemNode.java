/*
 * Declares the schema for a SearchItem element: a labelled search box that can sit in menus and
 * toolbars. Its Gosu expressions form one flow. The search expression runs on the user's input,
 * exposed as searchText. A non-null result goes to onResult as result. On failure, onFailure
 * yields a pcf.api.Location, afterFailure can then adjust searchCriteria, and validationError
 * supplies the message. Each attribute is a static XMLAttributeDeclaration built once when the
 * class is initialized.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Implements both the menu-element and toolbar-button interfaces, so one node type fits any parent
 * slot typed by either interface.
 */
public class SearchItemNode extends WidgetBaseRequireIDNode implements StandardMenuElementNode,AbstractToolbarButtonNode{
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> LABEL = new PCFXMLNodeMetadataBuilder().attribute("label", String.class).basic().required()
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("Gosu expression for the label of the item").build();
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * searchText is bound as a String symbol inside this expression. The declared return type is
   * Object, so any single value may be returned, and the description treats null as failure.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> SEARCH = new PCFXMLNodeMetadataBuilder().attribute("search", String.class).basic().required()
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("searchText", JavaTypes.STRING())
      .withDescription("Expression which performs the search, taking the user's input as searchText and returning a " +
          "single result, or null on failure.").build();
  /**
   * Unlike the expression attributes, this is a statement subtype typed void, so it runs only for
   * its effect. The result symbol is typed Object here.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> ON_RESULT = new PCFXMLNodeMetadataBuilder().attribute("onResult", String.class).basic().required()
      .asSubType("statement").withGosuExpressionType("void").withSpecialSymbol("result", JavaTypes.OBJECT())
      .withDescription("Expression which navigates to the appropriate location when a single result is successfully " +
          "returned.  The result is exposed as a symbol called \"result\".").build();
  /**
   * The return type comes from a GosuClassReturnTypeProvider naming pcf.api.Location rather than
   * from a Java class name, so the expression must yield a navigation location. searchText is
   * again bound as a String.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> ON_FAILURE = new PCFXMLNodeMetadataBuilder().attribute("onFailure", String.class).basic().required()
      .asSubType("expression").withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location"))
      .withSpecialSymbol("searchText", JavaTypes.STRING())
      .withDescription("Expression which navigates to the appropriate search page if the search fails.  The user's " +
          "input is exposed as searchText.").build();
  /**
   * Optional, unlike the other failure attributes. It binds two symbols, searchText as String and
   * searchCriteria as Object, and per its description runs after onFailure has navigated.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> AFTER_FAILURE = new PCFXMLNodeMetadataBuilder().attribute("afterFailure", String.class)
      .asSubType("statement").withGosuExpressionType("void").withSpecialSymbol("searchText", JavaTypes.STRING())
      .withSpecialSymbol("searchCriteria", JavaTypes.OBJECT())
      .withDescription("Optional expression which performs some action after navigating to the search page after a " +
          "failure (typically modifying the search criteria).  The search criteria are exposed as searchCriteria, " +
          "and the user's input as searchText.").build();
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> VALIDATION_ERROR = new PCFXMLNodeMetadataBuilder().attribute("validationError", String.class)
      .basic().required().asSubType("expression").withGosuExpressionType(String.class.getName())
      .withSpecialSymbol("searchText", JavaTypes.STRING())
      .withDescription("Expression which returns the error to display on a failed search.  The user's input is exposed " +
          "as searchText.").build();
  /**
   * The expression type is IPropertyInfo, so the expression must yield a property descriptor
   * rather than a value. inputMask can override the mask derived from it.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> PROPERTY = new PCFXMLNodeMetadataBuilder().attribute("property", String.class)
      .asSubType("expression").withGosuExpressionType(IPropertyInfo.class.getName())
      .withDescription("An entity property whose field validator is to generate the input mask on the search box.").build();
  /**
   * No withGosuExpressionType call is made, so unlike the other expression attributes no result
   * type is declared for this one.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> INPUT_MASK = new PCFXMLNodeMetadataBuilder().attribute("inputMask", String.class)
      .asSubType("expression")
      .withDescription("An optional gosu expression that returns a string to use as the input mask.  This field should " +
          "only be necessary in cases where the data type has no mask or where the mask needs to be conditional. " +
          "The input mask returned should be of the same format as a mask specified using the input-mask attribute " +
          "on a field validator (use # for wildcards).  The default placeholder specified by the InputMaskPlaceholderCharacter " +
          "parameter will be used as the placeholder character during rendering.").build();    
  /**
   * Boolean attribute with the textual default "true", so leaving it out clears the search box
   * after each search.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<Boolean> CLEARSEARCHTEXT = new PCFXMLNodeMetadataBuilder().attribute("clearSearchText", Boolean.class)
	  .withDefault("true")
	  .withDescription("If true, the search text is cleared after performing the search.").build();
  

  @Override
  public String getDefaultElementName() {
    return "SearchItem";
  }

  public static String getClassDescription() {
    return "A search item under the tab menu.";
  }
}
