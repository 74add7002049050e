/*
 * Checks that a message carrying a control survives encoding and decoding well enough to read its
 * message id back.
 */
package com.elnovio.commons.system.ldapserver;

import static org.junit.Assert.assertEquals;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

public class LdapControlTest {
  @Test
  public void anEncodedControlIsASequenceThatTheMessageDecoderReads() throws Exception {
    // The control's value is a sequence holding one octet string.
    LdapControl control = new LdapControl(new AsnObject(MessageClass.UNIVERSAL, UniversalType.SEQUENCE,
        Arrays.asList(new LdapOctetString("1.2.840.113556.1.4.319").toAsnObject())));
    // The message sequence holds, in order, the message id, the protocol operation (an unbind),
    // and the controls under context-specific tag 0.
    AsnObject message = new AsnObject(MessageClass.UNIVERSAL, UniversalType.SEQUENCE, Arrays.asList(
        new LdapInteger(BigInteger.ONE).toAsnObject(), new LdapUnbindRequest(null).toAsnObject(),
        new AsnObject(MessageClass.CONTEXT_SPECIFIC, 0, Arrays.asList(control.toAsnObject()))));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    message.writeTo(out);
    // The message is written to bytes and decoded again through AsnObject and LdapMessage.
    assertEquals(BigInteger.ONE, new LdapMessage(AsnObject.decode(new DataInputStream(new ByteArrayInputStream(out.toByteArray())))).getMessageId());
  }
}
