/*
 * The two outcomes of a potential-match search, success and adapter error, each with a value and a
 * display name; the private constructor allows no others.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.util.AbstractEnumConstant;

public class FindPotentialMatchesResultType extends AbstractEnumConstant
{
  private FindPotentialMatchesResultType(String strValue, String strDisplayName)
  {
    super(strValue, strDisplayName);
  }

  public static final FindPotentialMatchesResultType SUCCESS = new FindPotentialMatchesResultType("Success", "Success");
  public static final FindPotentialMatchesResultType ADAPTER_ERROR = new FindPotentialMatchesResultType("AdapterError", "Adapter error occurred");
}
