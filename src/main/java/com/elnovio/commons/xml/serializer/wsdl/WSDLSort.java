/*
 * Sorts a WSDL document's elements and attributes into a deterministic order, and separately
 * reformats XML without reordering it. sortWSDL parses the bytes into a tree of WSDLNode objects
 * and walks it bottom-up. Each node gets a TreeMap of its attributes ordered by a comparator bound
 * to that node, and each child list is sorted by _nodeComp, which compares elements by resolved
 * name, then by attributes, then by children. Names are compared through compareName and
 * evalNameInNamespace, so ordering follows namespace URIs rather than prefixes.
 */
package com.elnovio.commons.xml.serializer.wsdl;

import gw.pl.util.Throw;
import gw.xml.IXMLNodeFormat;
import gw.xml.XMLNode;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLParser;
import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.axis.utils.ByteArrayOutputStream;
import org.xml.sax.Attributes;

/**
 * A Utility class used to sort a WSDL file
 */
public class WSDLSort {

  public static byte[] sortWSDL(byte[] wsdlXML, int indentAmount) {
    // Sorting must finish before writing, because output attribute order is read from each node's
    // sorted attribute map.
    WSDLNode node = parseWSDL(wsdlXML);
    sortWSDLRecursively(node);
    // This formatter's own sortAttributes throws, so attribute order has to come from the
    // WSDLNodeFormat wrapper that WSDLNode's write overrides put around it.
    SortedAttributeNodeFormatter formatter = new SortedAttributeNodeFormatter(indentAmount);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      node.writeTo(baos, formatter);
    } catch (IOException ex) {
      // The stream is in memory, so an IOException is rewrapped as an unchecked exception instead
      // of being declared.
      throw new RuntimeException(ex);
    }
    return baos.toByteArray();
  }

  /**
   * Parses into plain XMLNode objects and writes them back with NodeFormatter, so element and
   * attribute order stay as parsed.
   */
  public static byte[] formatWSDL(byte[] wsdlXML, int indentAmount) {
    XMLParser<XMLNode> parser = new XMLParser<XMLNode>(_xmlNodeFactory);
    XMLNode node = parser.parseInputStream(new ByteArrayInputStream(wsdlXML), "xml bytes");
    NodeFormatter formatter = new NodeFormatter(indentAmount);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      node.writeTo(baos, formatter);
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
    return baos.toByteArray();
  }

  /**
   * Visits the tree depth-first; a null node ends the recursion without error.
   */
  private static void sortWSDLRecursively(WSDLNode with) {
    if (with == null) {
      return;
    }
    // The comparator is bound to this node because prefixes are resolved against its declarations
    // and its ancestors', and its own prefix decides which xmlns declaration comes first.
    SortedMap<String, String> sortedAttr = new TreeMap<String, String>(new AttributeComparator(with));
    with.setSortedAttributes(sortedAttr);
    sortedAttr.putAll(with.getAttributes());
    for (WSDLNode child : with.getChildList(WSDLNode.class)) {
      sortWSDLRecursively(child);
    }
    // This runs after the recursion because _nodeComp reads every child's sorted attribute map and
    // walks the grandchildren in their already sorted order. Collections.sort is stable, so
    // children that compare equal keep their parsed order.
    Collections.sort(with.getChildren(), _nodeComp);
  }

  private static class AttributeComparator implements Comparator<String> {
    private WSDLNode _node;

    private AttributeComparator(WSDLNode node) {
      _node = node;
    }

    /**
     * Example for an element wsdl:definitions with attributes name, xmlns:xsd, xmlns and
     * xmlns:wsdl: the result order is xmlns, xmlns:wsdl, xmlns:xsd, name. Null or empty names rank
     * first.
     */
    public int compare(String attr1, String attr2) {
      int v = nullComp(attr1, attr2);
      if (v != 0) {
        return v;
      }
      //Put all the namespace declarations at the top and then sort the other attributes
      checkValidXMLNS(attr1);
      checkValidXMLNS(attr2);
      boolean isNSDecl1 = attr1.startsWith("xmlns");
      boolean isNSDecl2 = attr2.startsWith("xmlns");

      if (isNSDecl1 && !isNSDecl2) {
        return -1;
      }
      if (isNSDecl2 && !isNSDecl1) {
        return 1;
      }
      //both are namespace declarations so
      if (isNSDecl1 && isNSDecl2) {
        //put the default namespace decl at the top
        if (attr1.equals("xmlns")) {
          if (attr2.equals("xmlns")) {
            return 0;
          }
          return -1;
        } else if (attr2.equals("xmlns")) {
          return 1;
        }
        // Safe, because the validation above ensures both names are xmlns: followed by at least
        // one character.
        String ns1 = attr1.substring(("xmlns:").length());
        String ns2 = attr2.substring(("xmlns:").length());
        //we want any namespace declarations that match current namespace to appear
        //first in our attribute order
        String localNS = _node.getQName().getPrefix();

        // A javax QName gives an empty prefix for an unprefixed element, and that never equals a
        // declared prefix, so such elements fall through to alphabetical order.
        if (localNS != null) {
          if (localNS.equals(ns1)) {
            if (localNS.equals(ns2)) {
              return 0;
            } else {
              return -1;
            }
          } else if (localNS.equals(ns2)) {
            return 1;
          }
        }
        //sort them in alphabetical order unless this namespace is ours
        return ns1.compareTo(ns2);
      }
      //neither is a namespace declaration so compare the attribute names with namespaces
      return compareAttributesWithNamespace(attr1, attr2);
    }

    /**
     * Both names are resolved against the same node, so an unprefixed attribute takes the
     * element's namespace or the default namespace.
     */
    private int compareAttributesWithNamespace(String attr1, String attr2) {
      return compareName(_node, _node, attr1, attr2);
    }

    /**
     * Accepts exactly xmlns, or xmlns: followed by at least one character; for anything else
     * starting with xmlns, such as xmlnsfoo or a bare xmlns:, the check receives an error message.
     */
    private void checkValidXMLNS(String attr) {
      if (attr != null && attr.startsWith("xmlns")) {
        boolean defaultNS = attr.equals("xmlns");
        boolean validXMLNS = attr.startsWith("xmlns:") && attr.length() > 6;
        Throw.illegalArgumentUnless(defaultNS || validXMLNS ? null : "Illegal namespace declaration " + attr);
      }
    }
  }

  /**
   * Orders sibling elements by resolved element name, then by sorted attributes, then by child
   * elements; every child must be a WSDLNode and must already have its sorted attribute map.
   */
  private static Comparator<PLXMLNode> _nodeComp = new Comparator<PLXMLNode>() {
    public int compare(PLXMLNode n1, PLXMLNode n2) {
      WSDLNode node1 = (WSDLNode) n1;
      WSDLNode node2 = (WSDLNode) n2;
      int v = compareName(node1, node2, XMLUtilities.qnameToString(node1.getQName()),
          XMLUtilities.qnameToString(node2.getQName()));
      if (v != 0) {
        return v;
      }
      v = compareNodesByAttributes(node1, node2);
      if (v != 0) {
        return v;
      }
      v = compareChildWSDLNodes(node1, node2);
      if (v != 0) {
        return v;
      }
      //nodes are equivalent, don't care about order at this point
      return v;
    }

    // Compares the child lists lexicographically through recursive calls; when one list is a
    // prefix of the other, the shorter one ranks first. For example, children [a, b] against [a]
    // gives 1.
    private int compareChildWSDLNodes(WSDLNode node1, WSDLNode node2) {
      Iterator<WSDLNode> iter1 = node1.getChildList(WSDLNode.class).iterator();
      Iterator<WSDLNode> iter2 = node2.getChildList(WSDLNode.class).iterator();
      while (iter1.hasNext()) {
        if (!iter2.hasNext()) {
          return 1;
        }
        int v = this.compare(iter1.next(), iter2.next());
        if (v != 0) {
          return v;
        }
      }
      if (iter2.hasNext()) {
        return -1;
      }
      return 0;
    }

    // Compares attribute names pairwise in each node's sorted order, ranking the node with fewer
    // attributes first while the names so far match; only then are the values compared in the same
    // order.
    private int compareNodesByAttributes(WSDLNode node1, WSDLNode node2) {
      SortedMap<String, String> sortedAttr1 = node1.getSortedAttributes();
      SortedMap<String, String> sortedAttr2 = node2.getSortedAttributes();

      Iterator<String> keyIter1 = sortedAttr1.keySet().iterator();
      Iterator<String> keyIter2 = sortedAttr2.keySet().iterator();
      while (keyIter1.hasNext()) {
        if (!keyIter2.hasNext()) {
          return 1;
        }

        String attr1 = keyIter1.next();
        String attr2 = keyIter2.next();
        int v = compareName(node1, node2, attr1, attr2);
        if (v != 0) {
          return v;
        }
      }

      if (keyIter2.hasNext()) {
        return -1;
      }

      Iterator<String> valIter1 = sortedAttr1.values().iterator();
      Iterator<String> valIter2 = sortedAttr2.values().iterator();

      // The key counts are equal at this point, so valIter2 cannot run out before valIter1.
      while (valIter1.hasNext()) {
        String val1 = valIter1.next();
        String val2 = valIter2.next();

        int v = val1.compareTo(val2);
        if (v != 0) {
          return v;
        }
      }
      return 0;
    }
  };

  /**
   * Shared name ordering for attributes and elements: null or empty first, prefixed xmlns
   * declarations before other names, then other names by resolved namespace plus local part, then
   * by prefix, then by raw string. Example: with a bound to urn:two and z bound to urn:one, z:x
   * resolves to urn:one:x and sorts before a:x, although a comes before z.
   */
  private static int compareName(WSDLNode node1, WSDLNode node2, String n1, String n2) {
    int v = nullComp(n1, n2);
    if (v != 0) {
      return v;
    }

    boolean isNS1 = isXMLNS(n1);
    boolean isNS2 = isXMLNS(n2);

    if (isNS1 && !isNS2) {
      return -1;
    }
    if (isNS2 && !isNS1) {
      return 1;
    }

    if (!isNS1 && !isNS2) {
      String name1 = evalNameInNamespace(n1, node1);
      String name2 = evalNameInNamespace(n2, node2);
      // A name with no namespace at all ranks before any resolved name, and two such names are
      // compared as raw strings.
      if (name1 == null && name2 == null) {
        return n1.compareTo(n2);
      }
      if (name1 == null) {
        return -1;
      }
      if (name2 == null) {
        return 1;
      }
      v = name1.compareTo(name2);
      if (v != 0) {
        return v;
      }
    }

    // Reached when the resolved names are equal or both names are declarations; the prefix then
    // breaks the tie, so the same element written as a:x and b:x is ordered by prefix.
    if (n1.contains(":") && n2.contains(":")) {
      String abbr1 = n1.substring(0, n1.indexOf(":"));
      String abbr2 = n2.substring(0, n2.indexOf(":"));
      v = abbr1.compareTo(abbr2);
      if (v != 0) {
        return v;
      }
    }

    return n1.compareTo(n2);
  }

  /**
   * Only prefixed declarations count here; a bare xmlns is treated as an ordinary name.
   */
  private static boolean isXMLNS(String n1) {
    return n1 != null && n1.length() != 0 && n1.startsWith("xmlns:");
  }

  /**
   * Example: tns:Foo with tns bound to urn:x gives urn:x:Foo, because the suffix keeps its colon.
   * An unprefixed name uses the element's own namespace, then the default namespace declaration,
   * and otherwise yields null.
   */
  private static String evalNameInNamespace(String name, WSDLNode node) {
    if (name.contains(":")) {
      String abbr = name.substring(0, name.indexOf(":"));
      String namespace = node.getNamespaceURIForPrefix(abbr);
      // The check receives a message only when the prefix has no binding in this node or its
      // ancestors.
      Throw.illegalStateUnless(namespace == null ? "No namespace defined that matches " + abbr : null);
      return namespace + name.substring(name.indexOf(":"), name.length());
    } else {
      String localNS = node.getQName().getNamespaceURI();
      if (localNS != null && localNS.length() > 0) {
        return localNS + ":" + name;
      }
      String defaultNS = node.getNamespaceURIForPrefix("");
      if (defaultNS != null) {
        return defaultNS + ":" + name;
      }
      return null;
    }
  }

  /**
   * Returns 0 only when both strings are non-null and non-empty, which tells the caller to keep
   * comparing. A null first argument gives -1 even when the second is also null, and an empty
   * string ranks after null but before everything else.
   */
  private static int nullComp(String s1, String s2) {
    if (s1 == null) {
      return -1;
    }
    if (s2 == null) {
      return 1;
    }
    if (s1.equals("")) {
      return -1;
    }
    if (s2.equals("")) {
      return 1;
    }
    return 0;
  }

  private static WSDLNode parseWSDL(byte[] wsdlXML) {
    PLXMLParser<WSDLNode> parser = new PLXMLParser<WSDLNode>(_wsdlNodeFactory);
    return parser.parseInputStream(new ByteArrayInputStream(wsdlXML), "xml bytes");
  }

  /**
   * Creates a WSDLNode for every element, so every node in the parsed tree can carry a sorted
   * attribute map.
   */
  private static XMLNodeFactory<WSDLNode> _wsdlNodeFactory = new XMLNodeFactory<WSDLNode>() {
    public WSDLNode createNode(QName qname, WSDLNode parent, Attributes attributes) {
      return new WSDLNode(qname);
    }
  };

  /**
   * Builds plain XMLNode objects named from the qualified name, for formatWSDL, where no sorting
   * happens.
   */
  private static XMLNodeFactory<XMLNode> _xmlNodeFactory = new XMLNodeFactory<XMLNode>() {
    public XMLNode createNode(QName qname, XMLNode parent, Attributes attributes) {
      return new XMLNode(XMLUtilities.qnameToString(qname));
    }
  };

  private static class SortedAttributeNodeFormatter implements IXMLNodeFormat {
    private int _indentAmount;

    public SortedAttributeNodeFormatter(int indentAmount) {
      _indentAmount = indentAmount;
    }

    public boolean isAttributePerLine() {
      return false;
    }

    public boolean isNewLinePerTopLevelElement() {
      return false;
    }

    public void sortAttributes(QName elementName, List<String> attributeNames) {
      throw new UnsupportedOperationException("Attribute sorting is not supported by this formatter.  Try using another formatter or wrapping this formatter (e.g. WSLDNodeFormatter).");
    }

    public int getCommentLineBreak() {
      return _indentAmount;
    }

    public boolean isNewLinesForValue() {
      return false;
    }

    public boolean isUseDoubleQuotes() {
      return true;
    }

    public boolean isUseCDATAForNodeContents() {
      return false;
    }
  }

  // Plain formatter used by formatWSDL; leaves the attribute order untouched
  private static class NodeFormatter implements IXMLNodeFormat {
    private int _indentAmount;

    /**
     * As in SortedAttributeNodeFormatter, indentAmount is passed through as the comment line-break
     * setting.
     */
    public NodeFormatter(int indentAmount) {
      _indentAmount = indentAmount;
    }

    public boolean attributePerLine() {
      return false;
    }

    public boolean newLinePerTopLevelElement() {
      return false;
    }

    public boolean isAttributePerLine() {
      return false;
    }

    public boolean isNewLinePerTopLevelElement() {
      return false;
    }

    public void sortAttributes(QName qName, List<String> strings) {
      //do nothing
    }

    public int getCommentLineBreak() {
      return _indentAmount;
    }

    public boolean isNewLinesForValue() {
      return false;
    }

    public boolean isUseDoubleQuotes() {
      return false;
    }

    public boolean isUseCDATAForNodeContents() {
      return false;
    }

    public boolean newLinesForValue() {
      return false;
    }

    public boolean useDoubleQuotes() {
      return true;
    }
  }
}
