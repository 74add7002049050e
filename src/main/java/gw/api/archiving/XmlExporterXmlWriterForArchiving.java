package gw.api.archiving;

import gw.api.importing.ImportingUtil;
import gw.api.importing.XmlExporterXmlWriter;

import java.io.IOException;

/**
 * Writes a domain graph as the XML document stored in the archive. It uses the importing format,
 * so a retrieved document can be imported back.
 */
public class XmlExporterXmlWriterForArchiving extends XmlExporterXmlWriter {

  public XmlExporterXmlWriterForArchiving() throws IOException {
    // Uses the importing envelope element, so an archived document has the form the importer
    // reads.
    super(ImportingUtil.ENVELOPE_EL);
  }
}
