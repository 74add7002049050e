/*
 * Predicate that passes objects that are not Retireable, and passes a Retireable only when
 * isRetired is non-null and false.
 */
package com.elnovio.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.persistence.core.entity.Retireable;

public class NotRetiredPredicate
  implements Predicate
{
  public boolean evaluate(Object obj) {
    if( obj instanceof Retireable ) {
      Boolean retired = ((Retireable)obj).isRetired();
      return retired != null && !retired;
    }
    return true;
  }
}
