/*
 * Decides what happens to an outgoing email message when sending it fails. handleMessageException
 * looks at the MessagingException. A send failure whose nested cause is an unknown host or a
 * refused connection is reported as an error. One that lists invalid addresses goes to
 * handleInvalidAddresses, and that result becomes the retry flag. Any other send failure is
 * skipped with its description, and other messaging errors are reported. Exceptions that are not
 * messaging errors go to handleGeneralException.
 */
package com.elnovio.pl.plugin.email.internal;

import gw.api.email.AbstractEmailMessageTransport;
import gw.api.email.Email;
import gw.pl.messaging.entity.Message;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;

public class EmailMessageTransport extends AbstractEmailMessageTransport
{

  @Override
  protected boolean handleMessageException(Message message, Email email, MessagingException messageException)
  {
    // Defaults to no retry; only the invalid-address branch can make it true.
    boolean tryAgain = false;

    // Only a SendFailedException carries the invalid addresses; any other
    // MessagingException is reported as an error without a retry.
    if (messageException instanceof SendFailedException)
    {
      // Example: a SendFailedException whose next exception is a ConnectException yields that
      // ConnectException, so the connection branch wins over the address check.
      Exception rootCause = getRootCause(messageException);
      if (rootCause instanceof UnknownHostException || rootCause instanceof ConnectException)
      {
        handleErrorConnectingToMailServer(message, messageException);
      }
      else
      {
        Address[] invalidAddresses = ((SendFailedException)messageException).getInvalidAddresses();
        if (invalidAddresses != null)
        {
          tryAgain = handleInvalidAddresses(email, invalidAddresses);
        }
        else
        {
          message.setErrorDescription(messageException.getMessage());
          // With no invalid addresses listed, the message is skipped rather than reported as an
          // error.
          message.skip();
        }
      }
    }
    else
    {
      message.setErrorDescription(messageException.getMessage());
      message.reportError();
    }

    return tryAgain;
  }

  private void handleErrorConnectingToMailServer(Message message, MessagingException messageException)
  {
    message.setErrorDescription(messageException.getMessage());
    message.reportError();
  }

  // Follows the chain of nested MessagingExceptions down to the first cause that is not one.
  private Exception getRootCause(MessagingException messageException)
  {
    Exception rootCause = messageException;
    // Stops at the first cause that is not a MessagingException, or at null when the chain ends. A
    // null result fails both instanceof tests in the caller.
    while (rootCause instanceof MessagingException)
    {
      MessagingException me = (MessagingException)rootCause;
      rootCause = me.getNextException();

    }
    return rootCause;
  }

  @Override
  protected void handleGeneralException(Message message, Email e, Throwable t)
  {
    // toString keeps the throwable's class name in the description as well as its message.
    message.setErrorDescription(t.toString());
    message.reportError();
  }

}
