/*
 * Presents several stacked copies of the same XML element as one node. The lower layers are
 * internal nodes that this class only reads; an optional top layer is an extension node that
 * receives every change. Reads search the layers from the top down. The first write copies the top
 * node's attributes into a new extension node and, through addChild, extends each ancestor the
 * same way. getChildren rebuilds the child multi-nodes on every call, matching children across
 * layers with the NodeIdGenerator inside MergeMap. Every node in a tree shares its root's lock,
 * and merge takes two roots' locks in _lockOrder.
 */
package com.elnovio.commons.metadata.internal.loader.typelists.source;

import gw.pl.util.ArgCheck;
import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.namespace.QName;

public class XMLMultiNode<T extends PLXMLNode> {
  /**
   * Hands out a rising number to each new root, so any two trees have a fixed lock order.
   */
  private static final AtomicLong _lockOrderSource = new AtomicLong();
  /**
   * Layers, bottom first: internal nodes sit below, and at most one extension node, marked by
   * _extended, sits on top.
   */
  final Stack<T> _actualNodes = new Stack();
  /**
   * Becomes true once the top layer is an extension and never goes back to false.
   */
  boolean _extended = false;
  /**
   * Null for a root. Children use it so that a write to them also extends their ancestors.
   */
  private final XMLMultiNode<?> _parent;
  /**
   * A root creates its own lock object and every node built beneath it reuses it, so one lock
   * guards the whole tree.
   */
  private final Object _lock;
  /**
   * Shared by the whole tree like _lock. Two roots' locks are always taken in this order.
   */
  private final long _lockOrder;
  /**
   * Decides which children in different layers are the same element.
   */
  private final NodeIdGenerator _nodeIdGenerator;

  /**
   * Builds a root: each internal node is cloned and pushed in list order, then a clone of the
   * extension, if any, goes on top. An empty internal list with a null extension is rejected,
   * because every node needs a top layer.
   */
  public XMLMultiNode(List<T> internalNodes, T extension, NodeIdGenerator nodeIdGenerator) {
    this((XMLMultiNode)null, nodeIdGenerator);
    ArgCheck.nonNull(nodeIdGenerator, "nodeIdGenerator");
    ArgCheck.nonNull(internalNodes, "internalNodes");
    ArgCheck.satisfiesCriteria(!internalNodes.isEmpty() || extension != null, "Source object must have at least one XMLNode.");
    Iterator nodeIterator = internalNodes.iterator();

    while(nodeIterator.hasNext()) {
      PLXMLNode internalNode = (PLXMLNode)nodeIterator.next();
      this.addInternalNode(internalNode.clone());
    }

    if(extension != null) {
      this.setExtensionNode(extension.clone());
    }

  }

  /**
   * Child constructor: inherits the parent's generator, and through the next constructor its lock
   * and lock order.
   */
  private XMLMultiNode(XMLMultiNode<?> parent) {
    this((XMLMultiNode)parent, parent._nodeIdGenerator);
  }

  private XMLMultiNode(XMLMultiNode<?> parent, NodeIdGenerator nodeIdGenerator) {
    this._parent = parent;
    this._nodeIdGenerator = nodeIdGenerator;
    // A root gets a fresh lock. Any other node takes its parent's lock, which was itself
    // inherited, so it is always the root's lock.
    this._lock = this._parent == null?new Object():this._parent._lock;
    this._lockOrder = this._parent == null?_lockOrderSource.incrementAndGet():this._parent._lockOrder;
  }

  /**
   * True when at least one internal layer exists. For example, one internal plus one extension
   * layer (size 2) is internal, while a node made only by addChild (size 1, extended) is not.
   */
  public boolean isInternal() {
    synchronized(this._lock) {
      return !this._extended || this._actualNodes.size() > 1;
    }
  }

  public String getAttributeValue(String attributeName) {
    String value;
    synchronized(this._lock) {
      value = null;

      // Searches from the top down: the first layer with a non-null value wins, so an extension's
      // value hides the internal ones. The result is null only if no layer has the attribute.
      for(int i = this._actualNodes.size() - 1; i >= 0; --i) {
        T node = this._actualNodes.get(i);
        value = node.getAttributeValue(attributeName);
        if(value != null) {
          break;
        }
      }

      return value;
    }
  }

  public QName getQName() {
    synchronized(this._lock) {
      assert !this._actualNodes.isEmpty();

      // The name comes from the top layer only.
      return ((PLXMLNode)this._actualNodes.peek()).getQName();
    }
  }

  public String getElementName() {
    return XMLUtilities.qnameToString(this.getQName());
  }

  public <V> V getAttributeValue(XMLAttributeDeclaration<V> attr) {
    // Converts the merged string through fromString, so only String, Boolean and Integer
    // attributes can be read this way.
    return this.fromString(attr.getType(), this.getAttributeValue(attr.getAttributeName()));
  }

  public <V> void setAttributeValue(XMLAttributeDeclaration<V> attr, V value) {
    // The value is stored through toString, and null stays null.
    this.setAttributeValue(attr.getAttributeName(), value == null?null:value.toString());
  }

  public void setAttributeValue(String attributeName, String value) {
    synchronized(this._lock) {
      // Writes never touch an internal layer: a missing extension is created first by copying the
      // top node's attributes.
      this.extendIfNecessary();
      ((PLXMLNode)this._actualNodes.peek()).setAttributeValue(attributeName, value);
    }
  }

  public <C extends PLXMLNode> Collection<? extends XMLMultiNode<C>> getChildren(XMLChildListDeclaration<C> childList) {
    return (Collection) this.getChildren(childList.getQName());
  }

  public Collection<? extends XMLMultiNode<?>> getChildren(String elementName) {
    // The built QName has no namespace, so only children whose QName has an empty namespace URI
    // match.
    return this.getChildren(new QName(elementName));
  }

  public Collection<? extends XMLMultiNode<?>> getChildren(QName qName) {
    // 58 is ':'
    if(qName.getLocalPart().indexOf(58) >= 0) {
      throw new IllegalArgumentException("Element name \'" + qName.getLocalPart() + "\' must not contain a namespace prefix");
    } else {
      // Builds the full merged child list, then keeps the children with an equal QName.
      Collection<? extends XMLMultiNode<?>> children = this.getChildren();
      ArrayList<XMLMultiNode<?>> result = new ArrayList();
      Iterator childIterator = children.iterator();

      while(childIterator.hasNext()) {
        XMLMultiNode<?> child = (XMLMultiNode)childIterator.next();
        if(qName.equals(child.getQName())) {
          result.add(child);
        }
      }

      return result;
    }
  }

  /**
   * Feeds each layer to one MergeMap, bottom first, so children with the same element name and id
   * in different layers are stacked into one XMLMultiNode. Only the top layer's children can
   * become extension layers, and only when this node is extended. A fresh set of child objects is
   * made on each call, and their order follows HashMap iteration, not document order.
   */
  public Collection<? extends XMLMultiNode<?>> getChildren() {
    XMLMultiNode.MergeMap mergeMap = new XMLMultiNode.MergeMap();
    synchronized(this._lock) {
      // Every layer except the top is merged as internal.
      for(int i = 0; i < this._actualNodes.size() - 1; ++i) {
        T node = this._actualNodes.get(i);
        mergeMap.mergeChildren(this, node, false);
      }

      mergeMap.mergeChildren(this, (PLXMLNode)this._actualNodes.peek(), this._extended);
      return mergeMap.getMergedMultiNodes();
    }
  }

  /**
   * Creates a child of the given type through its no-arg constructor and appends it to this node's
   * extension, creating that extension first if needed. It then wraps the child in a new
   * multi-node that has only that extension layer.
   */
  public <C extends PLXMLNode> XMLMultiNode<C> addChild(Class<C> childType) {

    PLXMLNode childNode;
    try {
      // Instantiation happens outside the lock, and both reflective failures are rethrown as
      // RuntimeException.
      childNode = (C)((PLXMLNode)childType.newInstance());
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }

    synchronized(this._lock) {
      this.addChild(childNode);
    }

    XMLMultiNode<C> child = new XMLMultiNode(this);
    child.setExtensionNode(childNode);
    return child;
  }

  /**
   * Removes this node's extension element from the parent's top node. Every path that extends a
   * child first extends its parent, so that top node is the parent's extension. Any internal
   * layers of this element are untouched, so a later getChildren can still return it built from
   * those layers.
   */
  public void remove() {
    synchronized(this._lock) {
      if(this._parent == null) {
        throw new IllegalStateException("Can\'t remove node with no parent");
      } else if(!this._extended) {
        throw new IllegalStateException("Can\'t remove a node that is not an extension");
      } else {

        ((PLXMLNode)((XMLMultiNode)this._parent)._actualNodes.peek()).removeChildElement(this._actualNodes.peek());
      }
    }
  }

  /**
   * Deep-copies into the same parent. Each node of the copy has only an extension layer holding
   * the attributes of the source's top layer. For a non-root, the new element is also added to the
   * parent's extension. A root's copy is a detached root with its own lock.
   */
  public XMLMultiNode<T> copy() {
    synchronized(this._lock) {
      return this.copyTo(this._parent);
    }
  }

  public XMLMultiNode<T> merge(XMLMultiNode<T> other) {
    // Generators are compared with equals. For the generator classes here, which don't override
    // it, that means they must be the same instance.
    if(!this._nodeIdGenerator.equals(other._nodeIdGenerator)) {
      throw new IllegalArgumentException("Can\'t merge two nodes with different NodeIdGenerators.");
    } else {
      // Both roots' locks are taken in one fixed order, so merges in opposite directions cannot
      // deadlock.
      boolean thisLockFirst = this._lockOrder <= other._lockOrder;
      synchronized(thisLockFirst?this._lock:other._lock) {
        // Only a root without an extension can take more layers on top.
        if(this._extended) {
          throw new IllegalStateException("Can\'t merge another XMLMultiNode on top of an extension");
        } else if(this._parent != null) {
          throw new IllegalStateException("Can\'t merge a non-root");
        } else {
          // The new stack is all of this node's layers, then other's lower layers, then other's
          // top. Example: this has [A, B] and other has [C, D as extension], so the result has
          // internal A, B, C and extension D. If other is not extended, its top becomes internal
          // too.
          ArrayList internalNodes = new ArrayList();
          Iterator nodeIterator = this._actualNodes.iterator();

          while(nodeIterator.hasNext()) {
            T node = (T)nodeIterator.next();
            internalNodes.add(node);
          }

          PLXMLNode extensionNode;
          synchronized(thisLockFirst?other._lock:this._lock) {
            for(int i = 0; i < other._actualNodes.size() - 1; ++i) {
              internalNodes.add(other._actualNodes.get(i));
            }

            if(other._extended) {
              extensionNode = (PLXMLNode)other._actualNodes.peek();
            } else {
              internalNodes.add(other._actualNodes.peek());
              extensionNode = null;
            }

            // The constructor clones every node, so the result shares no node objects with either
            // input.
            return new XMLMultiNode(internalNodes, extensionNode, this._nodeIdGenerator);
          }
        }
      }
    }
  }

  /**
   * Returns a clone of the root's extension tree, or null if nothing was extended. Changes made to
   * the clone don't reach this node.
   */
  public T getExtensionNode() {
    synchronized(this._lock) {
      if(this._parent != null) {
        throw new IllegalArgumentException("Cannot get the extension node from a non-root.");
      } else {
        return (T)(this._extended ? this._actualNodes.peek().clone() : null);
      }
    }
  }

  /**
   * Requires the tree lock, which child copies share, so the recursion needs no further locking.
   * Each child's copy attaches its new element to the copy's extension through copyTopNode. The
   * child XMLMultiNode objects built here are not kept; getChildren on the copy rebuilds them.
   */
  private XMLMultiNode<T> copyTo(XMLMultiNode<?> parent) {
    assert Thread.holdsLock(this._lock);

    XMLMultiNode<T> copy = new XMLMultiNode(parent, this._nodeIdGenerator);
    copy.setExtensionNode(this.copyTopNode(parent));
    Iterator childIterator = this.getChildren().iterator();

    while(childIterator.hasNext()) {
      XMLMultiNode<?> child = (XMLMultiNode)childIterator.next();
      child.copyTo(copy);
    }

    return copy;
  }

  /**
   * Makes a fresh node of the same class holding only the top layer's attributes and no children.
   * When a parent is given, the new node is attached to the parent's extension.
   */
  private T copyTopNode(XMLMultiNode<?> parent) {
    T existingNode = this._actualNodes.peek();

    PLXMLNode extensionNode;
    try {
      extensionNode = (PLXMLNode)((Object)existingNode).getClass().newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }

    Map<String, String> attrs = ((PLXMLNode)((Object)existingNode)).getAttributes();
    Iterator attrIterator = attrs.entrySet().iterator();

    while(attrIterator.hasNext()) {
      Map.Entry<String, String> entry = (Map.Entry)attrIterator.next();
      extensionNode.setAttributeValue(entry.getKey(), entry.getValue());
    }

    if(parent != null) {
      // This extends the parent first if needed, which extends its ancestors in turn.
      parent.addChild(extensionNode);
    }

    return (T)extensionNode;
  }

  /**
   * Pushes the single extension layer on top; this happens at most once per node.
   */
  private void setExtensionNode(PLXMLNode node) {
    assert !this._extended;

    assert node != null;

    ((Stack)this._actualNodes).push(node);
    this._extended = true;
  }

  /**
   * Pushes an internal layer, which must happen before any extension is set.
   */
  private void addInternalNode(PLXMLNode node) {
    assert !this._extended;

    assert node != null;

    ((Stack)this._actualNodes).push(node);
  }

  private void addChild(PLXMLNode child) {
    this.extendIfNecessary();
    this._actualNodes.peek().addChild(child);
  }

  /**
   * Lazily creates the extension from the current top layer. For a child, this attaches the new
   * node to the parent's extension, so one write can extend a chain of ancestors up to the root.
   */
  private void extendIfNecessary() {
    if(!this._extended) {
      this.setExtensionNode(this.copyTopNode(this._parent));
    }

  }

  /**
   * Boolean.valueOf yields true only for "true" in any case, and Integer.valueOf throws
   * NumberFormatException on non-numeric text. Any other target type is an error.
   */
  private <V> V fromString(Class<V> type, String strValue) {
    V value;
    if(strValue == null) {
      value = null;
    } else if(String.class.equals(type)) {
      value = (V) strValue;
    } else if(Boolean.class.equals(type)) {
      value = (V) Boolean.valueOf(strValue);
    } else if(Integer.class.equals(type)) {
      value = (V) Integer.valueOf(strValue);
    } else {
      throw new IllegalStateException("No conversion exists for type: " + type);
    }

    return value;
  }

  /**
   * Groups one parent's children by element name and then by generator id, across successive
   * layers.
   */
  private static class MergeMap {
    final HashMap<String, HashMap<Object, XMLMultiNode.MergeMap.Entry>> _entriesByIdByElementName;

    private MergeMap() {
      this._entriesByIdByElementName = new HashMap();
    }

    /**
     * Called once per layer. The reset lets each entry accept one node from this layer before a
     * duplicate id starts a new multi-node.
     */
    void mergeChildren(XMLMultiNode<?> parent, PLXMLNode parentNode, boolean extension) {
      this.resetMergeState();
      Iterator childIterator = parentNode.getChildren().iterator();

      while(childIterator.hasNext()) {
        PLXMLNode childNode = (PLXMLNode)childIterator.next();
        String elementName = childNode.getElementName();
        HashMap entriesById = (HashMap)this._entriesByIdByElementName.get(elementName);
        if(entriesById == null) {
          entriesById = new HashMap();
          this._entriesByIdByElementName.put(elementName, entriesById);
        }

        // The element name is already the outer key, so ids only need to be distinct within one
        // element name.
        Object id = parent._nodeIdGenerator.getId(childNode);
        XMLMultiNode.MergeMap.Entry entry = (XMLMultiNode.MergeMap.Entry)entriesById.get(id);
        if(entry == null) {
          entry = new XMLMultiNode.MergeMap.Entry();
          entriesById.put(id, entry);
        }

        entry.merge(parent, childNode, extension);
      }

    }

    void resetMergeState() {
      Iterator mapIterator = this._entriesByIdByElementName.values().iterator();

      while(mapIterator.hasNext()) {
        HashMap entriesById = (HashMap)mapIterator.next();
        Iterator entryIterator = entriesById.values().iterator();

        while(entryIterator.hasNext()) {
          XMLMultiNode.MergeMap.Entry entry = (XMLMultiNode.MergeMap.Entry)entryIterator.next();
          entry.reset();
        }
      }

    }

    /**
     * Flattens every entry's multi-nodes into a single list.
     */
    Collection<? extends XMLMultiNode<?>> getMergedMultiNodes() {
      ArrayList<XMLMultiNode<?>> result = new ArrayList();
      Iterator mapIterator = this._entriesByIdByElementName.values().iterator();

      while(mapIterator.hasNext()) {
        HashMap<Object, XMLMultiNode.MergeMap.Entry> entriesById = (HashMap)mapIterator.next();
        Iterator entryIterator = entriesById.values().iterator();

        while(entryIterator.hasNext()) {
          XMLMultiNode.MergeMap.Entry entry = (XMLMultiNode.MergeMap.Entry)entryIterator.next();
          result.addAll(entry.getMultiNodes());
        }
      }

      return result;
    }

    static class Entry {
      boolean _merged;
      final ArrayList<XMLMultiNode<?>> _multiNodes;

      private Entry() {
        this._merged = false;
        this._multiNodes = new ArrayList();
      }

      /**
       * Trace: layer 0 has two children with id X and layer 1 has one. In layer 0, the first child
       * creates multi-node M1; the second finds _merged set and creates M2. After the reset, layer
       * 1's child stacks onto M1, since later layers always join the first multi-node. So M1 gets
       * two layers and M2 one. A child that appears first in the extension layer becomes an
       * extension-only multi-node.
       */
      void merge(XMLMultiNode<?> parent, PLXMLNode node, boolean extension) {
        XMLMultiNode multiNode;
        if(!this._merged && !this._multiNodes.isEmpty()) {
          multiNode = this._multiNodes.get(0);
        } else {
          multiNode = new XMLMultiNode(parent);
          this._multiNodes.add(multiNode);
        }

        if(extension) {
          multiNode.setExtensionNode(node);
        } else {
          multiNode.addInternalNode(node);
        }

        this._merged = true;
      }

      void reset() {
        this._merged = false;
      }

      Collection<? extends XMLMultiNode<?>> getMultiNodes() {
        return this._multiNodes;
      }
    }
  }
}
