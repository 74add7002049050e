/*
 * Checks that every remove-index entry in the external extensions names an index the entity has
 * before removals are applied. It first gathers those index names into a set, then reports one
 * ERROR for each removal whose name is not in it. The error is attached to the removal node and
 * includes the removal's location. Name matching is exact and case-sensitive.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleEntityExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.RemoveIndexNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashSet;
import java.util.Set;

/**
 * Validate if the remove index of extension(s) refer to existing index
 * It has to be a real cross-extension validation workload, as the index itself might be defined in another extension
 */
public class MultipleEntityExtensionsRemoveIndexValidator implements MultipleEntityExtensionsValidator
{
  @Override
  public void validate( Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, ValidatorErrors errors )
  {
    // The names come from the index list without removals applied, so a removal is checked against
    // the indexes as declared and not against a list it has already pruned.
    Iterable<? extends IndexNode> indexes = entity.getIndexesWithoutRemovals();
    Set<String> indexNames = new HashSet<String>();
    for( IndexNode indexNode : indexes )
    {
      indexNames.add( indexNode.getName() );
    }

    for( ExtensionNodeBase ext : extensions )
    {
      if( !(ext instanceof ExternalExtensionNode) )
      {
        continue;
      }

      // Removals from every extension are checked against the same set, so two extensions removing
      // the same index both pass.
      for( RemoveIndexNode removeIndex : ((ExternalExtensionNode)ext).getRemoveIndexs() )
      {
        String name = removeIndex.getName();
        // A HashSet tolerates null, so a removal with a null name is reported unless some index
        // also has a null name.
        if( !indexNames.contains( name ) )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Index_CannotBeRemovedAsDoesNotExist.localize( name, removeIndex.getLocation() ), removeIndex, new DefaultErrorEntityFactory() );
        }
      }
    }
  }
}
