/*
 * Assembles the security dictionary model from the running application, in this order: app name,
 * version and creation time, then system permissions, roles, permission keys and pages. System
 * permissions and permission keys are sorted here. Roles come from the injected provider and pages
 * from a new PageInfoMap; both receive this builder. The public build...Ref methods turn platform
 * types into small reference objects that hold only identifying fields.
 */
package com.elnovio.tools.dictionary.security;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.tools.dictionary.security.model.Pages;
import com.elnovio.tools.dictionary.security.model.PermissionKey;
import com.elnovio.tools.dictionary.security.model.PermissionKeyRef;
import com.elnovio.tools.dictionary.security.model.PermissionKeys;
import com.elnovio.tools.dictionary.security.model.Role;
import com.elnovio.tools.dictionary.security.model.Roles;
import com.elnovio.tools.dictionary.security.model.SystemPermission;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;
import com.elnovio.tools.dictionary.security.model.SystemPermissions;
import com.elnovio.tools.dictionary.security.pages.PageInfoMap;
import com.elnovio.tools.dictionary.security.roleprovider.RolesProvider;

import gw.entity.TypeKey;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ClassUtils;

public class SecurityDictionaryBuilder {

    private final RolesProvider _rolesProvider;

    public SecurityDictionaryBuilder(RolesProvider rolesProvider) {
        _rolesProvider = rolesProvider;
    }

    public com.elnovio.tools.dictionary.security.model.SecurityDictionary buildSecurityDictionary() {
        com.elnovio.tools.dictionary.security.model.SecurityDictionary securityDictionary = new com.elnovio.tools.dictionary.security.model.SecurityDictionary();
        securityDictionary.setAppName(Version.getAppName());
        securityDictionary.setAppVersion(Version.getAppVersion());
        securityDictionary.setCreated(DateTimeUtil.getNow());
        securityDictionary.setSystemPermissions(buildSystemPermissions());
        securityDictionary.setRoles(buildRoles());
        securityDictionary.setPermissionKeys(buildPermissionKeys());
        securityDictionary.setPages(buildPages());

        return securityDictionary;
    }

    private SystemPermissions buildSystemPermissions() {
        SystemPermissions permissions = new SystemPermissions();

        // Sorts a copy of the type keys by code, ignoring case; e.g. abc, ABD, abb become abb,
        // abc, ABD. The output order therefore does not depend on the order the type list returns.
        List<SystemPermissionType> permissionKeys = Ordering.from(TYPE_KEY_COMPARATOR_BY_CODE).sortedCopy(SystemPermissionType.TYPE.get().getTypeKeys(true));
        for (SystemPermissionType permissionKey : permissionKeys) {
            permissions.addSystemPermission(buildSystemPermission(permissionKey));
        }

        return permissions;
    }

    private SystemPermission buildSystemPermission(SystemPermissionType type) {
        SystemPermission systemPermission = new SystemPermission();
        systemPermission.setCode(type.getCode());
        systemPermission.setUnlocalizedName(type.getUnlocalizedName());
        systemPermission.setDescription(type.getDescription());
        // The retired flag is taken from the type.
        if (type.isRetired()) {
            // Set only when true, so a non-retired permission keeps the model's default value.
            systemPermission.setRetired(true);
        }
        return systemPermission;
    }

    /**
     * A reference carries only the code, unlike the full permission, which also has a name and a
     * description.
     */
    public SystemPermissionRef buildSystemPermissionRef(SystemPermissionType type) {
        SystemPermissionRef systemPermissionRef = new SystemPermissionRef();
        systemPermissionRef.setCode(type.getCode());
        return systemPermissionRef;
    }

    public List<SystemPermissionRef> buildSystemPermissionRefs(Iterable<SystemPermissionType> types) {
        // Sorted by code the same way as the full list. The lazy transform is copied into a new
        // list, so each ref is built once; duplicates are kept.
        List<SystemPermissionType> sortedTypes = Ordering.from(TYPE_KEY_COMPARATOR_BY_CODE).sortedCopy(types);
        return Lists.newArrayList(
                Iterables.transform(sortedTypes, new Function<SystemPermissionType, SystemPermissionRef>() {
                    @Override
                    public SystemPermissionRef apply(SystemPermissionType input) {
                        return buildSystemPermissionRef(input);
                    }
                }));
    }

    private Roles buildRoles() {
        Roles roles = new Roles();
        // Roles are added in the provider's order; nothing is sorted here.
        for(Role r : _rolesProvider.getRoles(this)){
            roles.addRole(r);
        }
        return roles;
    }

    private PermissionKeys buildPermissionKeys() {
        List<com.elnovio.pl.system.security.PermissionKeys.PermissionKey> rawPermissionKeys = loadPermissionKeys();
        // Collections2.transform is a lazy view, so buildPermissionKey runs as the loop below
        // walks it. It runs once per raw key, in the sorted order from loadPermissionKeys.
        Collection<PermissionKey> keys = Collections2.transform(rawPermissionKeys,
                new Function<com.elnovio.pl.system.security.PermissionKeys.PermissionKey, PermissionKey>() {
                    @Override
                    public PermissionKey apply(com.elnovio.pl.system.security.PermissionKeys.PermissionKey rawKey) {
                        return buildPermissionKey(rawKey);
                    }
                });

        PermissionKeys permissionKeys = new PermissionKeys();
        for (PermissionKey key : keys) {
            permissionKeys.addPermissionKey(key);
        }
        return permissionKeys;
    }

    private PermissionKey buildPermissionKey(com.elnovio.pl.system.security.PermissionKeys.PermissionKey rawKey) {
        PermissionKey key = new PermissionKey();
        key.setObjectType(rawKey.getObjectType().getName());
        key.setPermission(rawKey.getPermission());

        // The related-permissions holder is attached before the handler lookup, so every key has
        // one even when no handler is found.
        PermissionKey.RelatedPermissions relatedPermissions = new PermissionKey.RelatedPermissions();
        key.setRelatedPermissions(relatedPermissions);

        PermissionHandler handler;
        // The handler comes from the security handler registered for the key's object type. An
        // IllegalArgumentException from the lookup is logged at info level and treated as no
        // handler; other exceptions propagate.
        try {
            handler = ((AbstractSecurityHandler) PLDependencies.getSecurityHandlerMap().getSecurityHandler(rawKey.getObjectType())).getPermissionHandler(rawKey);
        } catch (IllegalArgumentException e) {
            PLLoggerCategory.SERVER.info(PLDisplayKeys.Java_Dictionary_Security_PermissionMap_Error_NoHandler.localize(key));
            handler = null;
        }

        // With a handler, the object-based flag, the description and the related system
        // permissions (sorted by code) come from it. Without one, the key is marked not
        // object-based and its description is left unset.
        if (handler != null) {
            key.setObjectBased(handler.isObjectBased());
            key.setDescription(handler.getDescription());

            List<SystemPermissionRef> relatedSystemPermissions = buildSystemPermissionRefs(Arrays.asList(handler.getRelatedPermissions()));
            for (SystemPermissionRef ref : relatedSystemPermissions) {
                relatedPermissions.addSystemPermission(ref);
            }
        } else {
            key.setObjectBased(false);
        }
        return key;
    }

    /**
     * Public counterpart that holds only the object type name and the permission, the same two
     * fields buildPermissionKey starts from.
     */
    public PermissionKeyRef buildPermissionKeyRef(com.elnovio.pl.system.security.PermissionKeys.PermissionKey rawKey) {
        PermissionKeyRef key = new PermissionKeyRef();
        key.setObjectType(rawKey.getObjectType().getName());
        key.setPermission(rawKey.getPermission());
        return key;
    }

    private List<com.elnovio.pl.system.security.PermissionKeys.PermissionKey> loadPermissionKeys() {
        List<com.elnovio.pl.system.security.PermissionKeys.PermissionKey> result = new ArrayList<com.elnovio.pl.system.security.PermissionKeys.PermissionKey>();
        // Flattens every permission key group from the application into one list before sorting.
        for (Iterator it = PLDependencies.getApplicationPermissionKeys().iterateAllPermissionKeys(); it.hasNext();) {
            com.elnovio.pl.system.security.PermissionKeys keys = (com.elnovio.pl.system.security.PermissionKeys) it.next();
            for (Object key : keys.getAllKeys()) {
                result.add((com.elnovio.pl.system.security.PermissionKeys.PermissionKey) key);
            }
        }

        // Sort keys by entity name, then by permission name
        Collections.sort(result, new Comparator<com.elnovio.pl.system.security.PermissionKeys.PermissionKey>() {
            @Override
            public int compare(com.elnovio.pl.system.security.PermissionKeys.PermissionKey o1, com.elnovio.pl.system.security.PermissionKeys.PermissionKey o2) {
                // Keys of different object types are ordered by short class name, ignoring case;
                // e.g. com.a.Policy comes before com.b.user. Keys of the same type are ordered by
                // permission. Two different types whose short names match, ignoring case, compare
                // as equal, so the stable sort keeps their keys in load order.
                if (!o1.getObjectType().equals(o2.getObjectType())) {
                    String className1 = ClassUtils.getShortClassName(o1.getObjectType().getName());
                    String className2 = ClassUtils.getShortClassName(o2.getObjectType().getName());
                    return className1.compareToIgnoreCase(className2);
                }
                return o1.getPermission().compareTo(o2.getPermission());
            }

        });

        return result;
    }

    private Pages buildPages() {
        // A new PageInfoMap is made on each build and given this builder.
        PageInfoMap pageInfoMap = new PageInfoMap();
        return pageInfoMap.buildPages(this);
    }

    /**
     * Case-insensitive order on type key codes, shared by the system permission list and the ref
     * list.
     */
    private static final Comparator<TypeKey> TYPE_KEY_COMPARATOR_BY_CODE = new Comparator<TypeKey>() {
        @Override
        public int compare(TypeKey o1, TypeKey o2) {
            return o1.getCode().compareToIgnoreCase(o2.getCode());
        }
    };
}
