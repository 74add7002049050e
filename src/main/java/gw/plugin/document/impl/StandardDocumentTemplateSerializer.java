/*
 * Reads, writes and localizes document template descriptors through XMLDocumentTemplateDescriptor,
 * which is registered with XMLObjectSerializerRegistry once, when the class is initialized.
 */
package gw.plugin.document.impl;

import gw.i18n.ILocale;
import gw.pl.util.xml.XMLObjectSerializerRegistry;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSerializer;

import java.io.InputStream;
import java.io.OutputStream;

public class StandardDocumentTemplateSerializer implements IDocumentTemplateSerializer
{

static
   {
     // Being in the static initializer, registration happens before any read or write on this
     // class.
     XMLObjectSerializerRegistry.register(XMLDocumentTemplateDescriptor.class);
   }

  public IDocumentTemplateDescriptor read(final InputStream inputStream)
   {
     try
     {
       XMLDocumentTemplateDescriptor xmlTemplateDescriptor = new XMLDocumentTemplateDescriptor();
       xmlTemplateDescriptor.read(inputStream);
       return xmlTemplateDescriptor;
     }
     catch(Throwable t)
     {
       // Any Throwable, Errors included, is rethrown wrapped in a RuntimeException, so callers
       // only see unchecked exceptions.
       throw new RuntimeException(t);
     }
   }

  /**
   * The descriptor must be an XMLDocumentTemplateDescriptor; any other type fails the cast, and
   * the catch wraps that failure too.
   */
  public void write(final OutputStream outputStream, final IDocumentTemplateDescriptor documentTemplateDescriptor)
   {
     try
     {
       ((XMLDocumentTemplateDescriptor)documentTemplateDescriptor).write(outputStream);
     }
     catch(Throwable t)
     {
       throw new RuntimeException(t);
     }
   }

  public IDocumentTemplateDescriptor localize(final ILocale locale, final IDocumentTemplateDescriptor documentTemplateDescriptor)
  {
    // Unlike read and write, nothing is wrapped here, so a failed cast escapes as a plain
    // ClassCastException.
    return ((XMLDocumentTemplateDescriptor)documentTemplateDescriptor).localize(locale);
  }
}
