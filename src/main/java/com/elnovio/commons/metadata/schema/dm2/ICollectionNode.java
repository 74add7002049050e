/*
 * Adds the two collection-specific settings to the array field contract.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface ICollectionNode extends IArrayNode
{
  boolean isAddDeprecatedModificationMethods();

  boolean isExposeExternallyAsArray();
}
