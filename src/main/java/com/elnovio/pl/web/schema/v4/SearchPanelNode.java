/*
 * Describes the SearchPanel element's XML schema as static declarations built through the metadata
 * builder M. The attributes name the criteria and results symbols, give the Gosu expressions that
 * build the criteria and run the search, and set the caching, refresh and limit switches. Its
 * children are two lists, abstract panels and abstract panel definitions, which share one choice
 * group placed ahead of a Code child. getOrderedFields puts that sequence after the inherited
 * field order, and getDefaultElementName gives the tag this class stands for.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPanelNode extends WidgetBaseOptionalIDNode
    implements AbstractPanelDefNode
{
  /**
   * Every declaration below goes through this builder, and each is built once, as a static field
   * initializer, when the class is initialized.
   */
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  /**
   * CRITERIA_NAME and RESULTS_NAME are plain strings rather than expressions: they hold symbol
   * names, so no Gosu type is attached.
   */
  public static final XMLAttributeDeclaration<String> CRITERIA_NAME = M.attribute("criteriaName", String.class)
      .basic()
      .required()
      .withDescription("The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.")
      .build();

  public static final XMLAttributeDeclaration<String> RESULTS_NAME = M.attribute("resultsName", String.class)
      .basic()
      .required()
      .withDescription("The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.")
      .build();

  /**
   * This is an expression typed to Boolean with no declared default, unlike SEARCH_ON_REFRESH
   * below, which is a literal Boolean attribute.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_ON_ENTER = M.attribute("searchOnEnter", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, "
                       + "the SearchPanel will run a search as soon as the user enters the page")
      .build();

  /**
   * The default is written as the text "true", even though the declared type is Boolean.
   */
  public static final XMLAttributeDeclaration<Boolean> SEARCH_ON_REFRESH = M.attribute("searchOnRefresh", Boolean.class)
      .withDefault("true")
      .withDescription("If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the " +
                       "search results type is a Query.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> CLEAR_INVISIBLE_INPUTS = M.attribute("clearInvisibleInputs", Boolean.class)
      .withDefault("false")
      .withDescription("If true, clears invisible Inputs with values that are left over from a previous state of the screen. " +
                       "Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.")
      .build();

  /**
   * SEARCH, SEARCH_RESULTS_TYPE and SEARCH_CRITERIA are all basic and required. SEARCH is typed
   * only as Object, so its concrete type is given separately by SEARCH_RESULTS_TYPE, a typeRef.
   */
  public static final XMLAttributeDeclaration<String> SEARCH = M.attribute("search", String.class)
      .basic()
      .required()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Gosu expression that does the actual search.")
      .build();

  public static final XMLAttributeDeclaration<String> SEARCH_RESULTS_TYPE = M.attribute("searchResultsType", String.class)
      .basic()
      .required()
      .asSubType("typeRef")
      .withDescription("The type of the search expression.")
      .build();

  /**
   * Typed as Serializable rather than Object, unlike SEARCH.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_CRITERIA = M.attribute("searchCriteria", String.class)
      .basic()
      .required()
      .asSubType("expression")
      .withGosuExpressionType(Serializable.class.getName())
      .withDescription("Gosu expression that creates the search criteria. The return type must be serializable.")
      .build();

  /**
   * This is an expression with a text default of "true", while RESULT_CACHING_ENABLED below is a
   * literal Boolean. By the descriptions, a false cachingEnabled overrides whatever
   * resultCachingEnabled says.
   */
  public static final XMLAttributeDeclaration<String> CACHING_ENABLED = M.attribute("cachingEnabled", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> RESULT_CACHING_ENABLED = M.attribute("resultCachingEnabled", Boolean.class)
      .withDefault("true")
      .withDescription("If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true." +
                       " Moot if cachingEnabled is false.")
      .build();

  /**
   * The Gosu type is Object rather than an integer type, and no default is declared.
   */
  public static final XMLAttributeDeclaration<String> MAX_SEARCH_RESULTS = M.attribute("maxSearchResults", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If specified, sets the maximum number of search results that can be returned by this search.  " +
                       "If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. " +
                       "Values of 0 or less are ignored - that is no maximum will be imposed")
      .build();

  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = M.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = M.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = M.childElement("Code", CodeNode.class).build();

  /**
   * Arrays.asList gives a fixed-size list. The choice group puts both panel lists in one slot, and
   * CODE follows it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(SearchPanelNode.ABSTRACT_PANELS, SearchPanelNode.ABSTRACT_PANEL_DEFS),
      SearchPanelNode.CODE
  );

  /**
   * Copies the inherited order into a new ArrayList before appending, because addAll on a
   * fixed-size list (such as one from Arrays.asList) throws UnsupportedOperationException. The
   * result lists the inherited fields first, then the panel choice group, then CODE.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Because the method is static, a subclass's version hides this one instead of overriding it.
   */
  public static String getClassDescription() {
    return "A special panel to facilitate performing searches. The Search Panel typically contains a DetailView to enter search criteria " +
           "and a ListView to display search result. The search criteria entry DetailView is always editable, no matther if the " +
           "enclosing context is being edited or not.";
  }

  /**
   * Returns the element name this node type is written under.
   */
  @Override
  public String getDefaultElementName() {
    return "SearchPanel";
  }
}
