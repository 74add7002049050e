/*
 * Fluent builder for ImplementsEntityNode: withName and withAdapter each store one attribute and
 * return the builder for chaining; name is the node's required attribute, adapter its optional
 * one.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class ImplementsEntityNodeBuilder extends XMLNodeBuilderBase<ImplementsEntityNode, ImplementsEntityNodeBuilder> {

  public ImplementsEntityNodeBuilder() {
    super(ImplementsEntityNode.class);
  }

  public ImplementsEntityNodeBuilder withName(String name) {
    return set(ImplementsEntityNode.NAME, name);
  }

  public ImplementsEntityNodeBuilder withAdapter(String adapter) {
    return set(ImplementsEntityNode.ADAPTER, adapter);
  }

}
