/*
 * Writes beans as an XML import document: the entry points wrap bean lists in a BeanIterator, open
 * an "import" root element carrying a namespace and version, and pass every bean through
 * XMLClassData.xmlExport. Related beans returned by each export are pushed back onto the same
 * iterator, so they are written in the same pass, and all iterators in one call share one
 * visited-key set. Exports are serialized on a single static lock. Field errors are collected in
 * an EximLog and written to the admin log at the end.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.exim.beaniterator.BeanIterator;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;

import gw.internal.xml.XMLWriter;
import gw.internal.xml.XMLWriterFactory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.io.OutputMode;

public class XMLExport
{
  /**
   * Class-wide lock, so concurrent exports in the same class loader run one at a time.
   */
  private static final Object EXPORT_XML_MUTEX = new Object();

  public static final String USE_PERIODIC_FLUSHES_ATTR = "usePeriodicFlushes";

  /**
   * Exports the given data set as XML, writing XML output to a file in the directory.
   */
  public static TFile exportXmlToFile(ExportDataSet dataSet, TDirectory outputDir) throws IOException {
    // Named after the data set's short name plus ".xml"; OVERWRITE replaces an existing file.
    TFile outputFile = outputDir.file(dataSet.getShortName() + ".xml");
    OutputStream out = null;
    try {
      out = outputFile.outputStream(OutputMode.OVERWRITE);
      // Large data sets set usePeriodicFlushes, which only adds an attribute to the root element.
      exportXML(dataSet.getBeanIterators(), false, out, dataSet.couldBeRidiculouslyLarge());
    } finally {
      StreamUtil.close(new Closeable[]{out});
    }
    return outputFile;
  }

  public static byte[] exportXmlToBytes(List<KeyableBean> beanList, boolean goDeep)
  {
    // A null primary type means no info log line is written for this iterator.
    BeanIterator beanIterator = new BeanIterator(null, beanList, goDeep);
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      XMLExport.exportXML(Collections.singletonList(beanIterator), false, baos);
      return baos.toByteArray();
    } catch (IOException e) {
      // IOException is rethrown unchecked, so callers of this method need not declare it.
      throw new RuntimeException(e);
    }
  }

  /**
   * Exports all the given entities as XML to the specified output stream
   * @param beanIterators entities to export
   * @param expandVirtualArrays whether virtual arrays are exported as well when going deep
   * @param out Output stream to write to
   */
  static void exportXML(List<BeanIterator> beanIterators, boolean expandVirtualArrays, OutputStream out) throws IOException
  {
    exportXML(beanIterators, expandVirtualArrays, out, false);
  }

  static void exportXML(List<BeanIterator> beanIterators, boolean expandVirtualArrays, OutputStream out, final boolean usePeriodicFlushes) throws IOException
  {
    // The root opened by startXMLWriter is closed by endElement before finish, so these calls must
    // stay in this order.
    XMLWriter xmlWriter = startXMLWriter(out, usePeriodicFlushes);
    exportXML(beanIterators, expandVirtualArrays, xmlWriter);
    xmlWriter.endElement();
    xmlWriter.finish();
  }

  /**
   * Exports the given entity instances and their related child entity instances as XML output.
   */
  public static void exportXml(List<KeyableBean> beanList, boolean goDeep, XMLWriter writer) {
    BeanIterator beanIterator = new BeanIterator(null, beanList, goDeep);
    try {
      XMLExport.exportXML(Collections.singletonList(beanIterator), false, writer);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static void exportXML(List<BeanIterator> beanIterators, boolean expandVirtualArrays, XMLWriter xmlWriter) throws IOException {
    synchronized (EXPORT_XML_MUTEX) {
      EximLog log = new EximLog(100);
      Set<Key> visitedIDs = new HashSet<Key>();

      for (BeanIterator it : beanIterators) {
        // Giving every iterator the same set lets them all work from one record of visited keys
        // across the whole call.
        it.setVisitedIDs(visitedIDs);
        if (it.getPrimaryType() != null) {
          PLLoggerCategory.ADMIN_EX_IM.info("XMLExport: " + it.getLength() + " beans related to " + it.getPrimaryType());
        }
        while (it.hasNext()) {
          final KeyableBean bean = it.next();
          // goesDeep becomes followReferences and expandVirtualArrays becomes copyVirtual, so
          // non-owned arrays are written only when both are true.
          List<Bean> additionalBeans = XMLClassData.xmlExport(xmlWriter, log, bean, it.goesDeep(), expandVirtualArrays);
          for (Bean additionalBean : additionalBeans) {
            // Only keyable beans can be pushed back; other returned beans are dropped.
            if (additionalBean instanceof KeyableBean) {
              it.pushToStack((KeyableBean) additionalBean);
            }
          }
        }
      }
      for (String error : log.getMessages()) {
        PLLoggerCategory.ADMIN_EX_IM.error("Error during XML Export: " + error);
      }
    }
  }

  /**
   * Returns the writer with the root element still open; the caller must call endElement and then
   * finish.
   */
  public static XMLWriter startXMLWriter(OutputStream out, final boolean usePeriodicFlushes) throws IOException
  {
    XMLWriter xmlWriter = XMLWriterFactory.newDefaultXMLWriter(out);
    xmlWriter.startElement("import");
    xmlWriter.addAttribute("xmlns", XSDUtil.createNamespace(Version.getAppCode()));
    xmlWriter.addAttribute("version", XSDUtil.createVersionString());
    if (usePeriodicFlushes) {
      xmlWriter.addAttribute(USE_PERIODIC_FLUSHES_ATTR, "true");
    }
    return xmlWriter;
  }

}
