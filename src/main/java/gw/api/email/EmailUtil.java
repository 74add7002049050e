/*
 * Sends emails tied to an entity and checks an email's fields before sending. Each send overload
 * builds or takes an Email and passes it to the email message generator obtained from
 * PLDependencies. Only the overload that takes a ready Email passes true as the final flag; the
 * other two pass false. The validator gathers localized warnings into one string instead of
 * throwing.
 */
package gw.api.email;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.KeyableBean;

import org.apache.commons.lang.StringUtils;

@PublishInGosu
public class EmailUtil {
  public static void sendEmailWithBody(KeyableBean entity, Contact to, Contact from, String subject, String body) {
    PLDependencies.getEmailMessageGenerator().sendEmail(entity, new Email(to, from, subject, body), false);
  }

  /**
   * Each address and name pair is wrapped in an EmailContact, so callers need no Contact entity.
   */
  public static void sendEmailWithBody(KeyableBean entity, String toEmailAddress, String toName, String fromEmailAddress, String fromName, String subject, String body) {
    PLDependencies.getEmailMessageGenerator().sendEmail(entity, new Email(new EmailContact(toEmailAddress, toName), new EmailContact(fromEmailAddress, fromName), subject, body), false);
  }

  public static void sendEmailWithBody(KeyableBean entity, Email email) {
    PLDependencies.getEmailMessageGenerator().sendEmail(entity, email, true);
  }

  /**
   * Returns an empty string when every check passes. Otherwise it returns the warnings joined by
   * "; ". For example, a blank second To address and a blank subject give the second-To warning
   * followed by the no-subject warning. Recipient positions passed to the messages are one-based.
   */
  public static String emailContentsValid(Email email) {
    StringBuilder warnings = new StringBuilder();
    if (email.getToRecipients().size() == 0) {
      warnings.append(PLDisplayKeys.Java_Email_NoRecipients.localize());
    }
    else {
      for (int i = 0; i != email.getToRecipients().size(); i++) {
        if (StringUtils.isBlank(email.getToRecipients().get(i).getEmailAddress())) {
          // The separator is added only when a warning already exists, so the result never starts
          // with "; ".
          warnings.append((warnings.length() == 0) ? "" : "; ").append(PLDisplayKeys.Java_Email_No_To_Email.localize(i + 1));
        }
      }
    }
    for (int i = 0; i != email.getCcRecipients().size(); i++) {
      if (StringUtils.isBlank(email.getCcRecipients().get(i).getEmailAddress())) {
        warnings.append((warnings.length() == 0) ? "" : "; ").append(PLDisplayKeys.Java_Email_No_CC_Email.localize(i + 1));
      }
    }
    for (int i = 0 ; i != email.getBccRecipients().size() ; i++) {
      if (StringUtils.isBlank(email.getBccRecipients().get(i).getEmailAddress())) {
        warnings.append((warnings.length() == 0) ? "" : "; ").append(PLDisplayKeys.Java_Email_No_BCC_Email.localize(i + 1));
      }
    }
    if (StringUtils.isBlank(email.getSubject())) {
      warnings.append((warnings.length() == 0) ? "" : "; ").append(PLDisplayKeys.Java_Email_NoSubject.localize());
    }
    if (StringUtils.isBlank(email.getBody())) {
      warnings.append((warnings.length() == 0) ? "" : "; ").append(PLDisplayKeys.Java_Email_NoBody.localize());
    }
    return warnings.toString();
  }
}
