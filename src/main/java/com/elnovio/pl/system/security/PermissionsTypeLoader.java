/*
 * Supplies the types of the "perm" namespace to the type system. It builds one domain permissions
 * type for every entity type that has permission keys, plus one system permissions type. The
 * name-to-type map is built lazily on the first lookup or name listing, after the language and
 * security configurations are loaded. refreshedImpl drops the map, and so does a returned
 * reference that reports it should reload, so the next access rebuilds it. Finding permission keys
 * and deciding whether a permission is an object permission are both left to the application's
 * dependency providers.
 */
package com.elnovio.pl.system.security;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.fs.IDirectory;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeRef;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionsTypeLoader extends TypeLoaderBase {
  /**
   * Cache from type name to type reference, filled by buildTypes on the first get() and rebuilt
   * after clear().
   */
  private final LockingLazyVar<CiHashMap<String, IType>> _types;

  public static final String PERM_NAMESPACE = "perm";

  private static final List<String> HANDLED_PREFIXES = Arrays.asList(PERM_NAMESPACE);

  protected Set<String> _namespaces;

  public PermissionsTypeLoader() {
    super(TypeSystem.getCurrentModule());
    initNamespaces();
    _types = new LockingLazyVar<CiHashMap<String, IType>>() {
      @Override
      protected CiHashMap<String, IType> init() {
        return PermissionsTypeLoader.this.buildTypes();
      }
    };
  }

  private void initNamespaces() {
    _namespaces = new HashSet<String>();
    _namespaces.add(PERM_NAMESPACE);
  }

  public IType getType(String fullyQualifiedName) {
    // Only names that start with the namespace prefix are looked up here; any other name returns
    // null.
    if(StringUtil.startsWithIgnoreCase(fullyQualifiedName, PERM_NAMESPACE)) {
      IType type = _types.get().get(fullyQualifiedName);
      // A reference due for reload drops the whole cache, so the next lookup rebuilds every type,
      // yet this call still returns the type it found.
      if(type != null && ((ITypeRef) type)._shouldReload()) {
        _types.clear();
      }
      return type;
    }
    return null;
  }

  public Set<String> computeTypeNames() {
    return _types.get().keySet();
  }

  public Set<? extends CharSequence> getAllNamespaces() {
    return _namespaces;
  }

  /**
   * Protected hook; a null result means buildTypes creates no permissions type for that entity
   * type.
   */
  protected PermissionKeys getPermissionKeys(IEntityType entityType) {
    return PLDependencies.getApplicationPermissionKeys().getPermissionKeysForType(entityType);
  }

  public boolean isObjectPermission(gw.pl.security.typekey.SystemPermissionType systemPermission) {
    return PLDependencies.getCustomPermissionChecker().isObjectPermission(systemPermission);
  }

  private CiHashMap<String, IType> buildTypes() {
    // Both configurations are loaded before any type is created from the entity metadata.
    PLDependencies.getLanguages().ensureConfigLoaded();
    PLDependencies.getGWSecurityManager().ensureConfigLoaded();

    CiHashMap<String, IType> types = new CiHashMap<String, IType>();

    for (Object o : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      IEntityType entityType = (IEntityType) o;
      PermissionKeys permissionKeys = getPermissionKeys(entityType);
      if(permissionKeys != null) {
        // Goes through getOrCreateTypeReference and keys the map by the reference's name, so
        // lookups hand out the reference, which getType then casts to ITypeRef.
        IDomainPermissionsType type = (IDomainPermissionsType)TypeSystem.getOrCreateTypeReference(new DomainPermissionsType(this, entityType));
        types.put(type.getName(), type);
      }
    }

    // Exactly one system permissions type is added, whatever entity types exist.
    ISystemPermissionsType systemPermissionsType = (ISystemPermissionsType) TypeSystem.getOrCreateTypeReference(new SystemPermissionType(this));
    types.put(systemPermissionsType.getName(), systemPermissionsType);

    return types;
  }

  /**
   * Clearing means the next getType or computeTypeNames call rebuilds the map.
   */
  public void refreshedImpl() {
    _types.clear();
  }

  public List<String> getHandledPrefixes() {
     return HANDLED_PREFIXES;
  }

  public boolean handlesNonPrefixLoads() {
    return false;
  }

  public boolean hasNamespace(String namespace) {
    return PERM_NAMESPACE.equals(namespace);
  }

  public void refreshedNamespace(String namespace, IDirectory dir, RefreshKind kind) {
  }
}
