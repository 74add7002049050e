/*
 * Tracks the state of a recursive bean comparison: how deep it is, which bean pairs have been
 * visited and how linked or array beans are matched. Each step down makes a child context with
 * deeper, which copies the path but shares the visited-pair map. A pair compared anywhere in the
 * walk is therefore skipped everywhere else. doComparison gates every step on both depth and that
 * map.
 */
package gw.api.diff;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class BeanCompareContext implements PropertyMatcher {
  private int _maxDepth;
  // lower bean ID -> IDs of the beans it has already been compared with
  private Map<Key, Set<Key>> _compared;
  private PropertyMatcher _propertyMatcher;
  private List<DiffPathElement> _path;

  /**
   * Adapts a single bean matcher so that the same test decides both array-element and link
   * matches.
   */
  public BeanCompareContext(int maxDepth, final BeanMatcher beanMatcher) {
    this(maxDepth, new PropertyMatcher() {
      public boolean doArrayElementsMatch(KeyableBean b1, KeyableBean b2) {
        return beanMatcher.doBeansMatch(b1, b2);
      }

      public boolean doLinksMatch(KeyableBean b1, KeyableBean b2) {
        return beanMatcher.doBeansMatch(b1, b2);
      }
    });
  }

  public BeanCompareContext(int maxDepth, PropertyMatcher propertyMatcher) {
    _maxDepth = maxDepth;
    _compared = new HashMap<Key, Set<Key>>();
    _propertyMatcher = propertyMatcher;
    _path = new ArrayList<DiffPathElement>();
  }

  /**
   * Copy used by deeper: the path list is new, so sibling branches don't see each other's steps,
   * while _compared is the same shared map.
   */
  private BeanCompareContext(BeanCompareContext ctx) {
    _maxDepth = ctx._maxDepth;
    _compared = ctx._compared;
    _propertyMatcher = ctx._propertyMatcher;
    _path = new ArrayList<DiffPathElement>(ctx._path);
  }

  public List<DiffPathElement> getPath() {
    return _path;
  }

  public int getDepth() {
    return _path.size();
  }

  public int getMaxDepth() {
    return _maxDepth;
  }

  public BeanCompareContext deeper(DiffPathElement elem) {
    BeanCompareContext ctx = new BeanCompareContext(this);
    ctx._path.add(elem);
    return ctx;
  }

  public boolean doComparison(KeyableBean bean1, KeyableBean bean2) {
    // Records the pair as a side effect, so a second call with the same two beans, in either
    // order, returns false. Because of short-circuiting, a pair is recorded only when depth is in
    // range. Depth equal to the maximum still compares; for example, maxDepth 2 allows paths of 0,
    // 1 and 2 elements.
    return getDepth() <= getMaxDepth() && !alreadyCompared(bean1, bean2);
  }

  public boolean doArrayElementsMatch(KeyableBean b1, KeyableBean b2) {
    return _propertyMatcher.doArrayElementsMatch(b1, b2);
  }

  public boolean doLinksMatch(KeyableBean b1, KeyableBean b2) {
    return _propertyMatcher.doLinksMatch(b1, b2);
  }

  /**
   * Appends the link name, with a dot only when path is not empty, plus [] for arrays; for
   * example, "" and array Lines give "Lines[]", and then link Owner gives "Lines[].Owner".
   */
  public static String buildPath(String path, IEntityPropertyInfo link) {
    if (path.length() > 0) {
      path += ".";
    }
    path += link.getName();
    if (InternalMethods.asIQueryablePropertyInfoInternal(link).isArray()) {
      path += "[]";
    }
    return path;
  }

  private boolean alreadyCompared(KeyableBean bean1, KeyableBean bean2) {
    // Swapping so (a,b) and (b,a) land on one entry keeps the visited check order-independent.
    if (bean1.getID().getValue() > bean2.getID().getValue()) {
      return alreadyCompared(bean2, bean1);
    }
    Set<Key> comparedIds = _compared.get(bean1.getID());
    if (comparedIds == null) {
      comparedIds = new HashSet<Key>();
      _compared.put(bean1.getID(), comparedIds);
    }
    // Set.add returns false for a duplicate, so true here means the pair was seen before.
    return !comparedIds.add(bean2.getID());
  }
}
