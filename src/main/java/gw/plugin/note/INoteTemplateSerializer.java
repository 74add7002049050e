/*
 * Declares a plugin that reads a note template descriptor from a character stream and writes a
 * descriptor back out to a stream.
 */
package gw.plugin.note;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import java.io.Reader;
import java.io.Writer;

/**
 * An interface for reading and writing objects.
 * 
 */
@PublishInGosu
public interface INoteTemplateSerializer extends InternalPlugin {

  INoteTemplateDescriptor read(Reader in);
  
  void write(Writer out, INoteTemplateDescriptor writeMe);
  
}
