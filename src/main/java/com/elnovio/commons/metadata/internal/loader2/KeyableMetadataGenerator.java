/*
 * Generates one child for entity nodes: a unique index named from the entity with the suffix
 * character '1', with usage tracking turned off. Any other node gives no children.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.IndexColNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexNodeBuilder;

import gw.xml.IXMLNode;

import java.util.Collections;

/**
 * Adds a default unique index on PublicID (plus Retired for retireable entities) to entity nodes.
 */
public class KeyableMetadataGenerator implements IDynamicMetadataGenerator {

  @Override
  public Iterable<? extends IXMLNode> generateChildren(IXMLNode node) {
    Iterable<? extends IXMLNode> result;
    if (node instanceof EntityNode) {
      EntityNode entity = (EntityNode) node;
      IndexNodeBuilder builder = new IndexNodeBuilder()
        .withName(MetadataLoaderUtil.generateIndexName(entity, '1'))
        .withUnique(true)
        .withDesc("Default index for all keyables")
        .withTrackUsage(false)
        .withIndexCol(new IndexColNodeBuilder().withName("PublicID").withKeyPosition(1));
      // For retireable entities Retired becomes the second key column, so uniqueness applies to
      // the pair of PublicID and Retired rather than to PublicID alone.
      if (entity.isRetireable()) {
        builder.withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(2));
      }
      result = Collections.singleton(builder.create());
    } else {
      // An empty list rather than null, so callers can iterate over the result without checking.
      result = Collections.emptyList();
    }
    return result;
  }
}
