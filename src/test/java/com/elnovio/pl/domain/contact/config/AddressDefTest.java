/*
 * Builds an address configuration holding one definition that has a match and a fields child but
 * no geography or country match. It checks that validation fails with exactly one error carrying
 * the expected message.
 */
package com.elnovio.pl.domain.contact.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AddressDefTest {
  @Test
  public void definitionWithoutCountryMatchIsInvalid() {
    AddressDef def = new AddressDef();
    def.addChild(new Match());
    def.addChild(new Fields());
    AddressConfig config = new AddressConfig();
    config.addChild(def);

    assertFalse(config.validate());
    assertEquals(1, config.getErrors().size());
    assertEquals("Address definition does not define a geography or a country match.", config.getErrors().get(0));
  }
}
