// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections NotPredicate under the runtime's package.
package gw.internal.ext.org.apache.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public final class NotPredicate implements Predicate, java.io.Serializable {
  private final org.apache.commons.collections.Predicate _delegate;

  private NotPredicate(org.apache.commons.collections.Predicate predicate) {
    _delegate = org.apache.commons.collections.functors.NotPredicate.getInstance(predicate);
  }

  public static Predicate getInstance(org.apache.commons.collections.Predicate predicate) {
    return new NotPredicate(predicate);
  }

  public boolean evaluate(Object object) {
    return _delegate.evaluate(object);
  }
}
