package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDefValidationErrors;

/**
 * Static helper holder for text column definitions. The private constructor prevents
 * instantiation.
 */
class ClobDataTypeDefs
{
  private ClobDataTypeDefs()
  {
  }

  // only support text column for data fields that are > 4000 bytes.
  public static void validateLogicalSize( Integer logicalSize, IDataTypeDefValidationErrors errors )
  {
    // A null size is not checked. Sizes up to 1333 are rejected and 1334 or more pass.
    if( logicalSize != null && logicalSize <= 1333 )
    {
      // 1333 = floor(4000 bytes/3 bytes/char) where 3 bytes is the maximum size of one character in the database
      errors.addError( "Logical size is less than 1334 characters but is marked as a text column. Please use a varchar column for fields less than 1334 characters in size." );
    }
  }
}
