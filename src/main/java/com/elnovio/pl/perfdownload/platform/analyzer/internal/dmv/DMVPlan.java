/*
 * Turns the RelOp elements of a SQL Server XML showplan into DMVPlanRelopNode objects and fills
 * the caller's maps and list with them. For each element it walks that element's own descendants,
 * stopping at nested RelOp subtrees, to gather the objects it touches and to sum its actual rows.
 * It then reads its operators and row estimate from its attributes. A node is linked to its parent
 * by looking up the enclosing RelOp's NodeId in the id map. The parent must therefore have been
 * processed earlier, which a NodeList in document order ensures.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv;

import com.google.gdata.util.common.base.Pair;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * Reads the RelOp elements of a SQL Server XML showplan.
 */
public class DMVPlan {
  private static final String REL_OP = "RelOp";

  /**
   * Makes a node of each RelOp element and files it: by node id, in document order, by logical
   * and by physical operator, and the (table, index) pairs it touches by physical operator.
   * Each node becomes the child of the nearest RelOp element around it.
   */
  public static void processRelOpNodes(Map<Integer, DMVPlanRelopNode> relopNodesByID, NodeList relOpElements,
                                       List<DMVPlanRelopNode> planRelopNodes,
                                       Map<String, List<DMVPlanRelopNode>> relopNodesByLogicalOperator,
                                       Map<String, List<DMVPlanRelopNode>> relopNodesByPhysicalOperator,
                                       Map<String, Set<Pair<String, String>>> referencedObjectPairsByPhysicalOperatorNames) {
    // Every item must be an Element, or the cast fails.
    for (int i = 0; i < relOpElements.getLength(); i++) {
      Element relOp = (Element) relOpElements.item(i);
      List<String> objectNames = new ArrayList<String>();
      List<Pair<String, String>> objectPairs = new ArrayList<Pair<String, String>>();
      Long actualRows = null;
      // Object and counter elements under a nested RelOp belong to that nested operator, which is
      // why ownDescendants does not enter it.
      for (Element element : ownDescendants(relOp)) {
        if (name(element).equals("Object")) {
          String table = unbracket(element.getAttribute("Table"));
          String index = unbracket(element.getAttribute("Index"));
          String schema = unbracket(element.getAttribute("Schema"));
          // Schema "[dbo]", Table "[Orders]" and Index "[PK_Orders]" give "dbo.Orders.PK_Orders".
          // A missing schema or index attribute reads as an empty string and drops its part
          // together with its dot.
          objectNames.add((schema.isEmpty() ? "" : schema + ".") + table + (index.isEmpty() ? "" : "." + index));
          // The pair keeps the table and index without the schema, with an empty index when there
          // is none.
          objectPairs.add(new Pair<String, String>(table, index));
        } else if (name(element).equals("RunTimeCountersPerThread")) {
          String rows = element.getAttribute("ActualRows");
          if (!rows.isEmpty()) {
            // Summed over threads, so counters with ActualRows 10 and 15 give 25. The value stays
            // null when no counter carries the attribute, and the node then reports no actual
            // information.
            actualRows = (actualRows == null ? 0 : actualRows) + Long.parseLong(rows);
          }
        }
      }
      String estimate = relOp.getAttribute("EstimateRows");
      String logicalOp = relOp.getAttribute("LogicalOp");
      String physicalOp = relOp.getAttribute("PhysicalOp");
      // NodeId must be present and numeric, or parseInt throws. A missing EstimateRows becomes
      // zero.
      DMVPlanRelopNode node = new DMVPlanRelopNode(Integer.parseInt(relOp.getAttribute("NodeId")), logicalOp, physicalOp,
          estimate.isEmpty() ? BigDecimal.ZERO : new BigDecimal(estimate), actualRows, objectNames);
      // A repeated NodeId replaces the earlier node in this map, while the list and the operator
      // maps keep both nodes.
      relopNodesByID.put(node.getNodeId(), node);
      planRelopNodes.add(node);
      add(relopNodesByLogicalOperator, logicalOp, node);
      add(relopNodesByPhysicalOperator, physicalOp, node);
      // One set per physical operator is shared by all of that operator's nodes and keeps the
      // order in which pairs were first added.
      Set<Pair<String, String>> pairs = referencedObjectPairsByPhysicalOperatorNames.get(physicalOp);
      if (pairs == null) {
        pairs = new LinkedHashSet<Pair<String, String>>();
        referencedObjectPairsByPhysicalOperatorNames.put(physicalOp, pairs);
      }
      pairs.addAll(objectPairs);
      Element parentRelOp = enclosingRelOp(relOp);
      // A parent without a NodeId, or one not yet in the map, leaves the node unattached. The node
      // is then reachable only through the list and the maps.
      if (parentRelOp != null && !parentRelOp.getAttribute("NodeId").isEmpty()) {
        DMVPlanRelopNode parent = relopNodesByID.get(Integer.parseInt(parentRelOp.getAttribute("NodeId")));
        if (parent != null) {
          parent.addChild(node);
        }
      }
    }
  }

  private static void add(Map<String, List<DMVPlanRelopNode>> map, String key, DMVPlanRelopNode node) {
    List<DMVPlanRelopNode> nodes = map.get(key);
    if (nodes == null) {
      nodes = new ArrayList<DMVPlanRelopNode>();
      map.put(key, nodes);
    }
    nodes.add(node);
  }

  /**
   * The elements inside the RelOp that belong to it, not to a RelOp nested in it.
   */
  private static List<Element> ownDescendants(Element relOp) {
    List<Element> result = new ArrayList<Element>();
    collect(relOp, result);
    return result;
  }

  /**
   * Descends through every element that is not a RelOp, at any depth, so objects inside wrapper
   * elements are still found.
   */
  private static void collect(Element parent, List<Element> result) {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element && !name((Element) child).equals(REL_OP)) {
        result.add((Element) child);
        collect((Element) child, result);
      }
    }
  }

  private static Element enclosingRelOp(Element relOp) {
    // The walk ends at the document node, which is not an Element, so a top-level RelOp gets null.
    for (Node node = relOp.getParentNode(); node instanceof Element; node = node.getParentNode()) {
      if (name((Element) node).equals(REL_OP)) {
        return (Element) node;
      }
    }
    return null;
  }

  /**
   * getLocalName is null for elements built without namespace awareness; the tag name is used
   * then.
   */
  private static String name(Element element) {
    return element.getLocalName() != null ? element.getLocalName() : element.getTagName();
  }

  private static String unbracket(String name) {
    // Strips one surrounding pair only: "[dbo]" gives "dbo", and "dbo" stays as it is.
    return name.startsWith("[") && name.endsWith("]") ? name.substring(1, name.length() - 1) : name;
  }

  private DMVPlan() {
  }
}
