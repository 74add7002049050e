/*
 * Renders a database statistics XML node tree as HTML that looks like colored, indented XML
 * source, with markup escaped so a browser shows the tags as text. printHtml walks three fixed
 * levels: the root element at indent 0, each table statistics element at indent 1, and each of its
 * histogram elements at indent 2. Every element goes through the same start path: an optional
 * comment block, the opening tag name, then its attributes one per line sorted by name, then the
 * closing bracket. All output goes into one StringBuilder, which printHtml wraps in an outer
 * normal-color font span.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.HistogramstatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsXMLNode;

import gw.pl.util.StringUtil;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"JavadocReference", "JavaDoc"})
public class DatabaseStatisticsXMLNodePrettyPrinter {
  private static final String ELEMENT_COLOR = "DarkBlue";
  private static final String ATTRIBUTE_NAME_COLOR = "Blue";
  private static final String ATTRIBUTE_VALUE_COLOR = "Green";
  private static final String COMMENT_COLOR = "DarkGray";
  private static final String NORMAL_COLOR = "Black";

  // Entity text is used so the browser renders literal spaces and angle brackets instead of
  // collapsing whitespace or parsing a real tag.
  private static final String NBSP = "&nbsp;";

  private static final String NEWLINE = "<br>\n";

  private static final String OPEN_TAG = "&lt;";
  private static final String CLOSE_TAG = "&gt;";

  // One indent level is four non-breaking spaces, so level 2 yields eight.
  private static final String ONE_INDENT = NBSP + NBSP + NBSP + NBSP;

  private final DatabasestatisticsXMLNode _dbXMLNode;

  @SuppressWarnings({"CStyleArrayDeclaration", "AssignmentToCollectionOrArrayFieldFromParameter"})
  public DatabaseStatisticsXMLNodePrettyPrinter(DatabasestatisticsXMLNode dbXMLNode) {
    _dbXMLNode = dbXMLNode;
  }

  public String printHtml() {
    StringBuilder html = new StringBuilder();
    // Opens the outer color span that appendCloseColor ends just before the final line break.
    appendStartColor(html, NORMAL_COLOR);
    appendStartElementWithAttributes(html, _dbXMLNode, 0, false);
    appendTableXMLNodes(html, _dbXMLNode.getTablestatistics());
    appendCloseElement(html, _dbXMLNode.getElementName(), 0);
    appendCloseColor(html);
    html.append(NEWLINE);
    return html.toString();
  }

  private static void appendTableXMLNodes(StringBuilder html, List<TablestatisticsXMLNode> tableXMLNodes) {
    for (TablestatisticsXMLNode tableXMLNode : tableXMLNodes) {
      appendStartElementWithAttributes(html, tableXMLNode, 1, false);
      appendColumnXMLNodes(html, tableXMLNode.getHistogramstatistics());
      appendCloseElement(html, tableXMLNode.getElementName(), 1);
    }
  }

  private static void appendColumnXMLNodes(StringBuilder html, List<HistogramstatisticsXMLNode> columnXMLNodes) {
    for (HistogramstatisticsXMLNode columnXMLNode : columnXMLNodes) {
      // Histogram elements have no children here, so close is true and a self-closing "/>" is
      // written with no separate end tag.
      appendStartElementWithAttributes(html, columnXMLNode, 2, true);
    }
  }

  @SuppressWarnings({"BooleanParameter"})
  private static void appendStartElementWithAttributes(StringBuilder html,
                                                       PLXMLNode xmlNode,
                                                       int numIndents,
                                                       boolean close) {
    maybeAppendComment(html, xmlNode, numIndents);
    appendOpenElement(html, xmlNode.getElementName(), numIndents);
    // Attributes sit one level deeper than their element, so at element level 1 each attribute
    // line starts with eight non-breaking spaces.
    appendAttributes(html, xmlNode, numIndents + 1);
    if (close) {
      html.append("/");
    }
    // The bracket follows the last attribute on its line, or the element name if there are no
    // attributes.
    html.append(CLOSE_TAG).append(NEWLINE);
  }

  private static void maybeAppendComment(StringBuilder html, PLXMLNode xmlNode, int numIndents) {
    // A null comment writes nothing, so the element starts directly at its indent.
    if (xmlNode.getComment() != null) {
      StringBuilder indents = new StringBuilder();
      appendIndents(indents, numIndents + 1);

      String comment = StringUtil.escapeForXML(xmlNode.getComment());
      // Escaping runs first so the inserted line breaks stay real HTML. Each newline then becomes
      // a break plus one extra indent level, keeping the lines of a multi-line comment aligned
      // with the first.
      comment = comment.replaceAll("\n", NEWLINE + indents);

      appendStartColor(html, COMMENT_COLOR);
      appendIndents(html, numIndents);
      html.append(OPEN_TAG).append("!--").append(NEWLINE);
      appendIndents(html, numIndents + 1);
      html.append(comment).append(NEWLINE);
      appendIndents(html, numIndents);
      html.append("--").append(CLOSE_TAG);
      appendCloseColor(html);
      html.append(NEWLINE);
    }
  }

  private static void appendAttributes(StringBuilder html, PLXMLNode xmlNode, int numIndents) {
    Map<String, String> attributes = xmlNode.getAttributes();
    List<String> attributeNames = new ArrayList<>(attributes.keySet());
    // Sorting the names makes the attribute order independent of the map's iteration order.
    Collections.sort(attributeNames);
    for (String attributeName : attributeNames) {
      String attributeValue = attributes.get(attributeName);
      html.append(NEWLINE);
      appendIndents(html, numIndents);
      appendStringWithFormat(html, attributeName, ATTRIBUTE_NAME_COLOR, false);
      html.append("=");
      // The quotes are added before appendStringWithFormat escapes the text, so they pass through
      // the same escaping as the value.
      appendStringWithFormat(html, "\"" + attributeValue + "\"", ATTRIBUTE_VALUE_COLOR, false);
    }
  }

  private static void appendOpenElement(StringBuilder html, String elementName, int numIndents) {
    appendIndents(html, numIndents);
    html.append(OPEN_TAG);
    appendStringWithFormat(html, elementName, ELEMENT_COLOR, true);
  }

  private static void appendCloseElement(StringBuilder html, String elementName, int numIndents) {
    appendIndents(html, numIndents);
    html.append(OPEN_TAG).append("/");
    appendStringWithFormat(html, elementName, ELEMENT_COLOR, true);
    html.append(CLOSE_TAG).append(NEWLINE);
  }

  private static void appendStringWithFormat(StringBuilder html, String string, String color, boolean bold) {
    // Element names, attribute names and attribute values are all escaped here before being
    // wrapped in a font span and optional bold tags.
    string = StringUtil.escapeForXML(string);
    appendStartColor(html, color);
    if (bold) {
      html.append("<b>");
    }
    html.append(string);
    if (bold) {
      html.append("</b>");
    }
    appendCloseColor(html);
  }

  private static StringBuilder appendStartColor(StringBuilder html, String color) {
    return html.append("<font color=\"").append(color).append("\">");
  }

  private static void appendCloseColor(StringBuilder html) {
    html.append("</font>");
  }

  private static void appendIndents(StringBuilder html, int numIndents) {
    // A count of zero or less appends nothing.
    for (int i = 0; i < numIndents; ++i) {
      html.append(ONE_INDENT);
    }
  }
}
