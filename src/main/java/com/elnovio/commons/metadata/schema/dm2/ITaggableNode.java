/*
 * Implemented by nodes that carry tags, returning the tags they hold.
 */
package com.elnovio.commons.metadata.schema.dm2;

import java.util.Collection;

public interface ITaggableNode
{
  Collection<? extends ITagNode> getTags();
}
