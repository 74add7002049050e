/*
 * A field on a view entity that maps through a primary path to an associated field.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface IViewEntityFieldNode extends IFieldNode
{
  public String getPrimaryPath();
  public FieldNodeBase getPrimaryAssociatedField();
}
