/*
 * For each persistent entity, reports an error for every index returned by getIndexes whose name
 * is longer than the fixed limit. Non-persistent entities are skipped entirely. The check uses
 * getIndexes rather than the getDeclaredIndexes used by IndexIsValid.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class MaxIndexNameLength implements EntityValidator
{
  /**
   * The limit is inclusive: a name of exactly 18 characters passes and one of 19 fails. The same
   * constant is passed into the message, so the text always shows the limit actually applied.
   */
  private static final int MAX_INDEX_NAME_LENGTH = 18;

  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    // index name uniqueness is done for entire table in IndexIsValid
    // This validator just checks that the index is within the max length for all databases.
    if( entity.isPersistent() )
    {
      for( final IndexNode indexData : entity.getIndexes() )
      {
        final String indexDataName = indexData.getName();
        // A null name is skipped here, so a nameless index never produces a length error from this
        // validator.
        if (indexDataName != null && indexDataName.length() > MAX_INDEX_NAME_LENGTH)
        {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
                  PLDisplayKeys.Java_Metadata_Validation_Index_NameExceedsMaximumLength.localize(indexDataName,
                      entity.getEntityName(),
                     MAX_INDEX_NAME_LENGTH ), indexData,
                 new DefaultErrorEntityFactory());
        }
      }
    }
  }
}
