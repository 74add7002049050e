/*
 * Holds XML text in memory as a loadable source, taken either from an existing node's UTF string
 * or from raw text. The constructor that takes a parent node gets its extension flag from the
 * nearest ExtensionAware node on the parent chain. It takes its reported location from the nearest
 * entity ancestor, or from the root. After parsing, a stored location is copied onto every parsed
 * node so that they report it as their real location.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import gw.xml.FileNameAndLineNumber;
import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

/**
 * INTERNAL CLASS
 *
 * A XMLSource where the content of the source is stored only in memory.
 */
public class InMemoryXMLSource implements XMLSource {

  private final String _content;
  private final String _name;
  private final PLXMLNode _parent;
  private final XMLSourceType _type;
  private final boolean _extension;
  private FileNameAndLineNumber _location;

  /**
   * Climbs until it reaches an EntityNodeBase or a node with no parent; for a node two levels
   * below an entity node it stops after two steps, at the entity.
   */
  private static PLXMLNode getTopParent(PLXMLNode parent) {
    while (parent != null && parent.getParent() != null && !(parent instanceof EntityNodeBase)) {
      //noinspection unchecked
      parent = parent.getParent();
    }
    return parent;
  }

  public InMemoryXMLSource(String name,
                           IXMLNode<?> node,
                           PLXMLNode parent,
                           XMLSourceType type) {
    this(name, node.asUTFString(), parent, type, isCustomerExtension(parent), getTopParent(parent).getLocation());
  }

  public InMemoryXMLSource(String name, IXMLNode<?> node, XMLSourceType sourceType,
                           boolean extension, FileNameAndLineNumber location) {
    this(name, node.asUTFString(), null, sourceType, extension, location);
  }

  public InMemoryXMLSource(String name, String content, PLXMLNode parent, XMLSourceType type,
                           boolean extension, FileNameAndLineNumber location) {
    _name = name;
    _content = content;
    _parent = parent;
    _type = type;
    _extension = extension;
    _location = location;
  }

  /**
   * Recursive: the node itself or its first ExtensionAware ancestor decides, and moving past the
   * root gives false.
   */
  private static boolean isCustomerExtension(PLXMLNode node) {
    boolean result;
    if (node instanceof ExtensionAware) {
      result = ((ExtensionAware) node).isCustomerExtension();
    } else if (node != null) {
      //noinspection unchecked
      result = isCustomerExtension(node.getParent());
    } else {
      result = false;
    }
    return result;
  }

  public PLXMLNode parse(PLXMLParser<? extends PLXMLNode> parser) {
    PLXMLNode parseString = (PLXMLNode) parser.parseString(_content, _name);
    // With no stored location the parsed nodes keep their own locations.
    if (_location != null) {
      setLocation(parseString);
    }
    return parseString;
  }

  /**
   * Recurses through all descendants, so every node below the given one gets the same real
   * location, not only the root.
   */
  public void setLocation(PLXMLNode node) {
    node.getLocation().setRealLocation(_location);
    for (PLXMLNode child : (Iterable<PLXMLNode>) node.getChildren()) {
      setLocation(child);
    }
  }

  public PLXMLNode getParent() {
    return _parent;
  }

  public XMLSourceType getType() {
    return _type;
  }

  public String getName() {
    return _name;
  }

  public boolean isCustomerExtension() {
    return _extension;
  }

  public String getModule() {
    return "dunno";
  }

  public String toString() {
    return _content;
  }
}
