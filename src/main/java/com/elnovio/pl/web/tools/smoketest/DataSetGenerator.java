/*
 * Collects every input widget under a screen through the tree walker, wrapping each as an
 * InputWidgetInfo together with its ancestors. From that list it renders two blocks of GS source
 * text: a data-set class named after className plus "DataSet", and the set and verify functions
 * that move data-set values into and out of the screen. printDataSetForScreen prints a summary to
 * standard output and writes both blocks, with marker lines, to the writer.
 * printDataSetAndReturnEnhancements writes only the data-set class and returns the function text
 * to the caller. Each builder casts every element to InputWidgetInfo, which holds because
 * buildNotableElements adds nothing else.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.tools.PCFConfigTreeWalker;
import com.elnovio.pl.web.tools.PCFElementConfigVisitor;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class DataSetGenerator {

  /**
   * This function walks the specified screen's PCF tree looking for fields or otherwise interesting
   * elements, then generates data set and enhancement class source code which is output to the passed in out.
   *
   * @throws IOException if writing to out fails
   */
  public static void printDataSetForScreen(String rootConfigID, String className, Writer out) throws IOException {

    List<PCFElementInfo> notableElements = buildNotableElements(rootConfigID);

    // This listing goes to standard output, not to out. It prints one line per input as element
    // name, id and path.
    System.out.println("Notable elements:");
    for(PCFElementInfo element : notableElements) {
      System.out.println(element._element.getElementName()+" - "+element._element.getId()+" - "+element.getPathToElement());
    }
    System.out.println("");
    System.out.println("");

    // The whole output is assembled in memory and then written to out in one call and flushed.
    StringBuilder sb = new StringBuilder();

    sb.append("***** TestDataSet starts below *****\n");
    sb.append("\n");
    sb.append(buildDataSet(className, notableElements));
    sb.append("\n");
    sb.append("***** TestDataSet ends here *****\n");

    sb.append("\n\n");

    sb.append("***** Enhancement functions start here *****\n");
    sb.append("\n");
    sb.append(buildEnhancements(className, notableElements));
    sb.append("\n");
    sb.append("***** Enhancement functions end here *****\n");

    out.write(sb.toString());
    out.flush();
  }

  /**
   * Writes the data-set class followed by two newlines to out, and returns the enhancement
   * functions instead of writing them.
   */
  public static StringBuilder printDataSetAndReturnEnhancements(String rootConfigID, String className, Writer out) throws IOException {
    List<PCFElementInfo> notableElements = buildNotableElements(rootConfigID);

    out.write(buildDataSet(className, notableElements).toString());

    out.write("\n\n");

    StringBuilder enhancements = buildEnhancements(className, notableElements);

    return enhancements;
  }

  /**
   * The list keeps the walk's depth-first order, and that order becomes the order of the generated
   * members.
   */
  private static List<PCFElementInfo> buildNotableElements(String rootConfigID) {
    final List<PCFElementInfo> notableElements = new ArrayList<PCFElementInfo>();

    PCFElementConfigVisitor visitor = new PCFElementConfigVisitor() {
      @Override
      public void visit(PCFElementConfig root, PCFElementConfig config, List<PCFElementConfigWrapper> ancestors) {
        // Keeps only input widget configs. Every other element is passed over, but the walker
        // still descends into it.
        if (config instanceof InputWidgetConfig) {
          notableElements.add(new InputWidgetInfo((InputWidgetConfig) config, ancestors));
        }
      }
    };

    PCFConfigTreeWalker.walkTree(rootConfigID, visitor);
    return notableElements;
  }

  /**
   * Emits the class header, two constructors, initRequiredFields, initAllFields and then the
   * accessor methods of every input. appendVariableInitialization skips inputs that have no value
   * expression or are not maybe-editable, so a required input that is never editable gets no line
   * in either init function.
   */
  private static StringBuilder buildDataSet(String className, List<PCFElementInfo> notableElements) {
    StringBuilder sb = new StringBuilder();

    // Header

    sb.append("uses gw.smoketest.platform.commons.TestDataSet\n");
    sb.append("uses java.util.HashMap\n");
    sb.append("\n");

    // Class Open & Initializers

    sb.append("class ").append(className).append("DataSet extends TestDataSet {\n");
    sb.append("\n");
    sb.append("  private construct() {}\n");
    sb.append("\n");
    // The public constructor runs initRequiredFields, so a new data set starts with its
    // maybe-required fields assigned.
    sb.append("  construct(code : int) {\n");
    sb.append("    initRequiredFields(code)\n");
    sb.append("  }\n");
    sb.append("\n");
    sb.append("  function initRequiredFields(code : int) {\n");
    // Only inputs whose required expression exists and is not the literal "false" are initialized
    // here. initAllFields below covers every input.
    for (PCFElementInfo element : notableElements) {
      InputWidgetInfo info = (InputWidgetInfo)element;
      if(info.isMaybeRequired()) {
        info.appendVariableInitialization(sb);
      }
    }
    sb.append("  }\n");
    sb.append("\n");

    sb.append("  function initAllFields(code : int) {\n");
    for (PCFElementInfo element : notableElements) {
      InputWidgetInfo info = (InputWidgetInfo)element;
        info.appendVariableInitialization(sb);
    }
    sb.append("  }\n");
    sb.append("\n");

    // Property Methods
    for (PCFElementInfo element : notableElements) {
      InputWidgetInfo info = (InputWidgetInfo)element;
      info.appendPropertyManipulationMethods(sb);
    }

    // Class Close
    sb.append("}\n");

    return sb;
  }

  /**
   * Emits two free functions indented as class members, not wrapped in a class. With className
   * "Policy", they are setPolicy and verifyPolicy, each taking a PolicyDataSet.
   */
  private static StringBuilder buildEnhancements(String className, List<PCFElementInfo> notableElements) {
    StringBuilder sb = new StringBuilder();

    // Set Method
    sb.append("  function set").append(className).append("(dataSet : ").append(className).append("DataSet) {\n");
    for (PCFElementInfo element : notableElements) {
      InputWidgetInfo info = (InputWidgetInfo)element;
      info.appendValueSet(sb);
    }
    sb.append("  }\n");
    sb.append("\n");

    // Verify Method
    sb.append("  function verify").append(className).append("(dataSet : ").append(className).append("DataSet) {\n");
    // Each input appends one verifyEquals check to this verifier, and throwIfErrors is called once
    // after all of them.
    sb.append("    var verifier = new BulkVerifier()\n");
    sb.append("\n");
    for (PCFElementInfo element : notableElements) {
      InputWidgetInfo info = (InputWidgetInfo)element;
      info.appendValueVerify(sb);
    }
    sb.append("\n");
    sb.append("    verifier.throwIfErrors()\n");
    sb.append("  }\n");

    return sb;
  }

}
