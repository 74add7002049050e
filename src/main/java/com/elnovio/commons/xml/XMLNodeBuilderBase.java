package com.elnovio.commons.xml;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class of any builder for an XMLNode type.  Should be subclassed to create a builder, for example if {@code
 * MyNode} has the following in {@code MyNode.gsx}: <pre> &lt;Node xmlns="[....]"&gt;
 * &nbsp;&nbsp;&lt;Attribute name="plugin"/&gt;
 * &nbsp;&nbsp;&lt;Text/&gt;
 * &nbsp;&nbsp;&lt;ChildElement propertyName="Meta"&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&lt;Element ref="Meta"/&gt;
 * &nbsp;&nbsp;&lt;/ChildElement&gt;
 * &lt;/Node&gt; </pre>
 * you could create a builder as follows: <pre> public class MyNodeBuilder extends XMLNodeBuilderBase&lt;MyNode,
 * MyNodeBuilder&gt; {
 * &nbsp;&nbsp;public MyNodeBuilder() { super(MyNode.class); }
 * &nbsp;&nbsp;public MyNodeBuilder withPlugin(String plugin) { return set(MyNode.Plugin, plugin); }
 * &nbsp;&nbsp;public MyNodeBuilder withText(String text) { return set(MyNode.EXT_GW_TEXT, text); }
 * &nbsp;&nbsp;public MyNodeBuilder withMeta(MetaNodeBuilder metaNodeBuilder) { return withSingleChild(MyNode.Meta,
 * metaNodeBuilder); } }</pre> To create a <pre>MyNode</pre>, for example, in some other code, use the following:
 * <pre>new MyNodeBuilder().withPlugin("foo").withText("hello").withMeta([...]).create();</pre>
 *
 * @param <T> the type of node that this builder can create
 * @param <B> the concrete type of this builder, to support the builder pattern
 */
public abstract class XMLNodeBuilderBase<T extends PLXMLNode, B extends XMLNodeBuilderBase> {
  /**
   * Instantiated reflectively in create, so the node class needs an accessible no-argument
   * constructor.
   */
  private final Class<T> _nodeClass;
  /**
   * Keyed by attribute name, so a second set of the same attribute replaces the first value; a
   * null value is stored and passed on as null.
   */
  private final HashMap<String, String> _attributeValues;
  /**
   * Children are created in the order they were added; the declaration passed with each child is
   * not recorded.
   */
  private final ArrayList<XMLNodeBuilderBase<?, ?>> _children;

  protected XMLNodeBuilderBase(Class<T> nodeClass) {
    _nodeClass = nodeClass;
    _attributeValues = new HashMap<String, String>();
    _children = new ArrayList<XMLNodeBuilderBase<?, ?>>();
  }

  /**
   * remove an attribute. If the attribute doesn't exist, then do nothing.
   *
   * @param attr the attribute to remove
   * @return a reference to this builder
   */
  protected final B remove(XMLAttributeDeclaration<?> attr) {
    _attributeValues.remove(attr.getAttributeName());
    return self();
  }

  /**
   * Sets the attribute value to use in {@link #create} method
   */
  protected final <V> B set(XMLAttributeDeclaration<V> attr, V value) {
    // Values are stored in string form, so V's toString is what ends up in the node.
    _attributeValues.put(attr.getAttributeName(), value == null ? null : value.toString());
    return self();
  }

  /**
   * Adds a child element to create after the attributes in the {@link #create} method
   */
  protected final <C extends PLXMLNode> B withSingleChild(XMLChildElementDeclaration<C> decl, XMLNodeBuilderBase<? extends C, ?> childBuilder) {
    _children.add(childBuilder);
    return self();
  }

  /**
   * Adds a child element to create in a child list, after the attributes in the {@link #create} method
   */
  protected final <C extends PLXMLNode> B withChildListElement(XMLChildListDeclaration<C> decl, XMLNodeBuilderBase<? extends C, ?> childBuilder) {
    _children.add(childBuilder);
    return self();
  }

  /**
   * Typesafe way for the derived builder to return its own builder type
   */
  protected final B self() {
    //noinspection unchecked
    return (B) this;
  }

  /**
   * Creates an XML node from this builder
   *
   * @return a new node
   */
  public final T create() {
    T node;
    try {
      // Reflection failures are wrapped unchecked, so a missing or inaccessible constructor
      // surfaces only when create runs.
      node = _nodeClass.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
    // HashMap order, so attributes reach the node in no fixed order.
    for (Map.Entry<String, String> entry : _attributeValues.entrySet()) {
      node.setAttributeValue(entry.getKey(), entry.getValue());
    }
    for (XMLNodeBuilderBase<?, ?> childBuilder : _children) {
      // Each child builder is created afresh on every call, so calling create twice gives two
      // independent trees.
      node.addChild(childBuilder.create());
    }
    // Called last, after all attributes and children are in place, as the parser would when an
    // element closes.
    node.parseNodeEnded();
    return node;
  }
}
