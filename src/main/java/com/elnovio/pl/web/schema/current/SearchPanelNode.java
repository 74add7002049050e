package com.elnovio.pl.web.schema.current;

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

/**
 * Schema node for the SearchPanel element. Its attribute declarations are static constants, so
 * they are built once when the class loads. The builder is not given any of them explicitly.
 */
public  class SearchPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode{

  static {
    // This creates a builder instance before the static attribute constants below are initialized.
    // Static initializers run in textual order, so moving this block below the declarations
    // changes what exists when they are built.
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.
        */
  public static final XMLAttributeDeclaration<String> CRITERIA_NAME = PCFXMLNodeMetadataBuilder.attribute("criteriaName", String.class).basic().required().withDescription("The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.").build();

/**
          * The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.
        */
  public static final XMLAttributeDeclaration<String> RESULTS_NAME = PCFXMLNodeMetadataBuilder.attribute("resultsName", String.class).basic().required().withDescription("The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.").build();

/**
          * An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, the SearchPanel will run a search as soon as the user enters the page
        */
  public static final XMLAttributeDeclaration<String> SEARCH_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("searchOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, the SearchPanel will run a search as soon as the user enters the page").build();

/**
          * If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the search results type is a Query.
        */
  public static final XMLAttributeDeclaration<Boolean> SEARCH_ON_REFRESH = PCFXMLNodeMetadataBuilder.attribute("searchOnRefresh", Boolean.class).withDefault("true").withDescription("If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the search results type is a Query.").build();

/**
          * If true, clears invisible Inputs with values that are left over from a previous state of the screen. Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.
        */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_INVISIBLE_INPUTS = PCFXMLNodeMetadataBuilder.attribute("clearInvisibleInputs", Boolean.class).withDefault("false").withDescription("If true, clears invisible Inputs with values that are left over from a previous state of the screen. Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.").build();

/**
          * Gosu expression that does the actual search.
        */
  public static final XMLAttributeDeclaration<String> SEARCH = PCFXMLNodeMetadataBuilder.attribute("search", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Gosu expression that does the actual search.").build();

/**
          * The type of the search expression.
        */
  public static final XMLAttributeDeclaration<String> SEARCH_RESULTS_TYPE = PCFXMLNodeMetadataBuilder.attribute("searchResultsType", String.class).basic().required().asSubType("typeRef").withDescription("The type of the search expression.").build();

/**
          * Gosu expression that creates the search criteria. The return type must be serializable.
        */
  public static final XMLAttributeDeclaration<String> SEARCH_CRITERIA = PCFXMLNodeMetadataBuilder.attribute("searchCriteria", String.class).basic().required().asSubType("expression").withGosuExpressionType(Serializable.class.getName()).withDescription("Gosu expression that creates the search criteria. The return type must be serializable.").build();

/**
          * If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.
        */
  public static final XMLAttributeDeclaration<String> CACHING_ENABLED = PCFXMLNodeMetadataBuilder.attribute("cachingEnabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.").build();

/**
          * If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true.  Moot if cachingEnabled is false.
        */
  public static final XMLAttributeDeclaration<Boolean> RESULT_CACHING_ENABLED = PCFXMLNodeMetadataBuilder.attribute("resultCachingEnabled", Boolean.class).withDefault("true").withDescription("If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true. Moot if cachingEnabled is false.").build();

/**
          * If specified, sets the maximum number of search results that can be returned by this search.  If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. Values of 0 or less are ignored - that is no maximum will be imposed
        */
  public static final XMLAttributeDeclaration<String> MAX_SEARCH_RESULTS = PCFXMLNodeMetadataBuilder.attribute("maxSearchResults", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If specified, sets the maximum number of search results that can be returned by this search.  If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. Values of 0 or less are ignored - that is no maximum will be imposed").build();

/**
       * AbstractPanels that make up this panel
     */
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();

/**
       * AbstractPanelDefs associated with this panel
     */
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

/**
       * The Code child element of this panel
     */
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * The ordered fields for this element are a choice group of AbstractPanel and AbstractPanelDef
   * children, followed by Code. Arrays.asList returns a fixed-size list, so callers must copy it
   * before appending to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
    Arrays.asList(
                      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
            CODE
    );

  /**
   * This copies the parent's ordered fields and appends this class's FIELD_ORDER. Inherited fields
   * therefore always come first, and the shared static list is never modified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * The description text is returned verbatim, including its spelling, because schema consumers
   * may display it as-is.
   */
  public static String getClassDescription() {
    return "A special panel to facilitate performing searches. The Search Panel typically contains a DetailView to enter search criteria and a ListView to display search result. The search criteria entry DetailView is always editable, no matther if the enclosing context is being edited or not.";
  }

  public String getDefaultElementName() {
    return "SearchPanel";
  }

}
