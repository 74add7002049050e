/*
 * Reads a note template descriptor from one XML element carrying only attributes and checks its
 * name and its split keyword list. It writes the descriptor back with the same serializer and
 * reads the output again to check that subject and topic survive the round trip.
 */
package com.elnovio.pl.plugin.note.internal;

import gw.plugin.note.INoteTemplateDescriptor;

import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class StandardNoteTemplateSerializerTest {

  @Test
  public void readsWhatItWrote() {
    StandardNoteTemplateSerializer serializer = new StandardNoteTemplateSerializer();
    INoteTemplateDescriptor read = serializer.read(new StringReader(
        "<notetemplate-descriptor name=\"Welcome\" topic=\"general\" type=\"memo\" keywords=\"new, client\""
        + " subject=\"Hello\" body=\"welcome.gosu\"/>"));
    assertEquals("Welcome", read.getName());
    // The keywords attribute is split at the comma and the following space dropped, so "new,
    // client" becomes two entries.
    assertArrayEquals(new String[]{"new", "client"}, read.getKeywords());

    StringWriter out = new StringWriter();
    serializer.write(out, read);
    // Reading the written text with the same serializer shows write emits the format read accepts.
    INoteTemplateDescriptor again = serializer.read(new StringReader(out.toString()));
    assertEquals("Hello", again.getSubject());
    assertEquals("general", again.getTopic());
  }
}
