/*
 * Builds ColumnOverrideNode instances fluently, with each method setting one override attribute or
 * appending a param and returning the builder for chaining. It only sets attributes that are
 * called for, so untouched ones stay absent and read back as null.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class ColumnOverrideNodeBuilder extends FieldOverrideNodeBuilderBase<ColumnOverrideNode, ColumnOverrideNodeBuilder> {

  public ColumnOverrideNodeBuilder() {
    super( ColumnOverrideNode.class );
  }

  public ColumnOverrideNodeBuilder withType( String type ) {
    return set(ColumnOverrideNode.TYPE, type);
  }

  public ColumnOverrideNodeBuilder withDefault( String defaultValue ) {
    return set(ColumnOverrideNode.DEFAULT, defaultValue);
  }

  public ColumnOverrideNodeBuilder withNullOK( boolean nullok ) {
    return set(ColumnOverrideNode.NULLOK, nullok);
  }

  public ColumnOverrideNodeBuilder withCreatehistogram( boolean createhistogram ) {
    return set(ColumnOverrideNode.CREATEHISTOGRAM, createhistogram);
  }

  /**
   * Appends to the override's "params" child list, in call order.
   */
  public ColumnOverrideNodeBuilder withParam( XMLNodeBuilderBase<? extends ColumnParamNode, ?> columnParamBuilder ) {
    return withChildListElement(ColumnOverrideNode.PARAMS, columnParamBuilder);
  }

}
