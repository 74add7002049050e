/*
 * Root node of a PCF file. Its children are collected as a list of top-level elements, and schema
 * validation reports an error for a root that has no children at all.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLParseError;

import java.util.List;

public class PCFNode extends AbstractPCFXMLNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "Top-level element of all PCF files.";}

    // child elements
    public static final XMLChildListDeclaration<AbstractTopElementNode>    ABSTRACT_TOP_ELEMENTS = _meta.childList("AbstractTopElement", AbstractTopElementNode.class).build();

    @Override
    public String getDefaultElementName()  { return "PCF"; }

    // methods
    public List<AbstractTopElementNode> getTopElements()  { return getChildList(ABSTRACT_TOP_ELEMENTS); }

    @Override
    protected void onValidateSchema(SchemaValidationResults results)
    {
      // Runs inherited validation first, so base errors are reported alongside the empty-file
      // error.
      super.onValidateSchema(results);

      // Tests all children, not only the top-element list, so any child element satisfies this
      // check.
      if (getChildren().isEmpty())
      {
        results.addError(new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_PCFFileCannotBeEmpty));
      }
    }
}
