/*
 * Exposes two names in the gw.api.xml namespace, IXMLNode and XMLNode, and maps them to the types
 * that TypeSystem.get returns for the IXMLNode and XMLNode classes. The constructor fills a map
 * from each name to a lazy holder, and getType resolves a holder the first time that name is asked
 * for. The loader reports that single namespace, an empty set of type names and no handled
 * prefixes, and it returns true from handlesNonPrefixLoads.
 */
package com.elnovio.pl.system.hack;

import gw.fs.IDirectory;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.IXMLNode;
import gw.xml.XMLNode;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TemporaryHacksTypeLoader extends TypeLoaderBase {

  public static final String GW_API_XML = "gw.api.xml";
  /**
   * Filled only in the constructor; the two entries are the only names getType can answer.
   */
  private CiHashMap<String, LockingLazyVar<IType>> _allTypes;

  public TemporaryHacksTypeLoader() {
    super(TypeSystem.getCurrentModule());
    _allTypes = new CiHashMap<String, LockingLazyVar<IType>>();

    // The lazy holder defers TypeSystem.get until the first getType call for this name, then
    // returns the same resolved type on later calls.
    _allTypes.put("gw.api.xml.IXMLNode", new LockingLazyVar<IType>() {
      @Override
      protected IType init() {
        return TypeSystem.get(IXMLNode.class);
      }
    });
    _allTypes.put("gw.api.xml.XMLNode", new LockingLazyVar<IType>() {
      @Override
      protected IType init() {
        return TypeSystem.get(XMLNode.class);
      }
    });
  }

  public Set<String> getAllNamespaces() {
    return Collections.singleton(GW_API_XML);
  }

  public boolean hasNamespace(String namespace) {
    return GW_API_XML.equals(namespace);
  }

  /**
   * Any name other than the two registered ones gives null.
   */
  public IType getType(String fullyQualifiedName) {
    LockingLazyVar<IType> type = _allTypes.get(fullyQualifiedName);
    if (type != null) {
      return type.get();
    }
    return null;
  }

  /**
   * Empty even though getType answers two names.
   */
  public Set<String> computeTypeNames() {
    return Collections.emptySet();
  }

  @Override
  public List<String> getHandledPrefixes() {
    return Collections.emptyList();
  }

  @Override
  public boolean handlesNonPrefixLoads() {
    return true;
  }

  /**
   * Does nothing on refresh, since the map entries are fixed at construction.
   */
  public void refreshedNamespace(String namespace, IDirectory dir, RefreshKind kind) {
  }


}
