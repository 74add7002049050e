/*
 * Builds the export as an in-memory XmlElement tree in which each created element becomes a direct
 * child of one envelope element, and attributes go to the most recently created element. After
 * finishExport, getInputStream serializes the envelope once and serves the cached bytes.
 */
package gw.api.importing;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

import javax.xml.namespace.QName;

public class XmlExporterXmlElement extends XmlExporter
{
  private XmlElement _envelope;
  /**
   * Element that receives attributes and body text; it starts as the envelope, so attributes set
   * before any child is created land on the envelope.
   */
  private XmlElement _el;
  private String _namespace;
  private ByteArrayOutputStream _baos;

  protected XmlExporterXmlElement(QName envelopeQName, Collection<KeyableBean> beans, String encryptionId)
  {
    super(beans, encryptionId);
    _namespace = initEnvelope(envelopeQName);
  }
  
  public XmlExporterXmlElement() {
    this(ImportingUtil.ENVELOPE_EL, Collections.EMPTY_LIST, null);
  }
  
  public XmlExporterXmlElement(String encryptionId) {
    this(ImportingUtil.ENVELOPE_EL, Collections.EMPTY_LIST, encryptionId);
  }
  
  public XmlExporterXmlElement(Collection<KeyableBean> beans) {
    this(ImportingUtil.ENVELOPE_EL, beans, null);
  }
  
  protected XmlExporterXmlElement(QName envelopeQName) {
    this(envelopeQName, Collections.EMPTY_LIST, null);
  }
  
  public XmlElement getEnvelope() {
    return _envelope;
  }

  /**
   * Serializes only on the first call; later calls return a new stream over the same cached bytes,
   * so envelope changes made after that are not included.
   */
  public InputStream getInputStream() {
    if (!isFinished()) {
      throw new RuntimeException("Not finsished");
    }
    if (_baos == null) {
      _baos = new ByteArrayOutputStream();
      _envelope.writeTo(_baos);
    }
    return new ByteArrayInputStream(_baos.toByteArray());
  }

  @Deprecated
  public String getNamespace(IEntityType type)
  {
    return _namespace;
  }

  public void setAttributeValue(String name, String value)
  {
    _el.setAttributeValue(name, value);
  }

  /**
   * Nothing to close, because elements are flat children of the envelope and the next
   * createElement simply switches the current element.
   */
  void endElement()
  {
    // element complete...
  }

  protected void createElement(QName qName)
  {
    _el = new XmlElement(qName);
    _envelope.addChild(_el);
  }

  protected void writeSimpleStringBody(String body)
  {
    _el.setSimpleValue(XmlSimpleValue.makeStringInstance(body));
  }

  /**
   * Declares the domain namespace with prefix d, which getNamespace returns for every entity
   * element, the standard envelope namespace when another envelope name is given, and the
   * reference namespace, then writes the version attributes on the envelope.
   */
  private String initEnvelope(QName envelopeQName)
  {
    _envelope = new XmlElement(envelopeQName);
    _el = _envelope;
    String namespace = ImportingUtil.createImportNamespace() + "domain";
    _envelope.declareNamespace(new XmlNamespace(namespace, "d"));
    if (! envelopeQName.equals(ImportingUtil.ENVELOPE_EL)) {
      _envelope.declareNamespace(ImportingUtil.ENVELOPE_EL);
    }
    _envelope.declareNamespace(ImportingUtil.REFERENCE_EL);
    
    _envelope.setAttributeValue("platform-major", Integer.toString(ImportingUtil.getPlatformMajorVersion()));
    _envelope.setAttributeValue("platform-minor", Integer.toString(ImportingUtil.getPlatformMinorVersion()));
    _envelope.setAttributeValue("application-major", Integer.toString(ImportingUtil.getApplicationMajorVersion()));
    _envelope.setAttributeValue("application-minor", Integer.toString(ImportingUtil.getApplicationMinorVersion()));
    _envelope.setAttributeValue("extension", Integer.toString(ImportingUtil.getExtensionVersion()));
    
    return namespace;
  }
}
