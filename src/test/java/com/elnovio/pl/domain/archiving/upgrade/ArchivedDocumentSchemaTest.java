/*
 * Checks archived document schema parsing and moving an archived row to another entity type.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ArchivedDocumentSchemaTest {
  /**
   * Note extends the entity base type and has one string attribute, Subject.
   */
  private static final String SCHEMA =
      "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://elnovio.com/p8_0_a9_1_3/domain\">"
      + "<xs:complexType name=\"Note\"><xs:complexContent><xs:extension base=\"i:entity\">"
      + "<xs:attribute name=\"Subject\" type=\"xs:string\"/>"
      + "</xs:extension></xs:complexContent></xs:complexType></xs:schema>";
  /**
   * The archive element carries the version attributes and holds one Note row with id n1.
   */
  private static final String DOCUMENT =
      "<ar:archive xmlns:ar=\"urn:ar\" xmlns:d=\"urn:d\" platform-major=\"8\" platform-minor=\"0\" application-major=\"9\" application-minor=\"1\""
      + " extension=\"3\"><d:Note id=\"n1\" Subject=\"Hello\"/></ar:archive>";

  private static ArchivedDocumentSchema parseSchema() {
    return ArchivedDocumentSchema.parse(new ByteArrayInputStream(SCHEMA.getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  public void typeExtendingTheRootEntityIsARootType() {
    ArchivedDocumentSchema schema = parseSchema();
    // Note extends the root entity, so it is a root type. The base name "entity" is not itself an
    // entity type.
    assertTrue(schema.isRootType(schema.getEntityType("Note")));
    assertNull(schema.getEntityType("entity"));
  }

  @Test
  public void movingWithPropertyUpdateToANewTypeKeepsOnlyItsProperties() {
    ArchivedDocumentData data = ArchivedDocumentData.parse(parseSchema(), new ByteArrayInputStream(DOCUMENT.getBytes(StandardCharsets.UTF_8)));
    // Memo is not in the schema, so moving with property update true keeps none of Note's
    // properties, and Subject is dropped.
    ArchivedEntityImpl row = data.getEntityRow("n1").move("Memo", true);
    assertEquals("Memo", row.getEntityName());
    assertFalse(row.hasPropertyValue("Subject"));
  }
}
