/*
 * Adds generated child nodes to an entity node: a FixedID foreign key back to the entity itself, a
 * BranchID foreign key to the entity's effdated branch type, and two non-usage-tracked indexes
 * that both lead with BranchID. generateChildren builds all four with builders and returns them in
 * that order: Fixed, BranchValue, the unique covering index, then the date index. Any node that is
 * not an EntityNodeBase gets an empty list.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexColNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;

import gw.xml.IXMLNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EffDatedMetadataGenerator implements IDynamicMetadataGenerator {
  public Iterable<? extends IXMLNode> generateChildren(IXMLNode node) {
    List<IXMLNode> result;
    if (node instanceof EntityNodeBase) {

      // Passed to generateIndexName and post-incremented each time, so the covering index is named
      // with '3' and the date index with '4'.
      char startIndexNum = '3';

      EntityNodeBase entity = (EntityNodeBase) node;
      result = new ArrayList<IXMLNode>();

      // Holds the settings both foreign keys share. Each chain below then sets its own name,
      // column, description, target entity, nullability and getter scriptability on this same
      // builder object.
      ForeignKeyNodeBuilder builder = new ForeignKeyNodeBuilder()
        .withSetterScriptability(ScriptabilityType.doesNotExist)
          .withCreateConstraint(false)
            .withCreateBackingIndex(true)
              .withIgnoreForEvents(true)
                .withExportable(false);

      // FixedID targets the entity's own name, so it links rows of one entity type to each other.
      // Only this chain calls withNonEffDated(true).
      result.add(builder.withName("Fixed")
        .withColumnName("FixedID")
          .withDesc("Unique ID for this 'object' across all branches and periods")
            .withFKEntity(entity.getEntityName())
              .withNullOK(false)
                .withGetterScriptability(ScriptabilityType.doesNotExist)
                  .withNonEffDated(true)
                    .create());

      result.add(builder.withName("BranchValue")
        .withColumnName("BranchID")
          .withDesc("Link to root of effdated tree")
            .withFKEntity(entity.getEffDatedBranchType())
              .withNullOK(false)
                .withGetterScriptability(ScriptabilityType.all)
                  .create());

      IndexNodeBuilder indexBuilder = new IndexNodeBuilder();

      // The cast requires the node to be an EntityNode at runtime, otherwise a ClassCastException
      // is thrown. BranchID and FixedID take key positions 1 and 2, and the remaining columns are
      // appended after them.
      IndexNodeBuilder indexNodeBuilder = indexBuilder
        .withName(MetadataLoaderUtil.generateIndexName((EntityNode) entity, startIndexNum++))
          .withUnique(true)
            .withDesc("Perf covering index for query to get id on effdated rows by their branchId and fixedId.")
              .withTrackUsage(false)
                .withIndexCol(new IndexColNodeBuilder().withName("BranchID").withKeyPosition(1))
                  .withIndexCol(new IndexColNodeBuilder().withName("FixedID").withKeyPosition(2));

      // nextKey is the next free key position. For a subtype root, Subtype takes 3 and ID lands at
      // 4. For any other entity, ID takes 3.
      int nextKey = 3;
      if (entity.isSubtypeRoot()) {
        indexNodeBuilder.withIndexCol(new IndexColNodeBuilder().withName("Subtype").withKeyPosition(nextKey));
        nextKey++;
      }

      indexNodeBuilder.withIndexCol(new IndexColNodeBuilder().withName("ID").withKeyPosition(nextKey));
      result.add(indexNodeBuilder.create());

      result.add(
          new IndexNodeBuilder()
            .withName(MetadataLoaderUtil.generateIndexName((EntityNode) entity, startIndexNum++))
              .withUnique(false)
                .withDesc("Perf index for query to get effdateds on a branch with particular effective or expiration dates.")
                  .withTrackUsage(false)
                    .withIndexCol(new IndexColNodeBuilder().withName("BranchID").withKeyPosition(1))
                      .withIndexCol(new IndexColNodeBuilder().withName("EffectiveDate").withKeyPosition(2))
                        .withIndexCol(new IndexColNodeBuilder().withName("ExpirationDate").withKeyPosition(3))
                          .create()
        );

    } else {
      // Collections.emptyList is immutable, so callers must not add to the result returned for
      // non-entity nodes.
      result = Collections.emptyList();
    }
    return result;
  }
}
