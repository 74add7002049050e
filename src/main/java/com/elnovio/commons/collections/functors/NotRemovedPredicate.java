/*
 * Predicate that passes any object that is not a KeyableBean, and passes a KeyableBean only when
 * it has a bundle that does not mark the bean's ID for deletion.
 */
package com.elnovio.commons.collections.functors;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public class NotRemovedPredicate implements Predicate {
 public boolean evaluate( Object obj ) {
   if( obj instanceof KeyableBean ) {
     KeyableBean bean = (KeyableBean) obj;
     Bundle bundle = bean.getBundle();
     return bundle != null && !InternalMethods.asBundleInternal( bundle ).isForDelete( bean.getID() );
   }
   return true;
  }
}
