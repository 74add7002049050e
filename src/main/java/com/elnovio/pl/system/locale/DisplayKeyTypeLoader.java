/*
 * Serves the display-key types to the Gosu type system. On first demand it fetches every compiled
 * key from the languages configuration, threads each key into a node tree grouped by root type,
 * and records every node that has children in a case-insensitive map keyed by type name. getType,
 * computeTypeNames and getFingerprint read that map. Clearing the map through clearCache, refresh
 * or refreshedFile makes the next lookup rebuild it, and refreshedFile also reloads the language
 * configuration.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeRef;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;
import gw.util.CiHashMap;
import gw.util.fingerprint.FP64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DisplayKeyTypeLoader extends TypeLoaderBase {
  public static final String DISPLAYKEY_PACKAGE = "displaykey";
  public static final String FILE_NAME = "display.properties";

  private Map<String, DisplayKeyNode> _types;

  public static DisplayKeyTypeLoader getInstance() {
    return TypeSystem.getTypeLoader(DisplayKeyTypeLoader.class);
  }

  public DisplayKeyTypeLoader() {
    super(TypeSystem.getCurrentModule());
  }

  public Set<String> getAllNamespaces() {
    return Collections.emptySet();
  }

  public boolean hasNamespace(String namespace) {
    return false;
  }

  public void refreshedNamespace(String namespace, IDirectory dir, RefreshKind kind) {
  }

  public IType getType(String fullyQualifiedName) {
    // Only names beginning with displaykey, ignoring case, are looked up; any other name returns
    // null without loading.
    if (StringUtil.startsWithIgnoreCase(fullyQualifiedName, DISPLAYKEY_PACKAGE)) {
      maybeLoadTypes();
      DisplayKeyNode node = _types.get(fullyQualifiedName);
      if (node != null) {
        // Every node in _types has children, so getIntrinsicType yields a type reference here and
        // the cast below holds.
        IType type = node.getIntrinsicType();
        if(((ITypeRef) type)._shouldReload()) {
          _types = null;
          maybeLoadTypes();
          // After the rebuild the name may no longer exist, and then null is returned.
          node = _types.get(fullyQualifiedName);
          type = node != null ? node.getIntrinsicType() : null;
        }
        return type;
      }
    }
    return null;
  }

  public Set<String> computeTypeNames() {
    maybeLoadTypes();
    return _types.keySet();
  }

  private void maybeLoadTypes() {
    // This unlocked check is a fast path. It is repeated under the type-system lock because
    // another thread may have built the map while this one waited.
    if (_types != null) {
      return;
    }

    TypeSystem.lock();
    try {
      if (_types != null) {
        return;
      }

      Collection<CompiledDisplayKey> baseKeys = getDisplayKeys();

      CiHashMap<String, DisplayKeyNode> types = new CiHashMap<String, DisplayKeyNode>();
      Map<String, DisplayKeyNode> rootNodes = new HashMap<String, DisplayKeyNode>(2);

      for (CompiledDisplayKey displayKey : baseKeys) {
        String rootTypeStr = displayKey.getRootType();
        DisplayKeyNode node = rootNodes.get(rootTypeStr);
        if (node == null) {
          node = new DisplayKeyNode(this);
          rootNodes.put(rootTypeStr, node);
        }
        node.resolve(displayKey);
      }

      // All keys are expected to share a single root type string.
      assert rootNodes.size() <= 1;
      for (DisplayKeyNode node : rootNodes.values()) {
        node.collectTypes(types);
      }
      _types = CollectionUtil.compactAndLockCIMap(types);
    } finally {
      TypeSystem.unlock();
    }
  }

  public void clearCache() {
    _types = null;
  }

  public void refresh() {
    _types = null;
  }

  public List<String> getHandledPrefixes() {
    return Collections.emptyList();
  }

  public boolean handlesNonPrefixLoads() {
    return true;
  }

  protected Collection<CompiledDisplayKey> getDisplayKeys() {
    PLDependencies.getLanguages().ensureConfigLoaded();
    return PLDependencies.getLanguages().getAllKeys();
  }

  public FP64 getFingerprint(String fullyQualifiedTypeName) {
    IDisplayKeyType type = (IDisplayKeyType) getType(fullyQualifiedTypeName);
    if (type != null) {
      // The fingerprint hashes the type name followed by its children's names, so adding, removing
      // or renaming a child changes it.
      StringBuilder names = new StringBuilder(type.getName());
      for (DisplayKeyNode child : type.getNode().getChildren().values()) {
        names.append(child.getName());
      }
      return new FP64(names.toString());
    }
    return null;
  }

  public boolean handlesFile(IFile file) {
    // Matching is case-insensitive, so a file named Display.Properties is handled too.
    return file.getName().toLowerCase().endsWith(FILE_NAME);
  }

  public boolean showTypeNamesInIDE() {
    return false;
  }

  public String[] getTypesForFile(IFile file) {
    // Before the map is built no types have been loaded, so nothing needs refreshing; after that,
    // only types already created are returned.
    if(_types == null) {
      return NO_TYPES;
    }
    List<String> typesToRefresh = new ArrayList<String>();
    for(DisplayKeyNode displayKeyNode : _types.values()) {
      IType alreadyLoadedType = displayKeyNode.getAlreadyLoadedType();
      if(alreadyLoadedType != null) {
        typesToRefresh.add(alreadyLoadedType.getName());
      }
    }
    return typesToRefresh.toArray(new String[typesToRefresh.size()]);
  }

  public RefreshKind refreshedFile(IFile file, String[] types, RefreshKind kind) {
    clearCache();
    PLDependencies.getLanguages().reload();
    return kind;
  }
}
