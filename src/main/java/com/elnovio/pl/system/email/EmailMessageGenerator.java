/*
 * Declares the email operations: rendering an email as an XML payload for a root entity, building
 * an email from a parsed Emailmessage element, and sending one for an entity.
 */
package com.elnovio.pl.system.email;

import com.elnovio.pl.system.email.config.Emailmessage;

import gw.pl.persistence.core.entity.KeyableBean;

public interface EmailMessageGenerator {

  public String getXMLPayload(final KeyableBean rootObject,
                              final gw.api.email.Email email);

  public gw.api.email.Email loadEmail(final Emailmessage emailFields);

  public void sendEmail(final KeyableBean rootObject,
                        final gw.api.email.Email emailContents,
                        final boolean throwExceptionOnFailure);

}
