/*
 * Fluent builder for ForeignKeyNode: each with-method stores one attribute value through the
 * inherited set call and returns the builder, so calls can be chained. FKENTITY, NULLOK,
 * IGNOREFOREVENTS, EXPORTABLE and the scriptability declarations are not declared in
 * ForeignKeyNode's own body; they are reached through it as inherited static fields.
 */
package com.elnovio.commons.metadata.schema.dm2;

public class ForeignKeyNodeBuilder extends FieldNodeBuilderBase<ForeignKeyNode, ForeignKeyNodeBuilder> {

  public ForeignKeyNodeBuilder() {
    super(ForeignKeyNode.class);
  }

  public ForeignKeyNodeBuilder withColumnName(String columnName) {
    return set(ForeignKeyNode.COLUMN_NAME, columnName);
  }

  public ForeignKeyNodeBuilder withFKEntity(String fkEntity) {
    return set(ForeignKeyNode.FKENTITY, fkEntity);
  }

  public ForeignKeyNodeBuilder withNullOK(boolean nullOK) {
    return set(ForeignKeyNode.NULLOK, nullOK);
  }

  /**
   * A true value can still be overruled by isCreateConstraint when an eff-dated owner links to an
   * eff-dated branch.
   */
  public ForeignKeyNodeBuilder withCreateConstraint(boolean createConstraint) {
    return set(ForeignKeyNode.CREATE_CONSTRAINT, createConstraint);
  }

  public ForeignKeyNodeBuilder withIgnoreForEvents(boolean ignoreForEvents) {
    return set(ForeignKeyNode.IGNOREFOREVENTS, ignoreForEvents);
  }

  public ForeignKeyNodeBuilder withLoadable(boolean loadable) {
    return set(ForeignKeyNode.LOADABLE, loadable);
  }

  /**
   * Setting this true makes the built node's isEffDated return false.
   */
  public ForeignKeyNodeBuilder withNonEffDated(boolean nonEffDated) {
    return set(ForeignKeyNode.NON_EFF_DATED, nonEffDated);
  }

  public ForeignKeyNodeBuilder withCreateBackingIndex(boolean createBackingIndex) {
    return set(ForeignKeyNode.CREATE_BACKING_INDEX, createBackingIndex);
  }

  public ForeignKeyNodeBuilder withOwner(boolean owner) {
    return set(ForeignKeyNode.OWNER, owner);
  }

  public ForeignKeyNodeBuilder withExportable(boolean exportable) {
    return set(ForeignKeyNode.EXPORTABLE, exportable);
  }

  public ForeignKeyNodeBuilder withGetterScriptability(ScriptabilityType scriptability) {
    return set(ForeignKeyNode.GETTER_SCRIPTABILITY, scriptability);
  }

  public ForeignKeyNodeBuilder withSetterScriptability(ScriptabilityType scriptability) {
    return set(ForeignKeyNode.SETTER_SCRIPTABILITY, scriptability);
  }

}
