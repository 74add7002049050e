// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections FalsePredicate under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public final class FalsePredicate implements Predicate, java.io.Serializable {
  public static final Predicate INSTANCE = new FalsePredicate();

  private FalsePredicate() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  public boolean evaluate(Object object) {
    return org.apache.commons.collections.functors.FalsePredicate.INSTANCE.evaluate(object);
  }
}
