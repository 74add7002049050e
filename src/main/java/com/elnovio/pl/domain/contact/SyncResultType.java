/*
 * Closed set of sync outcomes as AbstractEnumConstant instances. The private constructor leaves
 * SUCCESS, NOT_LINKED and ADAPTER_ERROR as the only values.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.util.AbstractEnumConstant;

public class SyncResultType extends AbstractEnumConstant
{
  private SyncResultType( String strValue, String strDisplayName )
  {
    super( strValue, strDisplayName );
  }

  public static final SyncResultType SUCCESS = new SyncResultType( "Success", "Success" );
  public static final SyncResultType NOT_LINKED = new SyncResultType( "NotLinked", "Not linked" );
  public static final SyncResultType ADAPTER_ERROR = new SyncResultType( "AdapterError", "Adapter error occurred" );
}
