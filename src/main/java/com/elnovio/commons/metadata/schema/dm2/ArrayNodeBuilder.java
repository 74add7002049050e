/*
 * Fluent builder for ArrayNode: each with-method records one of ArrayNode's declared attributes
 * through the base class's set and returns the builder, so calls can be chained.
 */
package com.elnovio.commons.metadata.schema.dm2;

public class ArrayNodeBuilder extends FieldNodeBuilderBase<ArrayNode, ArrayNodeBuilder> {
  public ArrayNodeBuilder() {
    super(ArrayNode.class);
  }

  public ArrayNodeBuilder withArrayEntity(String arrayEntity) {
    // arrayentity is declared required on ArrayNode, so a node built without this call lacks a
    // required attribute.
    return set(ArrayNode.ARRAYENTITY, arrayEntity);
  }

  public ArrayNodeBuilder withOwner(boolean owner) {
    return set(ArrayNode.OWNER, owner);
  }

  public ArrayNodeBuilder withArrayField(String arrayField) {
    return set(ArrayNode.ARRAYFIELD, arrayField);
  }

  public ArrayNodeBuilder withIgnoreForEvents(boolean ignoreForEvents) {
    return set(ArrayNode.IGNOREFOREVENTS, ignoreForEvents);
  }

  public ArrayNodeBuilder withCascadeDelete(boolean cascadeDelete) {
    return set(ArrayNode.CASCADE_DELETE, cascadeDelete);
  }


  public ArrayNodeBuilder withExportable(boolean exportable) {
    return set(ArrayNode.EXPORTABLE, exportable);
  }

  public ArrayNodeBuilder withGetterScriptability(ScriptabilityType scriptability) {
    return set(ArrayNode.GETTER_SCRIPTABILITY, scriptability);
  }

  public ArrayNodeBuilder withSetterScriptability(ScriptabilityType scriptability) {
    return set(ArrayNode.SETTER_SCRIPTABILITY, scriptability);
  }
}
