/*
 * Checks that a template descriptor's effective date is written in the default locale's medium
 * date-time format, even when the current locale is German.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.DomainOnH2TestBase;

import gw.api.util.LocaleUtil;
import gw.i18n.DateTimeFormat;
import gw.pl.util.GWRunnable;

import java.util.Date;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

import static org.junit.Assert.assertEquals;

public class DocumentTemplateDescriptorTest extends DomainOnH2TestBase {

  @Test
  public void dateSavedByAUserOfAnotherLocaleIsWrittenInTheDefaultLocaleItIsReadWith() throws Exception {
    final DocumentTemplateDescriptor descriptor = new DocumentTemplateDescriptor();
    // A fixed instant makes the expected text the same on every run.
    Date date = new Date(1700000000000L);
    descriptor.setDateeffective(date);
    // A one-element array lets the anonymous runnable pass the node it creates back out, because
    // captured locals must be final.
    final Element[] element = new Element[1];
    LocaleUtil.runAsCurrentLocale(new GWLocale("de_DE", new HashMap()), new GWRunnable() {
      public void run() throws Exception {
        // createNode runs while de_DE is the current locale, so any locale-dependent formatting
        // inside it would show up as German.
        element[0] = (Element) descriptor.createNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
      }
    });
    // The expected text comes from the default locale and not from de_DE.
    GWLocale defaultLocale = MetadataDependencies.getLocaleFactory().getDefaultLocale();
    assertEquals(defaultLocale.getOutputDateFormat(DateTimeFormat.MEDIUM, DateTimeFormat.MEDIUM).format(date),
        element[0].getAttribute(descriptor.getOriginalAttributeName(DocumentTemplateDescriptor.DATEEFFECTIVE)));
  }
}
