/*
 * Reads and writes note template descriptors as XML through XMLCodec. The static block registers
 * XMLNoteTemplateDescriptor with the serializer registry when the class is initialized, before any
 * read or write can run. read asks the codec for an element of that descriptor's XSI type. Any
 * failure in either direction is rethrown as an unchecked RuntimeException.
 */
package com.elnovio.pl.plugin.note.internal;

import gw.pl.util.xml.XMLCodec;
import gw.pl.util.xml.XMLObjectSerializerRegistry;
import gw.plugin.note.INoteTemplateDescriptor;
import gw.plugin.note.INoteTemplateSerializer;

import java.io.Reader;
import java.io.Writer;

public class StandardNoteTemplateSerializer implements INoteTemplateSerializer
{

  static
  {
    XMLObjectSerializerRegistry.register(XMLNoteTemplateDescriptor.class);
  }
  
  public INoteTemplateDescriptor read(Reader readerSource)
  {
    try
    {
      XMLCodec xmlcodec = new XMLCodec(readerSource);
      return (XMLNoteTemplateDescriptor) xmlcodec.readObjectElement(XMLNoteTemplateDescriptor.XSI_TYPE);
    }
    catch (Throwable e)
    {
      // Wraps every Throwable, errors included, and keeps the original as the cause.
      throw new RuntimeException(e);
    }
  }

  public void write(Writer writerTarget, INoteTemplateDescriptor descriptor)
  {
    try
    {
      XMLCodec xmlcodec = new XMLCodec(writerTarget);
      // Writes the descriptor at the codec's current node.
      xmlcodec.writeObjectElement(xmlcodec.getCurrentNode(), descriptor);
    }
    catch (Throwable e)
    {
      throw new RuntimeException(e);
    }
  }

}
