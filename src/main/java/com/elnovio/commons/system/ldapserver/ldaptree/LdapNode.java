/*
 * Forms the in-memory directory tree that searches run against. Each node knows its parent and its
 * type=value relative name, registers itself in its parent's child list, and stores attributes as
 * value sets under lowercased names. DN lookups walk the DN from its last part to its first, while
 * searches go depth-first through getChildren, which subclasses may replace.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapDn;
import com.elnovio.commons.system.ldapserver.LdapServer;
import com.elnovio.commons.system.ldapserver.filter.LdapFilter;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdapNode {
    private final LdapNode _parent;
    private final Pair<String, String> _relativeName;
    private List<LdapNode> _children = new ArrayList<>();
    private Set<Pair> _relativeNamesSet = new HashSet<>();
    private Map<String, Set<String>> _attributes = new HashMap<>();
    private String[] _objectClasses;
    final LdapServer ldapServer;

    public LdapNode(LdapNode parent, Pair<String, String> relativeName, String[] objectClasses, LdapServer ldapServer) {
        _parent = parent;
        _relativeName = relativeName;
        // A node whose relative name is already in the parent's set is not added again, though it
        // still keeps that parent as its own.
        if (parent != null && !parent._relativeNamesSet.contains(relativeName)) {
            parent._children.add(this);
            parent._relativeNamesSet.add(relativeName);
        }
        // The relative name also becomes an attribute, so node ou=people gets attribute ou with
        // value people; a null relative name marks the root.
        if (relativeName != null)
            putAttribute(relativeName.getFirst(), relativeName.getSecond());
        _objectClasses = objectClasses;
        this.ldapServer = ldapServer;
    }

    public List<LdapNode> findChildren(LdapFilter filter) {
        List<LdapNode> results = new ArrayList<>();
        findChildren(filter, results);
        return results;
    }

    private void findChildren(LdapFilter filter, List<LdapNode> results) {
        Boolean matches = filter.matches(this);
        // A null result counts as no match, and each node is tested before its descendants, which
        // gives results in pre-order.
        if (matches != null && matches) {
            results.add(this);
        }
        for (LdapNode child : getChildren()) {
            child.findChildren(filter, results);
        }
    }

    public List<LdapNode> findImmediateChildren(LdapFilter filter) {
        List<LdapNode> results = new ArrayList<>();
        // Reads the field rather than getChildren(), so it sees only children registered by the
        // constructor.
        for (LdapNode child : _children) {
            Boolean matches = filter.matches(child);
            if (matches != null && matches) {
                results.add(child);
            }
        }
        return results;
    }

    public List<LdapNode> getChildren() {
        return _children;
    }

    /**
     * These computed names win over stored attributes of the same name.
     */
    private Set<String> getOperationalAttribute(String attributeName) {
        if (attributeName.equalsIgnoreCase("hasSubordinates")) {
            return Collections.singleton(getChildren().isEmpty() ? "false" : "true");
        }
        if (attributeName.equalsIgnoreCase("objectclass")) {
            return new HashSet<>(Arrays.asList(_objectClasses));
        }
        if (attributeName.equalsIgnoreCase("numSubordinates")) {
            return Collections.singleton(getChildren() == null ? "0" : String.valueOf(getChildren().size()));
        }
        return null;
    }

    public final LdapNode getObjectByRelativeName(LdapDn baseObject) {
        // Walks the DN parts from the last index to the first. Example: for uid=bob, ou=people,
        // ou=ns from the root, ou=ns is looked up first, then ou=people, then uid=bob. An empty DN
        // returns this node, and any missing step returns null.
        return getObjectByRelativeName(baseObject, baseObject.getParts().size() - 1);
    }

    private LdapNode getObjectByRelativeName(LdapDn baseObject, int idx) {
        if (idx < 0) return this;
        Pair<String, String> relativeName = baseObject.getParts().get(idx);
        LdapNode child = getChild(relativeName);
        if (child != null)
            child = child.getObjectByRelativeName(baseObject, idx - 1);
        return child;
    }

    public LdapNode getChild(Pair<String, String> relativeName) {
        for (LdapNode child : getChildren()) {
            Pair<String, String> childRelativeName = child.getRelativeName();
            // Both type and value compare ignoring case; the people and groups containers override
            // this and require an exact type.
            if (childRelativeName.getFirst().equalsIgnoreCase(relativeName.getFirst())
                    && childRelativeName.getSecond().equalsIgnoreCase(relativeName.getSecond()))
                return child;
        }
        return null;
    }

    private Pair<String, String> getRelativeName() {
        return _relativeName;
    }

    public String getDistinguishedName() {

        if (isRoot()) return "";

        String dn = _relativeName.getFirst() + "=" + _relativeName.getSecond();
        // A child of the root yields just type=value, such as ou=ns, while deeper nodes append the
        // parent's DN, such as ou=people,ou=ns.
        if (_parent != null && !_parent.isRoot()) {
            dn = dn + "," + _parent.getDistinguishedName();
        }
        return dn;
    }

    private boolean isRoot() {
        return _relativeName == null;
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : getDistinguishedName();
    }

    public final void putAttribute(String attrname, String attrvalue) {
        attrname = attrname.toLowerCase();
        Set<String> values = _attributes.get(attrname);
        if (values == null) {
            values = new HashSet<>();
            _attributes.put(attrname, values);
        }
        // Values form a set, so putting the same value twice keeps one copy; the value's case is
        // kept.
        values.add(attrvalue);
    }

    public final Set<String> getAttribute(String attrname) {
        attrname = attrname.toLowerCase();
        Set<String> ret;
        if ((ret = getOperationalAttribute(attrname)) == null) {
            // Stored sets are returned directly, not copied.
            ret = _attributes.get(attrname);
        }
        return ret;
    }

    public Set<String> getAttributeNames() {
        // Lists stored names only; computed names such as hasSubordinates are absent.
        return _attributes.keySet();
    }
}
