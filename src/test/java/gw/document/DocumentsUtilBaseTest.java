/*
 * Round-trips a Document through the XML serialization of DocumentsUtilBase on an H2 server. A
 * document is committed in its own bundle, found again by public id, and written to an XML stream.
 * It is then read back as a separate object that must carry the same public id, name, MIME type
 * and author.
 */
package gw.document;

import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.ServerOnH2;
import gw.pl.document.entity.Document;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.io.InputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

public class DocumentsUtilBaseTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void readsBackTheDocumentItSerialized() throws Exception {
    // A one-element array carries the new bean out of the anonymous runnable, since a captured
    // local variable cannot be reassigned there.
    final Document[] created = new Document[1];
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        created[0] = (Document) bundle.newBeanInstance(Document.TYPE.get());
        created[0].setName("Report.pdf");
        created[0].setMimeType("application/pdf");
        created[0].setAuthor("Author");
      }
    });
    // Reloads the committed document by public id, so serialization works on the stored bean, not
    // the instance built inside the transaction.
    Document doc = (Document) PLDependencies.getCoreFinder().baseFindByPublicId(Document.TYPE.get(), created[0].getPublicID());

    Document read;
    // try-with-resources closes the XML stream once deserialization has read it.
    try (InputStream xml = DocumentsUtilBase.serializeDocumentAsXML(doc)) {
      read = (Document) DocumentsUtilBase.deserializeXml(xml, Document.TYPE.get());
    }
    // A distinct object with equal fields shows the data came through the XML rather than the same
    // reference being returned.
    assertNotSame(doc, read);
    assertEquals(doc.getPublicID(), read.getPublicID());
    assertEquals("Report.pdf", read.getName());
    assertEquals("application/pdf", read.getMimeType());
    assertEquals("Author", read.getAuthor());
  }
}
