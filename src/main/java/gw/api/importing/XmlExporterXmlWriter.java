/*
 * Streams the export to a temporary file through an XMLWriter, opening the envelope element in the
 * constructor and closing it in finishExport after the base class has written everything else. I/O
 * failures while writing are added to the base error list instead of being thrown, so they surface
 * when finishExport checks that list. Namespace URIs are mapped to prefixes, and element names are
 * written as prefix:local. Streams handed out by getInputStream are tracked so that
 * releaseResources can close them before deleting the file.
 */
package gw.api.importing;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.internal.xml.XMLWriter;
import gw.internal.xml.XMLWriterFactory;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class XmlExporterXmlWriter extends XmlExporter
{
  private final File _file;
  final private XMLWriter _writer;
  private final String _namespacePrefix;
  /**
   * Namespace URI to prefix; filled in initEnvelope and read by createName.
   */
  private final Map<String, String> _namespaces = new HashMap<String, String>();
  /**
   * Every stream returned by getInputStream, kept so releaseResources can close them.
   */
  private final List<InputStream> _inputStreams = new ArrayList<InputStream>();

  public XmlExporterXmlWriter() throws IOException {
    this(ImportingUtil.ENVELOPE_EL, Collections.EMPTY_LIST, null);
  }
  
  public XmlExporterXmlWriter(Collection<KeyableBean> beans) throws IOException {
    this(ImportingUtil.ENVELOPE_EL, beans, null);
  }
  
  public XmlExporterXmlWriter(Collection<KeyableBean> beans, String encryptionIdentifier) throws IOException
  {
    this(ImportingUtil.ENVELOPE_EL, beans, encryptionIdentifier);
  }
  
  protected XmlExporterXmlWriter(QName envelopQName) throws IOException {
    this(envelopQName, Collections.EMPTY_LIST, null);
  }
  
  protected XmlExporterXmlWriter(QName envelopQName, Collection<KeyableBean>beans, String encryptionId) throws IOException
  {
    super(beans, encryptionId);
    // The file is created in the system temp directory and is deleted only by releaseResources.
    _file = File.createTempFile("xml-export",".xml",FileUtil.getSystemTmpDir());
    OutputStream os = new BufferedOutputStream(new FileOutputStream(_file));
    XMLWriterFactory writerFactory = new XMLWriterFactory();
    _writer = writerFactory.newXMLWriter(os);
    _writer.getWriterOptions()
      .withAttributeIndent(0)
      .withAttributeNewLine(true)
      .withIndent("\t")
      .setPretty(true);
    _namespacePrefix = initEnvelope(envelopQName);
 }

  @Deprecated
  public String getNamespace(IEntityType type)
  {
    // Matches the domain namespace registered with prefix d in initEnvelope, so entity elements
    // are written with that prefix.
    return _namespacePrefix + "domain";
  }

  public void setAttributeValue(String name, String value)
  {
    try
    {
      _writer.addAttribute(name, value);
    }
    catch (IOException e)
    {
      // The error is recorded with the current bean's type and public id, and writing continues.
      getErrors().add("On " + getType().getRelativeName() + "[" + getBean().getPublicID() + "]." + name + ": " + e.getMessage());
    }
  }

  void endElement()
  {
    try
    {
      _writer.endElement();
    }
    catch (IOException e)
    {
      getErrors().add("On end " + getType().getRelativeName() + "[" + getBean().getPublicID() + "]: " + e.getMessage());
    }
  }

  protected void createElement(QName qName)
  {
    try
    {
      _writer.startElement(createName(qName.getNamespaceURI(), qName.getLocalPart()));
    }
    catch (IOException e)
    {
      getErrors().add("On start " + getType().getRelativeName() + "[" + getBean().getPublicID() + "]: " + e.getMessage());
    }
  }
  
  protected void writeSimpleStringBody(String body)
  {
    try
    {
      _writer.addText(body);
    }
    catch (IOException e)
    {
      getErrors().add("On encryption: " + e.getMessage());
    }
  }
  /**
   * Each call opens a fresh stream from the start of the file, which is complete only after
   * finishExport.
   */
  public InputStream getInputStream() throws FileNotFoundException
  {
    if (!isFinished())
      throw new RuntimeException("Not finished");
    InputStream newInputStream = new BufferedInputStream(new FileInputStream(_file));
    _inputStreams.add(newInputStream);
    return newInputStream;
  }
  
  @Override
  public void releaseResources()
  {
    super.releaseResources();
    
    for (InputStream is : _inputStreams) {
      try {
        is.close();
      } catch (IOException e) {
        PLLoggerCategory.ARCHIVING.error("Error: unable to close the InputStream created by getInputStream for "+ _file+".\n" + e.getStackTrace());
      }
    }
    
    if (_file != null && _file.exists()) {
      PLLoggerCategory.ARCHIVING.debug("Deleting " + _file);
      _file.delete();
    }
  }

  /**
   * The extra endElement closes the envelope opened in initEnvelope; it runs only if the base
   * export succeeded, since that throws on collected errors.
   */
  public void finishExport(Bundle safeBundle)
  {
    try
    {
      super.finishExport(safeBundle);
      _writer.endElement();
      _writer.finish();
      _writer.close();
    }
    catch (IOException e)
    {
      throw new RuntimeException("On finish", e);
    }
  }
  
  private String initEnvelope(QName name)
    throws IOException
  {
    // The envelope's own namespace is registered before startElement so that createName can
    // resolve its prefix.
    _namespaces.put(name.getNamespaceURI(), name.getPrefix());
    
    _writer.startElement(createName(name.getNamespaceURI(), name.getLocalPart()));
    String namespace = ImportingUtil.createImportNamespace();
    String domainNamespace = namespace + "domain";
    _writer.addAttribute("xmlns:d", domainNamespace);
    _namespaces.put(domainNamespace, "d");
    _writer.addAttribute("xmlns:"+name.getPrefix(), name.getNamespaceURI());
    // When the envelope uses a different namespace, the importing namespace is declared as well,
    // with prefix i.
    if (!name.getNamespaceURI().equals("http://elnovio.com/importing")) {
      _writer.addAttribute("xmlns:i", "http://elnovio.com/importing");
      _namespaces.put("http://elnovio.com/importing", "i");
    }
    
    _writer.addAttribute("platform-major", Integer.toString(ImportingUtil.getPlatformMajorVersion()));
    _writer.addAttribute("platform-minor", Integer.toString(ImportingUtil.getPlatformMinorVersion()));
    _writer.addAttribute("application-major", Integer.toString(ImportingUtil.getApplicationMajorVersion()));
    _writer.addAttribute("application-minor", Integer.toString(ImportingUtil.getApplicationMinorVersion()));
    _writer.addAttribute("extension", Integer.toString(ImportingUtil.getExtensionVersion()));
    _writer.addAttribute("importing-schema-version", ImportingUtil.getImportingSchemaVersion());
    return namespace;
  }


  /**
   * Looks up the prefix registered for the URI and joins it to the local name, so a domain element
   * becomes d: followed by its type name.
   */
  private String createName(String uri, String localPart)
  {
    String prefix = _namespaces.get(uri);
    return prefix + ":" + localPart;
  }
  
}
