/*
 * Holds a template's directory, name, optional escaper and a map of named symbols, and renders it
 * through the shared TemplateRenderer.instance() renderer. Callers add or remove symbols first,
 * then call execute for text or executeBinary for bytes. Both pass a snapshot of the current
 * symbols to the renderer, which throws TemplateRenderException when rendering fails.
 */
package com.elnovio.pl.system.gosu.util;

import com.elnovio.modules.file.VirtualDirectory;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.template.StringEscaper;
import gw.lang.reflect.IType;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class Template {

  private VirtualDirectory _tempalteDir;
  private String _strTemplateName;
  private Map<String, ISymbol> _symbols;
  private StringEscaper _escaper;

  public Template(VirtualDirectory templateDir, String strTemplateName) {
    this(templateDir, strTemplateName, null);
  }
  
    public Template(VirtualDirectory templateDir, String strTemplateName, StringEscaper escaper) {
    _tempalteDir = templateDir;
    _strTemplateName = strTemplateName;
    _symbols = new HashMap<String, ISymbol>();
    _escaper = escaper;
  }

  public VirtualDirectory getConfigRelativeDir() {
    return _tempalteDir;
  }

  public String getTemplateName() {
    return _strTemplateName;
  }

  /**
   * Symbols are keyed by name, so adding a name that is already present replaces the earlier
   * symbol; the new symbol is also returned.
   */
  public ISymbol addSymbol(String strName, IType type, Object value) {
    ISymbol symbol = GosuShop.createSymbol(strName, type, value);
    _symbols.put(strName, symbol);
    return symbol;
  }

  public ISymbol removeSymbol(String strName) {
    return _symbols.remove(strName);
  }

  /**
   * Returns the StringWriter's own buffer, which holds the rendered text.
   */
  public StringBuffer execute() {
    StringWriter writer = new StringWriter();
    render(writer);
    return writer.getBuffer();
  }

  /**
   * The writer is flushed but not closed here, so characters it buffers reach the returned
   * stream.
   */
  public ByteArrayOutputStream executeBinary() {
    ByteArrayOutputStream binOut = new ByteArrayOutputStream();
    Writer writer = StreamUtil.getOutputStreamWriter(binOut);
    render(writer);
    try {
      writer.flush();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    return binOut;
  }

  private void render(Writer writer) {
    // The array follows the HashMap's iteration order, which has no defined order.
    ISymbol[] symbols = _symbols.values().toArray(new ISymbol[_symbols.size()]);

    TemplateRenderer.instance().render(getConfigRelativeDir(), writer, getTemplateName(), symbols, _escaper);
  }
}
