/*
 * Caches the ordered list of child rule classes for each rule-set type, and rebuilds an entry when
 * the type system's refresh checksum changes. Children are listed one per line in an order.txt
 * resource under the parent's "_dir" package. Each line resolves to a class in that package. A
 * class is kept only if it comes from the same module as the parent and lacks RuleDisabled.
 */
package gw.rules;

import com.elnovio.modules.ConfigFileAccess;

import gw.fs.IFile;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.pl.io.LineBlock;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A singleton cache of the ordered child rules of each rule set type.
 */
public class RuleSetCache implements IRuleTreeExpander {

  private static String ORDER_FILE_NAME = "order.txt";
  private static String RULE_DIR_SUFFIX = "_dir";

  private static RuleSetCache _instance = new RuleSetCache();

  /**
   * Keyed by node type. Entries are created lazily by getRulesForType and dropped only by clear.
   */
  private ConcurrentHashMap<IType, RuleSetCacheEntry> _rulesByType = new ConcurrentHashMap<>();

  /**
   * The singleton instance.
   */
  public static RuleSetCache getInstance() {
    return _instance;
  }

  /**
   * Clears the cache of all entries.
   */
  public void clear() {
    _rulesByType.clear();
  }

  /**
   * Returns the ordered list of subtypes to run as children (direct successors) of the input nodeType.
   * Will only return types-in-the-same-module.
   * @return the subtypes of nodeType (as appropriate)
   */
  public List<IGosuClass> getRulesForType(final IType nodeType) {

    // Get and then put is not atomic, so two threads may each create an entry, and the later put
    // replaces the earlier one.
    RuleSetCacheEntry cacheEntry = _rulesByType.get(nodeType);
    if(cacheEntry == null) {
      cacheEntry = new RuleSetCacheEntry(nodeType);
      _rulesByType.put(nodeType, cacheEntry);
    }

    return cacheEntry.getChildTypes();

  }

  /**
   * Cache entry that is rebuilt when the type system refresh checksum changes.
   */
  private static class RuleSetCacheEntry {

    /**
     * Checksum seen at the last build. A null _childTypes forces the first build whatever this
     * holds.
     */
    private int _refreshChecksum;
    private IType _nodeType;
    private List<IGosuClass> _childTypes;

    RuleSetCacheEntry(IType nodeType) {
      _nodeType = nodeType;
    }

    boolean isStale() {
      return (_refreshChecksum != TypeSystem.getRefreshChecksum());
    }

    List<IGosuClass> getChildTypes() {

      // The unlocked test avoids taking the type system lock when the list is current. The test is
      // repeated under the lock so a rebuild finished by another thread is not redone.
      if(isStale() || _childTypes == null) {

        TypeSystem.lock();
        try {

          if(isStale() || _childTypes == null) {
            _childTypes = assembleRulesForType(_nodeType);
            // Recorded only after assembly succeeds, so a failed assembly leaves the entry stale
            // and it is retried.
            _refreshChecksum = TypeSystem.getRefreshChecksum();
          }

        } catch(IOException e) {
          // Checked I/O and URI errors are rethrown unchecked, naming the node type.
          throw new RuntimeException("Cannot assemble rules for type " + _nodeType, e);
        } catch(URISyntaxException e) {
          throw new RuntimeException("Cannot assemble rules for type " + _nodeType, e);
        } finally {
          TypeSystem.unlock();
        }

      }

      return _childTypes;

    }

  }

  private static List<IGosuClass> assembleRulesForType(final IType nodeType) throws URISyntaxException, IOException {

    final IType ruleDisabledAnnotation = TypeSystem.get(RuleDisabled.class, TypeSystem.getGlobalModule());
    ArrayList<IGosuClass> childTypes = new ArrayList<IGosuClass>();
    // Casts to IGosuClass, so a non-Gosu node type makes this throw ClassCastException.
    final String moduleOfRootNode = getModuleForType((IGosuClass) nodeType);
    URL orderUrl = getOrderFile(nodeType);

    File orderFile = (orderUrl != null) ? new File(orderUrl.toURI()) : null;
    // With no order file, or no module for the parent, the result is an empty list.
    if (orderFile != null && moduleOfRootNode != null) {
      FileUtil.readLines(orderFile, new LineBlock() {
        public boolean run(String subType) {

          // Empty lines are skipped. Returning true keeps reading the remaining lines.
          if (subType != null && subType.length() != 0) {

            // For parent a.b.Rules and line R1, this resolves a.b.Rules_dir.R1.
            IGosuClass type = (IGosuClass) TypeSystem.getByFullName(nodeType.getName() + RULE_DIR_SUFFIX + "." + subType);
            String module = getModuleForType(type);
            if (moduleOfRootNode.equals(module)) {
              if (!type.getTypeInfo().hasAnnotation(ruleDisabledAnnotation)) {
                childTypes.add(type);
              }
            }
          }

          return true;
        }
      });

    }

    return childTypes;

  }

  /**
   * Returns the module for the specified IType.
   */
  private static String getModuleForType(IGosuClass type) {

    final String path = type.getSourceFileHandle().getFilePath();

    // For a path like /x/rules/target/classes/..., i points at "target" and i - 1 is the separator
    // before it. lastIndexOf from i - 2 finds the separator before "rules", so the substring is
    // "rules".
    final int i = path.indexOf("target" + File.separator + "classes");
    if (i >= 0) {
      return path.substring(path.lastIndexOf(File.separator, i - 2) + 1, i - 1);
    } else {

      IFile file = type.getSourceFileHandle().getFile();
      // Outside a target/classes layout, the module comes from the config lookup for the Java
      // file, or is null when the handle is not a Java file.
      if(file.isJavaFile()) {
        return ConfigFileAccess.INSTANCE.get().getModuleForFile(file.toJavaFile());
      } else {
        return null;
      }

    }

  }

  /**
   * Returns the order file URL for the specified parent type.
   */
  private static URL getOrderFile(IType parentType) {
    // Dots become slashes, so parent a.b.Rules maps to resource a/b/Rules_dir/order.txt.
    return parentType.getTypeLoader().getResource(parentType.getName().replace(".", "/") + RULE_DIR_SUFFIX + "/" + ORDER_FILE_NAME);
  }

}
