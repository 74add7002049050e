/*
 * Fluent builder for TypelistNode. Each with method either sets one attribute declared on the node
 * class or adds a child built by another builder, and returns the builder so calls can be chained.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class TypelistNodeBuilder extends XMLNodeBuilderBase<TypelistNode, TypelistNodeBuilder> {

  public TypelistNodeBuilder() {
    super(TypelistNode.class);
  }

  public TypelistNodeBuilder withName(String name) {
    return set(TypelistNode.NAME, name);
  }

  public TypelistNodeBuilder withTableName(String tableName) {
    return set(TypelistNode.TABLE_NAME, tableName);
  }

  public TypelistNodeBuilder withFinal(boolean bFinal) {
    return set(TypelistNode.FINAL, bFinal);
  }

  public TypelistNodeBuilder withDesc(String desc) {
    return set(TypelistNode.DESC, desc);
  }

  public TypelistNodeBuilder withTypecode(XMLNodeBuilderBase<? extends TypecodeNode, ?> typecodeBuilder) {
    // Takes a builder rather than a node, so the typecode child is built as part of this builder.
    return withChildListElement(TypelistNode.TYPECODES, typecodeBuilder);
  }

  public TypelistNodeBuilder withTypefilter(XMLNodeBuilderBase<? extends TypefilterNode, ?> typefilterBuilder) {
    return withChildListElement(TypelistNode.TYPEFILTERS, typefilterBuilder);
  }

  public TypelistNodeBuilder withSubpackage(String subpackage) {
    return set(TypelistNode.SUBPACKAGE, subpackage);
  }

  public TypelistNodeBuilder withPlatform(boolean platform) {
    return set(TypelistNode.PLATFORM, platform);
  }

}
