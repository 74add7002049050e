/*
 * Checks database column names, ignoring case, against sql-reserved-words.txt in this package.
 * Entity names are never checked, and fields that are not database columns are skipped.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;

public class SQLReservedWordValidator extends ReservedWordValidator
{
  private static final String RESERVED_WORDS_FILE = "sql-reserved-words.txt";

  public SQLReservedWordValidator()
  {
    super(false);
  }

  @Override
  protected String[] getReservedWordsFiles()
  {
    return new String[] { RESERVED_WORDS_FILE };
  }

  @Override
  protected boolean validateFieldData(FieldNodeBase fd)
  {
    return fd.isColumnInDb();
  }

  @Override
  protected boolean shouldCheckEntityNames()
  {
    return false;
  }
}
