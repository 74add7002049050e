/*
 * Reads one context object per CSV line and returns them keyed by name, together with nested
 * description lines for each.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.ContextObject;
import com.elnovio.commons.docmgmt.template.DefaultObjectValue;
import com.elnovio.commons.docmgmt.template.PossibleObjectValues;

import gw.pl.util.csv.CSVParser;

import java.io.IOException;
import java.io.Reader;

public class ContextObjectParser
{

  //  Prefixes of the description lines written for each parsed ContextObject.
  static final String FOUND_CONTEXT_OBJECT_STRING = "Found ContextObject: ";
  public static final String DEFAULT_VALUE_EXPRESSION = "DefaultValueExpression: ";
  public static final String POSSIBLE_VALUES_EXPRESSION_STRING = "PossibleValuesExpression: ";


  public TemplateObjectParseResult<ContextObject> parseContextObjects(
      Reader ctxObjReader
  ) throws IOException {

    CSVParser ctxObjParser = new CSVParser(ctxObjReader);

    TemplateObjectParseResult<ContextObject> result = new TemplateObjectParseResult<ContextObject>();

    while (ctxObjParser.hasMoreLines()) {
      //  every line holds, in order:
      //    1)  name and type of the ContextObject
      //    2)  default value
      //    3)  possible values (optional)


      ctxObjParser.nextLine();

      ContextObject ctxObj = new ContextObject();

      // The first three cells are read unconditionally as name, type and default expression.
      String objName = ctxObjParser.nextString();
      ctxObj.setName(objName);

      String type = ctxObjParser.nextString();
      ctxObj.setType(type);


      String defaultGosu = ctxObjParser.nextString();
      DefaultObjectValue defaultValue = new DefaultObjectValue();
      // The default expression is stored as the text of a child node, and the description line
      // then reads it back through getDefaultValue().
      defaultValue.addText(defaultGosu);
      ctxObj.addChild(defaultValue);

      result.appendDescriptionLine(FOUND_CONTEXT_OBJECT_STRING + ctxObj.getName());
      // Lines for the default and possible values are nested one level under the object's own
      // line.
      result.pushDescriptionLevel();

      result.appendDescriptionLine(DEFAULT_VALUE_EXPRESSION + ctxObj.getDefaultValue());

      // A fourth cell is optional; without it the object gets no possible-values child and no line
      // for it.
      if (ctxObjParser.hasMoreValues()) {
        String possibleGosu = ctxObjParser.nextString();
        PossibleObjectValues possibleValues = new PossibleObjectValues();
        possibleValues.addText(possibleGosu);
        ctxObj.addChild(possibleValues);
        result.appendDescriptionLine(POSSIBLE_VALUES_EXPRESSION_STRING + ctxObj.getPossibleObjectValues());
      }

      result.popDescriptionLevel();

      result.put(ctxObj.getName(), ctxObj);
    }

    return result;
  }
}
