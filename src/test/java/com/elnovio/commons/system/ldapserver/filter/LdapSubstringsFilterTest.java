/*
 * Checks LDAP filter encoding round trips, and where the pieces of a substrings filter must match.
 */
package com.elnovio.commons.system.ldapserver.filter;

import static org.junit.Assert.assertEquals;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.LdapOctetString;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import gw.util.Pair;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Arrays;

import org.junit.Test;

public class LdapSubstringsFilterTest {
  @Test
  public void encodedFiltersDecodeToTheSameFilter() throws Exception {
    // Filters are compared by their printed form after a round trip through bytes.
    LdapFilter substrings = new LdapSubstringsFilter("mail", "smith");
    assertEquals(substrings.toString(""), roundTrip(substrings).toString(""));
    LdapFilter equality = new LdapEqualityMatchFilter("cn", "Smith");
    assertEquals(equality.toString(""), roundTrip(equality).toString(""));
  }

  @Test
  public void initialAndFinalPiecesMatchAtTheStartAndEnd() {
    // (cn=Jo*son)
    AsnObject filter = new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, 4, Arrays.asList(
        new LdapOctetString("cn").toAsnObject(),
        new AsnObject(AsnConstants.MessageClass.UNIVERSAL, AsnConstants.UniversalType.SEQUENCE, Arrays.asList(
            new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, 0, StreamUtil.toBytes("Jo")),
            new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, 2, StreamUtil.toBytes("son"))))));
    // Context-specific tag 4 is the LDAP substrings filter. Inside it, tag 0 is the initial piece
    // and tag 2 the final piece.
    LdapFilter substrings = LdapFilter.decode(filter);
    // "Johnson" starts with "Jo" and ends with "son", so it matches.
    assertEquals(true, substrings.matches(new LdapNode(null, new Pair<String, String>("cn", "Johnson"), new String[0], null)));
    // "Jason Jones" contains both "son" and "Jo", but it neither starts with "Jo" nor ends with
    // "son". Pieces found elsewhere in the value do not count.
    assertEquals(false, substrings.matches(new LdapNode(null, new Pair<String, String>("cn", "Jason Jones"), new String[0], null)));
  }

  /**
   * Writes the filter's ASN object to bytes, then decodes those bytes first to an AsnObject and
   * then to a filter.
   */
  private static LdapFilter roundTrip(LdapFilter filter) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    filter.toAsnObject().writeTo(out);
    return LdapFilter.decode(AsnObject.decode(new DataInputStream(new ByteArrayInputStream(out.toByteArray()))));
  }
}
