/*
 * Generates the extra children an effective-dated entity needs: a foreign key that refers back to
 * the same entity and records the row a row is based on, and a non-unique index led by that key's
 * column. Any node that is not an entity node base gets an empty list.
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

public class EffDatedBaseMetadataGenerator implements IDynamicMetadataGenerator {

  @Override
  public Iterable<? extends IXMLNode> generateChildren(IXMLNode node) {
    List<IXMLNode> result;

    if (node instanceof EntityNodeBase) {
      final EntityNodeBase entity = (EntityNodeBase) node;
      // The foreign key targets the entity itself and is nullable for rows new to the branch. It
      // is hidden from getters and setters and left out of events and export, and no database
      // constraint is created for it.
      result = new ArrayList<>();

      // Passed with the entity to generateIndexName to form the name of the single index built
      // here.
      char startIndexNum = '2';

      // The BasedOnValue link
      result.add(new ForeignKeyNodeBuilder()
          .withName("BasedOnValue")
          .withColumnName("BasedOnID")
          .withDesc("Link to the row on which this row is based; or null if new to branch")
          .withFKEntity(entity.getEntityName())
          .withGetterScriptability(ScriptabilityType.doesNotExist)
          .withSetterScriptability(ScriptabilityType.doesNotExist)
          .withCreateConstraint(false)
          .withIgnoreForEvents(true)
          .withExportable(false)
          .withNonEffDated(true)
          .withCreateBackingIndex(true)
          .withNullOK(true)
          .create());

      // Index on BasedOnID
      IndexNodeBuilder indexBuilder = new IndexNodeBuilder()
          .withName(MetadataLoaderUtil.generateIndexName((EntityNode) entity, startIndexNum))
          .withUnique(false)
          .withDesc("Perf index to track effdated rows by their basedOn row.")
          .withTrackUsage(false)
          .withIndexCol(new IndexColNodeBuilder()
                            .withName("BasedOnID")
                            .withKeyPosition(1));

      // Only add the Retired column to the index if this effdated entity is also retirable. It is necessary for columns to have a distinct KeyPosition value
      if (entity.isRetireable()) {
        // Retired takes key position 2 after BasedOnID at 1, so a retireable entity gets a
        // two-column index and any other entity gets a one-column index.
        indexBuilder.withIndexCol(new IndexColNodeBuilder()
                                      .withName("Retired")
                                      .withKeyPosition(2));
      }
      result.add(indexBuilder.create());

    } else {
      // The empty list returned for other node types is immutable.
      result = Collections.emptyList();
    }

    return result;
  }

}
