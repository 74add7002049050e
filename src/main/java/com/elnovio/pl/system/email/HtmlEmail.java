/*
 * Builds an email whose body can hold a plain-text part, an HTML part, or both, on top of
 * MultiPartEmail, whose charset and emailBody fields it uses. The setters only store strings, and
 * setMsg derives an escaped HTML copy from the text. Nothing is built until prepareMessage writes
 * the parts into the main body part. embed adds an inline attachment loaded from a URL and returns
 * the content ID an HTML body can refer to.
 */
package com.elnovio.pl.system.email;

import java.net.URL;

import javax.activation.DataHandler;
import javax.activation.URLDataSource;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class HtmlEmail extends MultiPartEmail {
    private String text;

    private String html;

    public HtmlEmail(String smtpHost, String smtpPort, String smtpFrom) throws MessagingException {
        super(smtpHost, smtpPort, smtpFrom);
    }

    public HtmlEmail(Session session) throws MessagingException {
        super(session);
    }

    public HtmlEmail setTextMsg(String text) throws MessagingException {
        this.text = text;
        return this;
    }

    public HtmlEmail setHtmlMsg(String html) throws MessagingException {
        this.html = html;
        return this;
    }

    @Override
    public Email setMsg(String msg) throws MessagingException {
        setTextMsg(msg);
        // The HTML copy is escaped and wrapped in a pre block, so "a < b" becomes
        // <html><body><pre>a &lt; b</pre></body></html> and its line breaks still show.
        setHtmlMsg("<html><body><pre>" + StringEscapeUtils.escapeHtml(msg) + "</pre></body></html>");
        return this;
    }

    public String embed(URL url, String name, String cid) throws MessagingException {
        MimeBodyPart mbp = new MimeBodyPart();

        // set the appropriate attributes for the attachment
        mbp.setDataHandler(new DataHandler(new URLDataSource(url)));

        // The name and the content ID are each encoded with the inherited charset only when they
        // are not already valid MIME header strings. The ID returned is the encoded one, so
        // callers must reference that value.
        if (!isValidMimeHeaderString(name)) {
            name = encodeMimeHeaderString(name, charset);
        }

        mbp.setFileName(name);
        mbp.setDisposition("inline");

        String contentID = cid;

        if (!isValidMimeHeaderString(contentID)) {
            contentID = encodeMimeHeaderString(contentID, charset);
        }

        mbp.setContentID(contentID);
        emailBody.addBodyPart(mbp);
        return contentID;
    }

    @Override
    protected void prepareMessage(MimeBodyPart main) throws MessagingException {
        MimeBodyPart msgText = null;
        MimeBodyPart msgHtml = null;

        // When both are present, the parts go into a multipart/alternative with text first and
        // HTML last, because the last alternative is the preferred one. With only one present, it
        // fills the main part directly. Blank counts as absent, so whitespace-only text is
        // dropped.
        if (!StringUtils.isBlank(text) && !StringUtils.isBlank(html)) {
            MimeMultipart msg = new MimeMultipart();
            msg.setSubType("alternative");
            main.setContent(msg);

            msgText = new MimeBodyPart();
            msgHtml = new MimeBodyPart();

            msg.addBodyPart(msgText);
            msg.addBodyPart(msgHtml);
        } else if (!StringUtils.isBlank(text)) {
            msgText = main;
        } else if (!StringUtils.isBlank(html)) {
            msgHtml = main;
        } else {
            msgText = main;
            // The placeholder is stored in the text field, so it stays for any later call.
            text = "NO BODY";
        }

        if (msgText != null) {
            if (charset != null) {
                msgText.setText(text, charset);
            } else {
                msgText.setText(text);
            }
        }

        if (msgHtml != null) {
            if (charset != null) {
                msgHtml.setContent(html, "text/html;charset=" + charset);
            } else {
                msgHtml.setContent(html, "text/html");
            }
        }
    }
}
