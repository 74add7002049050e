/*
 * Builds checksum text from XML that does not depend on attribute order, sibling order,
 * non-element nodes or configured names, and hashes it with CryptUtil into Base64. Two inputs are
 * handled: a DOM loaded from a stream or file, and a PLXMLNode tree. In both, each element becomes
 * a SortableNodeRep holding its name and sorted attributes, with children added recursively and
 * sorted by text; toString then flattens the tree. Results for files are cached by absolute path
 * and reused while the file's fingerprint stays equal. The caches are plain HashMaps with no
 * locking.
 */
package com.elnovio.commons.xml;

import com.elnovio.commons.util.CryptUtil;
import com.elnovio.commons.util.FileFingerprint;

import gw.pl.util.xml.DOMWriter;
import gw.util.Base64Util;
import gw.util.StreamUtil;
import gw.xml.parser2.IXmlNodeType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Computes a checksum of an XMLNode by extracting a text basis
 * that is independent of white-space and attribute ordering.
 */
public class XMLChecksumBuilder
{
  /**
   * Set of elements to ignore (e.g., white-space-text, comments)
   */
  private Set<String> _ignoreNodes;
  /**
   * set of attributes to ignore (e.g., the XSD namespace attribute on a schema file)
   */
  private Set<String> _ignoreAttributes;

  /**
   * Caches to avoid re-reading & re-checksumming files. Only process a file once if its
   * fingerprint has not changed since last time.
   */
  private Map<String, FileFingerprint> _fingerprintCache = new HashMap<String, FileFingerprint>();
  /**
   * Holds the basis text, not its hash, and is written together with _fingerprintCache.
   */
  private Map<String, String> _checksumCache = new HashMap<String, String>();

  /**
   * Both sets are kept by reference and looked up by node or attribute name.
   */
  public XMLChecksumBuilder(Set<String> ignoreNodes, Set<String> ignoreAttributes)
  {
    _ignoreNodes = ignoreNodes;
    _ignoreAttributes = ignoreAttributes;
  }

  public String extractChecksumBasisFromFile(File file) throws IOException
  {
    String path = file.getAbsolutePath();

    // The earlier fingerprint is fetched before the new one is built for comparison.
    FileFingerprint cachedFingerprint = _fingerprintCache.get(path);

    FileFingerprint fileFingerprint = new FileFingerprint(file);
    // Called only for its effect; the result is discarded and the FileFingerprint object itself is
    // compared below.
    fileFingerprint.getFingerprint();

    fileFingerprint.clearCache();

    // On a hit the cached basis is returned and the file is not read.
    if (cachedFingerprint != null && cachedFingerprint.equals(fileFingerprint)) {
      String checksum = _checksumCache.get(path);
      // Holds because both caches are written together below.
      assert checksum != null;
      return checksum;
    }

    String basis = null;
    InputStream fileReader = new BufferedInputStream(new FileInputStream(file));
    try {
      basis = extractChecksumBasisFromXML(fileReader);
    } finally {
      // The stream is closed even when parsing throws.
      StreamUtil.close(new Closeable[]{fileReader});
    }

    // A null basis is not cached, so a file with no surviving elements is read again on every
    // call.
    if (basis != null) {
      _fingerprintCache.put(path, fileFingerprint);
      _checksumCache.put(path, basis);
    }
    return basis;
  }

  public String extractChecksumBasisFromXML(InputStream inputStream) throws IOException
  {
    // Load XML from file.
    Document doc = DOMWriter.load(inputStream);

    // Now convert XML to a sorted string.
    ArrayList nodes = extractNodesFromDocument(doc);
    // Empty when no top-level node is an element that is not ignored.
    if (nodes.isEmpty()) {
      return null;
    }

    return createStringFromNodes(nodes);
  }

  /**
   * Walks the document's top-level children; processNode returns null for any node that is not an
   * element, such as a comment.
   */
  private ArrayList<SortableNodeRep> extractNodesFromDocument(Document doc)
  {
    ArrayList<SortableNodeRep> nodes = new ArrayList<SortableNodeRep>();
    NodeList children = doc.getChildNodes();
    int iLength = children.getLength();
    for (int cntr = 0; cntr < iLength; cntr++) {
      Node child = children.item(cntr);
      SortableNodeRep nodeRep = processNode(child);
      if (nodeRep != null) {
        nodes.add(nodeRep);
      }
    }

    // Sorts the top-level nodes by their text.
    Collections.sort(nodes);
    return nodes;
  }

  public String extractChecksumBasisFromXMLNode(PLXMLNode node)
  {
    List<SortableNodeRep> sortableNodeReps = extractNodesFromXMLNodes(node);
    if (sortableNodeReps.isEmpty()) {
      return null;
    }
    String stringFromNodes = createStringFromNodes(sortableNodeReps);
    // Unlike extractChecksumBasisFromFile, this returns the Base64 hash rather than the basis
    // text.
    return createChecksum(stringFromNodes);
  }

  private List<SortableNodeRep> extractNodesFromXMLNodes(PLXMLNode doc)
  {
    SortableNodeRep node = processNode(doc);
    if (node != null) {
      return Collections.singletonList(node);
    }
    // A null result means the node's element name is in the ignore set.
    return Collections.emptyList();
  }

  /**
   * Top-level nodes are joined with no separator; only the lines inside each node are separated by
   * newlines.
   */
  private String createStringFromNodes(List nodes)
  {
    Iterator i = nodes.iterator();
    StringBuilder retVal = new StringBuilder();
    while (i.hasNext()) {
      SortableNodeRep node = (SortableNodeRep) i.next();
      retVal.append(node.toString());
    }
    return retVal.toString();
  }

  public String createFileChecksum(File file) throws IOException
  {
    String basis = extractChecksumBasisFromFile(file);
    // A null basis gives a null checksum.
    return basis == null? null : createChecksum(basis);
  }

  public String createChecksum(String basis)
  {
    // Hash the whole basis.
    byte[] hashBytes = CryptUtil.getSharedInstance().hash(StreamUtil.toBytes(basis));

    // Encodes the hash bytes as Base64 text.
    return Base64Util.encode(hashBytes);
  }

  private boolean ignoreNode(String nodeName)
  {
    return _ignoreNodes.contains(nodeName);
  }

  private boolean ignoreAttribute(String attributeName)
  {
    return _ignoreAttributes.contains(attributeName);
  }

  /**
   * The meat of this algorithm. Get all the node's text, ignoring whitespace
   * and non-element nodes. Appends node name, attributes, then children text.
   */
  private SortableNodeRep processNode(Node node)
  {
    SortableNodeRep retVal = null;

    // The ignore check runs before the type check; under DOM, text and comment nodes are named
    // "#text" and "#comment". For example, <b y="2" x="1"><a/></b> gives "b x=1 y=2\na".
    if (!ignoreNode(node.getNodeName())) {
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        StringBuilder buff = getNodeText(node);

        retVal = new SortableNodeRep(buff.toString());

        // Get sorted appended text for all children.
        NodeList children = node.getChildNodes();
        int cLength = children.getLength();
        for (int cntr = 0; cntr < cLength; cntr++) {
          Node child = children.item(cntr);
          SortableNodeRep nodeRep = processNode(child);
          if (nodeRep != null) {
            retVal.addChild(nodeRep);
          }
        }
        // Sorting the children makes the result independent of sibling order.
        retVal.sort();
      }
    }

    return retVal;
  }

  protected StringBuilder getNodeText(Node node)
  {
    StringBuilder buff = new StringBuilder();
    // Append node name.
    buff.append(node.getNodeName());
    // Append node attributes (NOTE: must sort attributes as their order changes
    // when the document is re-written).
    NamedNodeMap attrs = node.getAttributes();
    // getAttributes is only null for nodes that are not elements, and processNode calls this only
    // for elements.
    int iLength = attrs.getLength();
    if (iLength != 0) {
      List<String> attList = new ArrayList<String>();
      for (int i = 0; i < iLength; i++) {
        Attr attr = (Attr) attrs.item(i);
        if (!ignoreAttribute(attr.getNodeName())) {
          // For example, id="7" becomes "id=7".
          String attrConcat = attr.getNodeName() + '=' + attr.getNodeValue();
          attList.add(attrConcat);
        }
      }
      // Sorts on the whole "name=value" string, so the order is by name first.
      Collections.sort(attList);
      for (String anAttList : attList) {
        buff.append(" ");
        buff.append(anAttList);
      }
    }
    return buff;
  }

  private SortableNodeRep processNode(PLXMLNode node)
  {
    SortableNodeRep retVal = null;

    // No node-type check is made here: every child returned by getChildren is visited unless its
    // element name is ignored.
    if (!ignoreNode(node.getElementName())) {
      StringBuilder buff = getNodeText(node);

      retVal = new SortableNodeRep(buff.toString());

      // Get sorted appended text for all children.
      for (PLXMLNode child : node.getChildren()) {
        SortableNodeRep nodeRep = processNode(child);
        if (nodeRep != null) {
          retVal.addChild(nodeRep);
        }
      }
      retVal.sort();
    }

    return retVal;
  }

  protected StringBuilder getNodeText(PLXMLNode node)
  {
    StringBuilder buff = new StringBuilder();
    // Append node name.
    buff.append(node.getElementName());
    // Append node attributes (NOTE: must sort attributes as their order changes
    // when the document is re-written).
    List<String> attList = new ArrayList<String>();
    IXmlNodeType nodeIntrinsicType = node.getXMLType();
    // The cast throws ClassCastException if the type info is not XMLNodeInstanceTypeInfo.
    Map<String, String> defaults = ((XMLNodeInstanceTypeInfo)nodeIntrinsicType.getTypeInfo()).getAttributeDefaults();
    for (Map.Entry<String, String> attr : node.getAttributes().entrySet()) {
      if (!ignoreAttribute(attr.getKey())) {
        // An attribute equal to its schema default is skipped, so writing the default out and
        // leaving it off give the same basis. ObjectUtils.equals is null-safe: an attribute with
        // no default is kept unless its value is null.
        if (ObjectUtils.equals(attr.getValue(), defaults.get(attr.getKey()))) {
          continue;
        }
        String attrConcat = attr.getKey() + '=' + attr.getValue();
        attList.add(attrConcat);
      }
    }
    Collections.sort(attList);
    for (String anAttList : attList) {
      buff.append(" ");
      buff.append(anAttList);
    }
    return buff;
  }

}
