/*
 * Builds ColumnNode instances fluently. Each with-method sets one of ColumnNode's attribute
 * declarations, or appends a param child, and returns the builder so calls can chain.
 * ColumnNode.afterMerge uses it to assemble a denorm column and then calls create.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class ColumnNodeBuilder extends FieldNodeBuilderBase<ColumnNode, ColumnNodeBuilder> {

  public ColumnNodeBuilder() {
    super( ColumnNode.class );
  }

  public ColumnNodeBuilder withType( String type ) {
    return set(ColumnNode.TYPE, type);
  }

  public ColumnNodeBuilder withDefault( String defaultValue ) {
    return set(ColumnNode.DEFAULT, defaultValue);
  }

  public ColumnNodeBuilder withLoadable( boolean loadable ) {
    return set(ColumnNode.LOADABLE, loadable);
  }

  public ColumnNodeBuilder withIgnoreForEvents( boolean ignoreForEvents ) {
    return set(ColumnNode.IGNOREFOREVENTS, ignoreForEvents);
  }

  /**
   * Sets the required nullok attribute; ColumnNode still reports false for it when autoincrement
   * is set.
   */
  public ColumnNodeBuilder withNullOK( boolean nullok ) {
    return set(ColumnNode.NULLOK, nullok);
  }

  public ColumnNodeBuilder withCreatehistogram( boolean createhistogram ) {
    return set(ColumnNode.CREATEHISTOGRAM, createhistogram);
  }

  /**
   * Accepts any builder of a ColumnParamNode subtype and appends its node to the columnParam child
   * list in call order.
   */
  public ColumnNodeBuilder withParam( XMLNodeBuilderBase<? extends ColumnParamNode, ?> columnParamBuilder ) {
    return withChildListElement(ColumnNode.PARAMS, columnParamBuilder);
  }

  public ColumnNodeBuilder withExportable( boolean exportable ) {
    return set(ColumnNode.EXPORTABLE, exportable);
  }

  public ColumnNodeBuilder withGetterScriptability( ScriptabilityType scriptability ) {
    return set(ColumnNode.GETTER_SCRIPTABILITY, scriptability);
  }

  public ColumnNodeBuilder withSetterScriptability( ScriptabilityType scriptability ) {
    return set(ColumnNode.SETTER_SCRIPTABILITY, scriptability);
  }
}
