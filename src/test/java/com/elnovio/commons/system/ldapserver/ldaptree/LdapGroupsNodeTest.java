/*
 * Checks that a group node is found again from the root by its own distinguished name.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import static org.junit.Assert.assertSame;

import com.elnovio.commons.system.ldapserver.LdapDn;

import gw.pl.persistence.core.Key;
import gw.util.StreamUtil;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class LdapGroupsNodeTest {
  @Test
  public void aGroupWhoseDisplayNameDiffersFromItsNameIsFoundByItsOwnDn() {
    // One group whose name "claims" differs from its display name "Claims Unit". The map key is
    // null.
    Map<Key, GroupNodeData> groups = Collections.singletonMap(null, new GroupNodeData("claims", "Claims Unit", Collections.<String>emptyList()));
    LdapNode root = new LdapNode(null, null, new String[0], null);
    LdapNode group = new LdapGroupsNode(root, null, groups).getChildren().get(0);
    // The DN string is turned into bytes, and the node found from the root must be the very same
    // instance.
    assertSame(group, root.getObjectByRelativeName(new LdapDn(StreamUtil.toBytes(group.getDistinguishedName()))));
  }
}
