/*
 * Models the root Workflow element of a workflow definition as a PLXMLNode. It declares the
 * attributes typecode, subtype, version, maxImmediateSteps, and the locale and language
 * expressions. It also declares the child elements Context, Start, the Step list, Finish and
 * Layout. Editing methods insert, reorder, remove and rename steps by changing the node's children
 * directly. addStep, removeStep and renameStep each clear the stepsById cache, so the next getStep
 * call rebuilds it. Removing a step also redirects or deletes branches that pointed at it and
 * drops its box from the Layout node.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.i18n.ILocale;
import gw.pl.workflow.typekey.Workflow;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowNode extends PLXMLNode implements WorkflowResource {
  public static String getClassDescription() {
    return "\n" +
        "Outer-most tag delineating the definition of an (internal) workflow.\n" +
        "A workflow XML file defines a template for a workflow. Within the application, " +
        "there can be multiple instances of the workflow running simultaneously, each at " +
        "its own step and state.\n";
  }

  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> TYPECODE =
      XMLNodeMetadataBuilder.attribute("typecode", String.class)
      .required()
      .withDescription("This workflow's unique typecode, or name. " +
          "Within the application, new instances of a workflow are instantiated by providing the typecode.")
      .build();
  public static final XMLAttributeDeclaration<String> SUBTYPE =
      XMLNodeMetadataBuilder.attribute("subtype", String.class)
      .required()
      .withDescription("\n" +
          "This workflow's unique name.\n" +
          "Within the application, new instances of a workflow are instantiated by providing the subtype.\n")
      .build();
  public static final XMLAttributeDeclaration<Integer> VERSION =
      XMLNodeMetadataBuilder.attribute("version", Integer.class)
      .required()
      .withDescription("\n" +
          "The workflow's version number. Once a workflow has been instantiated in production, " +
          "the workflow's definition should not be changed. Instead, a new version of the " +
          "workflow should be created, as indicated by a different version number.\n")
      .build();
  /**
   * The default is given as the string "500", and getMaxImmediateSteps below returns the value as
   * a string.
   */
  public static final XMLAttributeDeclaration<Integer> MAX_IMMEDIATE_STEPS =
      XMLNodeMetadataBuilder.attribute("maxImmediateSteps", Integer.class)
      .withDefault("500")
      .withDescription("\n" +
          "A step is \"immediate\" if it doesn't block, but instead transistions " +
          "to another step. To catch infinite loops, the workflow engine will " +
          "halt if it executes more than \"maxImmediateSteps\" in a row.\n")
      .build();
  /**
   * LOCALE and LANGUAGE are both declared as Gosu expressions expected to yield an ILocale.
   */
  public static final XMLAttributeDeclaration<String> LOCALE =
      XMLNodeMetadataBuilder.attribute("locale", String.class)
      .asSubType("expression")
      .withGosuExpressionType(ILocale.class.getName())
      .withDescription("\n" +
        "This is an expression that should evaluate to a ILocale, " +
        "each step will be run with this locale." )
      .build();
  public static final XMLAttributeDeclaration<String> LANGUAGE =
      XMLNodeMetadataBuilder.attribute("language", String.class)
      .asSubType("expression")
      .withGosuExpressionType(ILocale.class.getName())
      .withDescription("\n" +
        "This is an expression that should evaluate to an ILocale, " +
        "each step will be run with this locale" )
      .build();

  public static final XMLAttributeDeclaration<Integer> SCHEMA_VERSION = XMLNodeMetadataBuilder.attribute("schemaVersion", Integer.class).withDescription("The schema version.").build();
  public static final XMLChildElementDeclaration<ContextNode> CONTEXT  = XMLNodeMetadataBuilder.childElement("Context", ContextNode.class).build();
  public static final XMLChildElementDeclaration<StartNode> START = XMLNodeMetadataBuilder.childElement("Start", StartNode.class).required().build();

  public static final XMLChildListDeclaration<StepNode> STEPS = XMLNodeMetadataBuilder.childList("Step", StepNode.class).build();

  public static final XMLChildElementDeclaration<FinishNode> FINISH = XMLNodeMetadataBuilder.childElement("Finish", FinishNode.class).build();

  public static final XMLChildElementDeclaration<LayoutNode> LAYOUT = XMLNodeMetadataBuilder.childElement("Layout", LayoutNode.class).build();

  /**
   * Held only in memory, not stored as an XML attribute.
   */
  private File sourceFile;

  /**
   * Lazy cache from step id to step, where null means it must be rebuilt. Step changes made
   * without addStep, removeStep or renameStep leave it stale.
   */
  private Map<String,StepNode> stepsById = null;

  @Override
  public String getDefaultElementName() {
    return "Workflow";
  }

  public File getSourceFile() {
    return sourceFile;
  }

  public void setSourceFile(File sourceFile) {
    this.sourceFile = sourceFile;
  }

  @Override
  public String getResourceId() {
   // Joins subtype and version with the character U+2024, so subtype "Approval" with version 3
   // gives "Approval․3".
   return getAttributeValue(SUBTYPE) + '\u2024' +  getAttributeValue(VERSION);
  }

  public LayoutNode getLayoutNode() {
    return getOrCreateChildElement(LAYOUT);
  }

  public List<? extends StepNode> getAllSteps() {
    return getChildList(STEPS);
  }

  /**
   * A missing Context is created and inserted as the first child, so later calls find the same
   * node.
   */
  public ContextNode getContext() {
    ContextNode context = getChildElement(CONTEXT);
    if (context == null) {
      context = new ContextNode();
      addChild(context, 0);
    }
    return context;
  }

  /**
   * On first use it builds the map from all steps. With duplicate ids the later step wins, and an
   * unknown id returns null.
   */
  public StepNode getStep(String stepId) {
    if (this.stepsById == null) {
      this.stepsById = new HashMap<String,StepNode>();
      for (StepNode step : getAllSteps()) {
        stepsById.put(step.getId(), step);
      }
    }
    return this.stepsById.get(stepId);
  }

  public String getSubType() {
    return getAttributeValue(SUBTYPE);
  }

  @SuppressWarnings("deprecation")
  public Workflow getWorkflowSubtype() {
    return Workflow.getTypeKey( getSubType() );
  }

  public int getVersion() {
    // Integer.parseInt throws NumberFormatException if the version attribute is absent or not an
    // integer.
    return Integer.parseInt(getVersionString());
  }

  public String getVersionString() {
    return getAttributeValue(VERSION);
  }

  public String getMaxImmediateSteps() {
    return getAttributeValue(MAX_IMMEDIATE_STEPS);
  }

  public void setMaxImmediateSteps(int maxImmediateSteps) {
    setAttributeValue(MAX_IMMEDIATE_STEPS, Integer.toString(maxImmediateSteps));
  }

  public String getLocale() {
    return getAttributeValue(LOCALE);
  }

  public void setLocale(String locale) {
    setAttributeValue(LOCALE, locale);
  }

  public String getLanguage() {
    return getAttributeValue(LANGUAGE);
  }

  public void setLanguage(String language) {
    setAttributeValue(LANGUAGE, language);
  }

  public StartNode getStart() {
    return getChildElement(START);
  }

  /**
   * Compares by identity with the first step. An empty step list makes get(0) throw
   * IndexOutOfBoundsException.
   */
  public boolean canMoveUp(StepNode step) {
    return step != getAllSteps().get(0);
  }

  public boolean canMoveDown(StepNode step) {
    return step != getAllSteps().get(getAllSteps().size() - 1);
  }

  /**
   * The index counts all children, not just steps. Removing the step at 5 and reinserting it at 4
   * puts it before the child that was at 4.
   */
  public void moveStepUp(StepNode step) {
    if (!canMoveUp(step)) {
      return;
    }
    int currentIndex = getIndexOfChild(step);
    removeChildElement(step);
    addChild(step, currentIndex - 1);
  }

  /**
   * After the step at 5 is removed, the next child shifts to 5, so inserting at 6 puts the step
   * after it.
   */
  public void moveStepDown(StepNode step) {
    if (!canMoveDown(step)) {
      return;
    }
    int currentIndex = getIndexOfChild(step);
    removeChildElement(step);
    addChild(step, currentIndex + 1);
  }

  public String getFinishText() {
    FinishNode finish = getChildElement(FINISH);
    // Returns null when there is no Finish element.
    return finish == null
        ? null
        : finish.getText();
  }

  public void setFinishText(String text) {
    getOrCreateChildElement(FINISH).setText(text);
  }

  public void setVersion(int version) {
    setAttributeValue(VERSION, Integer.toString(version));
  }

  /**
   * A null beforeThisNode inserts the step just before the Layout child, keeping steps ahead of
   * layout data.
   */
  public StepNode addStep(StepNode step, PLXMLNode beforeThisNode) {
    if (beforeThisNode == null) {
      beforeThisNode = getLayoutNode();
    }
    addChild(step, getIndexOfChild(beforeThisNode));
    this.stepsById = null;
    return step;
  }

  public void removeStep(StepNode step, boolean deleteBranches) {
    // Branches are fixed while the step is still present. Each one is either deleted from its
    // source step or made to loop back to that source step and then given a non-clashing id.
    for (BranchNode branch : step.getAllIncomingBranches()) {
      if (deleteBranches) {
        branch.getFromStep().removeBranch(branch);
      } else {
        branch.setNextStep(branch.getFromStep().getId());
        setBranchId(branch);
      }
    }
    getLayoutNode().removeBox(step.getBoxUI());
    removeChildElement(step);
    this.stepsById = null;
  }

  public void renameStep(StepNode step, String newId) {
    step.renameStepId(newId);
    this.stepsById = null;
  }

  /**
   * Appends "_1" until the id differs from every other branch of the same source step. For
   * example, "toB" with siblings "toB" and "toB_1" becomes "toB_1_1", and it stops after at most
   * 50 tries.
   */
  private void setBranchId(BranchNode branch) {
    String defaultStepId = branch.getId();
    boolean done = false;
    ArrayList<String> branchIds = new ArrayList<String>();
    for (BranchNode b : branch.getFromStep().getAllBranches()) {
      if (b != branch) {
        branchIds.add(b.getId());
      }
    }
    for (int i = 0; !done && i < 50; i++) {
      if (branchIds.contains(defaultStepId)) {
        defaultStepId += "_1";
      } else {
        done = true;
      }
    }
    branch.setId(defaultStepId);
  }

  public String getTypeCode() {
    return getAttributeValue(TYPECODE);
  }

  public void setTypeCode(String typecode) {
    setAttributeValue(TYPECODE, typecode);
  }

  /**
   * Returns the Finish child typed as a WorkflowResource, or null if there is none.
   */
  public WorkflowResource getFinish() {
    return getChildElement(FINISH);
  }

  @Override
  public String toString() {
    return getSubType();
  }
}
