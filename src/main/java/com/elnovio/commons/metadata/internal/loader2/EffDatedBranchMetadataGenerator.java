/*
 * Generates the children an effective-dated branch entity needs: a required Period foreign key on
 * column PeriodID and five indexes. The indexes support lookups within a period, and some enforce
 * uniqueness there. Three indexes are unique: model number index per period, model number plus ID
 * per period, and most-recent index per period. The other two, on Locked and on MostRecentModel,
 * only speed up queries. Every index has Retired as its last key column. Nodes that are not
 * EntityNode instances get an empty list.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexColNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;

import gw.xml.IXMLNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class EffDatedBranchMetadataGenerator implements IDynamicMetadataGenerator {

  @Override
  public Iterable<? extends IXMLNode> generateChildren(IXMLNode node) {
    Collection<IXMLNode> result;

    // Only EntityNode instances qualify here, which is a narrower test than the EntityNodeBase
    // check in the base generator.
    if (node instanceof EntityNode) {
      final EntityNode entity = (EntityNode) node;
      // Unlike BasedOnValue in the base generator, this key is not nullable, so every branch row
      // must carry a PeriodID. The referenced entity is the entity itself, and no database
      // constraint is created.
      result = new ArrayList<>();

      // Post-increment passes the current character and then advances it, so the five indexes are
      // named with '3', '4', '5', '6' and '7'; the last call uses the value without advancing it.
      char startIndexNum = '3';

      // The period ID
      result.add(new ForeignKeyNodeBuilder().withSetterScriptability(ScriptabilityType.doesNotExist)
                     .withCreateConstraint(false)
                     .withIgnoreForEvents(true)
                     .withExportable(false)
                     .withCreateBackingIndex(true)
                     .withName("Period").withColumnName("PeriodID").withDesc("Branches with the same PeriodID are in the same period")
                     .withFKEntity(entity.getEntityName())
                     .withNullOK(false)
                     .withGetterScriptability(ScriptabilityType.doesNotExist)
                     .create());

      // Perf index to track locked branches
      result.add(new IndexNodeBuilder().withName(MetadataLoaderUtil.generateIndexName(entity, startIndexNum++)).withUnique(false)
                     .withDesc("Perf index to track effdated branches which are locked.")
                     .withTrackUsage(false)
                     .withIndexCol(new IndexColNodeBuilder().withName("Locked").withKeyPosition(1))
                     .withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(2))
                     .create());

      // Enforce model number uniqueness
      result.add(new IndexNodeBuilder().withName(MetadataLoaderUtil.generateIndexName(entity, startIndexNum++)).withUnique(true)
             .withDesc("Model numbers must be unique for a period")
             .withTrackUsage(false)
             .withIndexCol(new IndexColNodeBuilder().withName("PeriodID").withKeyPosition(1))
             .withIndexCol(new IndexColNodeBuilder().withName("ModelNumberIndex").withKeyPosition(2))
             .withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(3))
             .create());

      // Perf index for getting id on other periods
      result.add(new IndexNodeBuilder().withName(MetadataLoaderUtil.generateIndexName(entity, startIndexNum++)).withUnique(true)
             .withDesc("Perf index for common query getting id on periods other than this.")
             .withTrackUsage(false)
             .withIndexCol(new IndexColNodeBuilder().withName("PeriodID").withKeyPosition(1))
             .withIndexCol(new IndexColNodeBuilder().withName("ModelNumber").withKeyPosition(2))
             .withIndexCol(new IndexColNodeBuilder().withName("ID").withKeyPosition(3))
             .withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(4))
             .withExpectedToBeCovering(true)
             .create());

      // Perf index to track most recent branches
      result.add(new IndexNodeBuilder().withName(MetadataLoaderUtil.generateIndexName(entity, startIndexNum++)).withUnique(false)
             .withDesc("Perf index to track effdated branches which are most recent.")
             .withTrackUsage(false)
             .withIndexCol(new IndexColNodeBuilder().withName("MostRecentModel").withKeyPosition(1))
             .withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(2))
             .create());

      // Enforce most recent uniqueness
      result.add(new IndexNodeBuilder().withName(MetadataLoaderUtil.generateIndexName(entity, startIndexNum)).withUnique(true)
             .withDesc("Most recent can only be true for a single branch in a period")
             .withTrackUsage(false)
             .withIndexCol(new IndexColNodeBuilder().withName("PeriodID").withKeyPosition(1))
             .withIndexCol(new IndexColNodeBuilder().withName("MostRecentModelIndex").withKeyPosition(2))
             .withIndexCol(new IndexColNodeBuilder().withName("Retired").withKeyPosition(3))
             .create());


    } else {
      // Any node other than an EntityNode gets this immutable empty list, so no Period key or
      // indexes are added to it.
      result = Collections.emptyList();
    }

    return result;
  }

}
