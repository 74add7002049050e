package com.elnovio.commons.system.ldapserver.filter;

import static org.junit.Assert.assertEquals;

import com.elnovio.commons.system.ldapserver.AsnObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class LdapSubstringsFilterTest {
  @Test
  public void encodedFiltersDecodeToTheSameFilter() throws Exception {
    LdapFilter substrings = new LdapSubstringsFilter("mail", "smith");
    assertEquals(substrings.toString(""), roundTrip(substrings).toString(""));
    LdapFilter equality = new LdapEqualityMatchFilter("cn", "Smith");
    assertEquals(equality.toString(""), roundTrip(equality).toString(""));
  }

  private static LdapFilter roundTrip(LdapFilter filter) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    filter.toAsnObject().writeTo(out);
    return LdapFilter.decode(AsnObject.decode(new DataInputStream(new ByteArrayInputStream(out.toByteArray()))));
  }
}
