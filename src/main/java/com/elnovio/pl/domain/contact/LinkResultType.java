/*
 * Closed set of link outcomes held as AbstractEnumConstant instances. The private constructor
 * keeps the eight static constants as the only values. The predicates group these constants:
 * NO_PERMISSION and ADAPTER_ERROR satisfy none of them.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.util.AbstractEnumConstant;

public class LinkResultType extends AbstractEnumConstant
{
  private LinkResultType( String strValue, String strDisplayName )
  {
    super( strValue, strDisplayName );
  }

  /**
   * IMPLAUSIBLE and INCOMPATIBLE_TYPE count as matches but not as success. For example,
   * INCOMPATIBLE_TYPE gives indicatesMatch true and isSuccessful false.
   */
  public boolean isSuccessful()
  {
    return equals ( CREATED ) || equals ( EXACT ) || equals ( PLAUSIBLE );
  }

  /**
   * Union of the two checks below. CREATED is successful yet indicates no match.
   */
  public boolean indicatesMatch()
  {
    return indicatesDefinitiveMatch() || indicatesPotentialMatch();
  }

  public boolean indicatesPotentialMatch()
  {
    return equals( POTENTIAL_MATCHES );
  }

  public boolean indicatesDefinitiveMatch()
  {
    return
            equals( EXACT ) ||
            equals( PLAUSIBLE ) ||
            equals( IMPLAUSIBLE ) ||
            equals( INCOMPATIBLE_TYPE );
  }

  /**
   * The first argument is the stored value and the second is the display name, both handed to
   * AbstractEnumConstant.
   */
  public static final LinkResultType CREATED = new LinkResultType( "Created", "Created" );
  public static final LinkResultType EXACT = new LinkResultType( "ExactMatch", "Exact match" );
  public static final LinkResultType PLAUSIBLE = new LinkResultType( "PlausibleMatch", "Plausible match" );
  public static final LinkResultType IMPLAUSIBLE = new LinkResultType( "Implausible", "Implausible match" );
  public static final LinkResultType INCOMPATIBLE_TYPE = new LinkResultType( "IncompatibleType", "Incompatible type match" );
  public static final LinkResultType POTENTIAL_MATCHES = new LinkResultType( "PotentialMatches", "Potential matches exist" );
  public static final LinkResultType NO_PERMISSION = new LinkResultType( "NoPermission", "No create permission" );
  public static final LinkResultType ADAPTER_ERROR = new LinkResultType( "AdapterError", "Adapter error occurred" );
}
