package com.elnovio.pl.system.webservices.typeloader;

import java.io.IOException;

import javax.wsdl.WSDLException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.wsdl.gen.Parser;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads WSDL documents into one symbol table, from which the SOAP type loader builds its types. Nothing is
 * written: the types are named by the type loader itself.
 */
public class SOAPParser extends Parser {
  private GWSymbolTable _symbolTable;

  /**
   * Adds the WSDL document, read from the given location, to the symbol table.
   */
  public void parse(String context, Document document)
    throws IOException, SAXException, WSDLException, ParserConfigurationException {
    // One symbol table is created on the first document and shared by all later ones, so types in
    // one document can refer to types in another.
    if (_symbolTable == null) {
      _symbolTable = new GWSymbolTable(getFactory().getBaseTypeMapping());
    }
    _symbolTable.populate(context, document);
  }

  /**
   * Ends parsing: checks that a document was read.
   */
  public void generate() {
    // Nothing is generated; this only fails if parse was never called.
    if (_symbolTable == null) {
      throw new IllegalStateException("No WSDL was parsed");
    }
  }

  @Override
  public GWSymbolTable getSymbolTable() {
    // Null until a document has been parsed.
    return _symbolTable;
  }
}
