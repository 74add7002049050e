/*
 * Publishes the platform HTML email class to Gosu and exposes two constructors. The host-and-port
 * constructor passes an empty string as the third argument.
 */
package gw.plugin.email;

import gw.lang.PublishInGosu;

import javax.mail.MessagingException;
import javax.mail.Session;

@PublishInGosu
public final class HtmlEmail extends com.elnovio.pl.system.email.HtmlEmail {
  public HtmlEmail (String smtpHost, String smtpPort) throws MessagingException {
    super(smtpHost, smtpPort, "");
  }

  public HtmlEmail (Session session) throws MessagingException {
    super(session);
  }
}
