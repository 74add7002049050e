/*
 * Defines the schema metadata for a SearchPanel element. A static block builds one declaration per
 * attribute and child, arranges the child declarations into an ordering list, and registers the
 * class in the shared top-element set. Each attribute declaration carries its own type,
 * requiredness, expression subtype and default. getOrderedFields then appends this class's
 * children after whatever ordering the parent node type reports. All fields are filled during
 * class initialization, so they and the registration exist only once the class has been loaded and
 * initialized.
 */
package com.elnovio.pl.web.schema.v2;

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

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class SearchPanelNode extends WidgetBaseOptionalIDNode
    implements AbstractPanelDefNode
{
  /**
   * The attributes marked basic().required() are criteriaName, resultsName, search,
   * searchResultsType and searchCriteria; they have no default, so an element must supply each of
   * them.
   */
  public static final XMLAttributeDeclaration<String> CRITERIA_NAME;
  public static final XMLAttributeDeclaration<String> RESULTS_NAME;
  public static final XMLAttributeDeclaration<String> SEARCH_ON_ENTER;
  public static final XMLAttributeDeclaration<Boolean> SEARCH_ON_REFRESH;
  public static final XMLAttributeDeclaration<Boolean> CLEAR_INVISIBLE_INPUTS;
  public static final XMLAttributeDeclaration<String> SEARCH;
  public static final XMLAttributeDeclaration<String> SEARCH_RESULTS_TYPE;
  public static final XMLAttributeDeclaration<String> SEARCH_CRITERIA;
  public static final XMLAttributeDeclaration<String> CACHING_ENABLED;
  public static final XMLAttributeDeclaration<Boolean> RESULT_CACHING_ENABLED;
  public static final XMLAttributeDeclaration<String> MAX_SEARCH_RESULTS;
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS;
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    CRITERIA_NAME = attribute("criteriaName", String.class).basic().required().
        withDescription("The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.").
        build();
    RESULTS_NAME = attribute("resultsName", String.class).basic().required().
        withDescription("The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.").
        build();
    // Declared as String with the "expression" subtype and a Boolean Gosu type, so the attribute
    // text is kept as a Gosu expression rather than parsed as a literal; searchOnRefresh, by
    // contrast, is a plain Boolean with default "true".
    SEARCH_ON_ENTER = attribute("searchOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
        withDescription("An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, the "+
            "SearchPanel will run a search as soon as the user enters the page").
        build();
    SEARCH_ON_REFRESH = attribute("searchOnRefresh", Boolean.class).withDefault("true").
            withDescription("If true, the SearchPanel will re-run the last query when the page is refreshed. " +
                    "Only applicable when the search results type is a Query.").
            build();
    CLEAR_INVISIBLE_INPUTS = attribute("clearInvisibleInputs", Boolean.class).withDefault("false").
        withDescription("If true, clears invisible Inputs with values that are left over from a previous state of the screen. " +
            "Limitation: If a field appears twice on the screen, once visible and once invisible, " +
            "both inputs will be cleared.").
        build();
    SEARCH = attribute("search", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).
        withDescription("Gosu expression that does the actual search.").
        build();
    SEARCH_RESULTS_TYPE = attribute("searchResultsType", String.class).basic().required().asSubType("typeRef").
        withDescription("The type of the search expression.").
        build();
    // The Gosu type here is Serializable, so the criteria expression is checked against that type,
    // where search uses Object.
    SEARCH_CRITERIA = attribute("searchCriteria", String.class).basic().required().asSubType("expression").withGosuExpressionType(Serializable.class.getName()).
        withDescription("Gosu expression that creates the search criteria. The return type must be serializable.").
        build();
    // cachingEnabled is an expression whose default is the text "true", while resultCachingEnabled
    // below is a literal Boolean; they are separate attributes and these declarations do not link
    // them.
    CACHING_ENABLED = attribute("cachingEnabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
        withDefault("true").
        withDescription("If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.").
        build();
    RESULT_CACHING_ENABLED = attribute("resultCachingEnabled", Boolean.class).
        withDefault("true").
        withDescription("If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true. Moot if cachingEnabled is false.").
        build();
    // Typed as an Object-valued expression, not an Integer, so no numeric check is declared here,
    // and no default is given.
    MAX_SEARCH_RESULTS = attribute("maxSearchResults", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).
        withDescription("If specified, sets the maximum number of search results that can be returned by this search.  " +
            "If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. " +
            "Values of 0 or less are ignored - that is no maximum will be imposed").
        build();
    // Only child declarations go into FIELD_ORDER; attributes are not listed there.
    ABSTRACT_PANELS = childList("AbstractPanel", AbstractPanelNode.class).build();
    ABSTRACT_PANEL_DEFS = childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
    CODE = childElement("Code", CodeNode.class).build();

    // The two panel child lists form a single choice group, and Code comes after that group;
    // Arrays.asList gives a fixed-size list, which is why getOrderedFields copies it before
    // appending.
    FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
        CODE);

    // This add runs once, when the static block runs during class initialization.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(SearchPanelNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying the parent list into a new ArrayList puts the inherited fields first and leaves both
    // the parent's list and FIELD_ORDER untouched; for example, a parent order [A, B] yields [A,
    // B, choice(AbstractPanel, AbstractPanelDef), Code].
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  /**
   * Static, so it is looked up per class rather than per instance; it returns a fixed description
   * string.
   */
  public static String getClassDescription()
  {
    return "A special panel to facilitate performing searches. The Search Panel typically contains a DetailView to " +
        "enter search criteria and a ListView to display search result. " +
        "The search criteria entry DetailView is always editable, no matther if the enclosing context is being edited or not.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "SearchPanel";
  }
}
