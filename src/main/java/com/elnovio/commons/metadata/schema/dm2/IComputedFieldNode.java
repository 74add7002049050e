/*
 * Contract for a field computed from an expression over a primary path and further paths.
 */
package com.elnovio.commons.metadata.schema.dm2;

import java.util.List;

public interface IComputedFieldNode
{
  public String getExpression();
  public String getPrimaryPath();
  public List<? extends String> getPaths();
}
