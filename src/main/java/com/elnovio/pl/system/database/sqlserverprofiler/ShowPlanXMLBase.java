package com.elnovio.pl.system.database.sqlserverprofiler;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.DMVPlan;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.DMVPlanRelopNode;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Representation of a SHOWPLAN_XML DMV query result.
 */
public abstract class ShowPlanXMLBase {
  protected String _text;
  protected Document _document;

  /**
   * Filled once in the constructor and returned directly by the getters, so callers share these
   * maps.
   */
  private Map<String, List<DMVPlanRelopNode>> _planRelopNodesByLogicalOperator =
      new HashMap<String, List<DMVPlanRelopNode>>();
  private Map<String, List<DMVPlanRelopNode>> _planRelopNodesByPhysicalOperator =
      new HashMap<String, List<DMVPlanRelopNode>>();
  /**
   * A TreeMap keeps operator names in sorted order.
   */
  private Map<String, Set<Pair<String, String>>> _referencedObjectPairsByPhysicalOperatorNames =
      new TreeMap<String, Set<Pair<String, String>>>();

  protected ShowPlanXMLBase(String text, Document document) {
    _text = text;
    _document = document;
    // With a null document the maps stay empty, so the lookups return null or false.
    if (_document != null) {
      try {
        InstrumentationContext instrumentationContext = new InstrumentationContextBase();
        XPathExpression relOpXPathExpression = instrumentationContext.getXPathExpression("//RelOp");
        NodeList nodeList = instrumentationContext.getNodeList(relOpXPathExpression, _document, "//RelOp", "Find RelOp nodes");
        Map<Integer, DMVPlanRelopNode> relopNodesByID = new HashMap<Integer, DMVPlanRelopNode>();
        List<DMVPlanRelopNode> planRelopNodes = new ArrayList<DMVPlanRelopNode>();
        DMVPlan.processRelOpNodes(relopNodesByID, nodeList, planRelopNodes, _planRelopNodesByLogicalOperator, _planRelopNodesByPhysicalOperator, _referencedObjectPairsByPhysicalOperatorNames);
      } catch (Exception e) {
        // Any parse failure is rethrown unchecked, so construction fails rather than leaving
        // partly filled maps.
        throw new RuntimeException(e);
      }
    }
  }

  public String getText() {
    return _text;
  }

  public Document getDocument() {
    return _document;
  }

  public Map<String, List<DMVPlanRelopNode>> getPlanRelopNodesByLogicalOperator() {
    return _planRelopNodesByLogicalOperator;
  }

  public Map<String, List<DMVPlanRelopNode>> getPlanRelopNodesByPhysicalOperator() {
    return _planRelopNodesByPhysicalOperator;
  }

  public Map<String, Set<Pair<String, String>>> getReferencedObjectPairsByPhysicalOperatorNames() {
    return _referencedObjectPairsByPhysicalOperatorNames;
  }

  //
  // Operator helpers
  //

  public DMVPlanRelopNode getUpdateRelopNode(String tableName) {
    // The leading space matches only operator names where "Update" follows another word.
    return getRelopNode(tableName, " Update");
  }

  public DMVPlanRelopNode getDeleteRelopNode(String tableName) {
    return getRelopNode(tableName, " Delete");
  }

  /**
   * Returns the relop node that refers to the table specified and has a physical operator name containing the
   * indicated text.
   * @param tableName the table referred to by the ShowPlan node
   * @param physicalOperatorSuffix the text the physical operator name must contain
   * @return the ShowPlan node matching the search criteria, or {@code null} if not found
   */
  private DMVPlanRelopNode getRelopNode(String tableName, String physicalOperatorSuffix) {
    // Matching on "table." within the referenced name ties the node to that table's columns or
    // indexes; the match is case-sensitive.
    String referencedPrefix = tableName + '.';
    for (String physicalOperator : _planRelopNodesByPhysicalOperator.keySet()) {
      // Contains rather than endsWith, so the text may appear anywhere in the operator name.
      if (physicalOperator.contains(physicalOperatorSuffix)) {
        for (DMVPlanRelopNode relopNode : _planRelopNodesByPhysicalOperator.get(physicalOperator)) {
          for (String referenceObjectName : relopNode.getReferencedObjectNames()) {
            if (referenceObjectName.contains(referencedPrefix)) {
              // The first match wins; HashMap order makes it arbitrary when several operators
              // match.
              return relopNode;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns true if this plan referenced a table with the given name
   * @param tableName the name to check
   * @return true if this plan referenced a table with the given name
   */
  public boolean accessesTable(String tableName) {
    if (_referencedObjectPairsByPhysicalOperatorNames != null) {
      for (Set<Pair<String, String>> pairs : _referencedObjectPairsByPhysicalOperatorNames.values()) {
        for (Pair<String, String> pair : pairs) {
          // Compares the first element of each pair to the whole name, ignoring case, unlike
          // getRelopNode.
          if (pair.getFirst().equalsIgnoreCase(tableName)) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
