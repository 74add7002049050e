/*
 * Holds one workflow definition built from parsed XML. The parser feeds child elements through
 * addChild, which links each one to this process and indexes steps by id. verify then walks the
 * whole tree and collects problems in a verification context. Steps are kept both in declaration
 * order and in a map by id, and the map serves lookups of a workflow's current step. The locale
 * and language strings become Gosu expressions lazily, and the process names itself
 * subtype.version in debug output.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.i18n.ILocale;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.workflow.typekey.Workflow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The definition of a workflow process.  This definition is loaded from
 * a workflow xml file.
 *
 */
public class WorkflowProcess extends WorkflowElement implements ParentNode {
  private static final int DEFAULT_MAX_IMMEDIATE_STEPS = 500;
  
  private int _version;
  private Start _start;
  /**
   * Present by default, so verification sees a finish script even when the XML has none; an
   * explicit Finish child replaces it.
   */
  private Finish _finish = new Finish(this);
  private int _maxImmediateSteps = DEFAULT_MAX_IMMEDIATE_STEPS;
  /**
   * Keyed by step id; addChild rejects a second step with the same id.
   */
  private Map<String, WorkflowStep> _stepsByName = new HashMap<String, WorkflowStep>();
  /**
   * Declaration order, used by verify to visit every step.
   */
  private List<WorkflowStep> _allSteps = new ArrayList<WorkflowStep>();
  private File _sourceFile; // may be null
  private WorkflowContext context;
  private String subType;
  private String locale;
  private String language;
  private GosuExpression localeExpression;
  private GosuExpression languageExpression;

  @Override
  public void addChild(Object obj) {
    if (obj instanceof Start) {
      _start = (Start) obj;
      _start.setParent(this);
    } else if (obj instanceof Finish) {
      _finish = (Finish) obj;
      _finish.setParent(this);
    } else if (obj instanceof WorkflowStep) {
      WorkflowStep step = (WorkflowStep) obj;
      step.setWorkflowProcess(this);
      String stepName = step.getId();
      _allSteps.add(step);
      // put returns any step already registered under this id, which signals a duplicate.
      Object oldValue = _stepsByName.put(step.getId(), step);
      if (oldValue != null) {
        throw new RuntimeException("Duplicate step name \"" + stepName + "\" in workflow \"" + this + "\"");
      }
    } else if (obj instanceof WorkflowContext) {
      context = (WorkflowContext) obj;
      context.setParent(this);
    } else {
      // Any other child type is rejected, so misplaced XML elements fail immediately.
      throw new RuntimeException("Unrecognized child element " + obj);
    }
  }

  /**
   * Check the integrity of the workflow process
   */
  public void verify(WorkflowProcessVerificationContext context) {
    // check subtype
    Workflow workflowSubtype = this.getWorkflowSubtype();
    // An unknown or abstract subtype ends verification here, so none of the remaining checks run.
    if (workflowSubtype == null) {
      context.addError(this, PLDisplayKeys.Java_WorkflowProcess_SubType_Error.localize(this.getSubType()));
      return;
    } else if (workflowSubtype.getEntityIntrinsicType().isAbstract()) {
      context.addError(this, PLDisplayKeys.Java_WorkflowProcess_SubType_Abstract.localize(this.getSubType()));
      return;
    }
    
    // getContext creates an empty context when none was declared, so this call never sees null.
    this.getContext().verify(context);

    WorkflowScriptContext workflowScriptContext =
      new WorkflowScriptContext(this);

    // Both the locale and the language expression must produce an ILocale; an absent expression is
    // skipped.
    verifyExpression(getLocaleExpression(), ILocale.class, context, workflowScriptContext);
    verifyExpression(getLanguageExpression(), ILocale.class, context, workflowScriptContext);

    _start.verify(context, workflowScriptContext, this);

    // verify the finish script, if any
    if (_finish != null) {
      _finish.verify(context, workflowScriptContext, this);
    }
    // At least one step must be an outcome, and every step is verified whatever that result is.
    boolean hasOutcome = false;
    for (WorkflowStep step : _allSteps) {
      step.verify(context);
      if (step instanceof WorkflowOutcome) {
        hasOutcome = true;
      }
    }
    if (!hasOutcome) {
      context.addError(this, PLDisplayKeys.Java_WorkflowProcess_NoOutcome.localize());
    }
  }

  /**
   * Check return-type and syntax of the given expression.
   */
  public void verifyExpression(GosuExpression expression,
                                      Class returnType,
                                      WorkflowProcessVerificationContext context,
                                      WorkflowScriptContext scriptContext ) {
    // Null means no expression was configured, which is allowed.
    if (expression == null)
      return;

    ISymbolTable symbols = scriptContext.getSymbols();

    try {
      expression.verify(symbols);
      IType expectedType = TypeSystem.get(returnType);
      IType found = expression.getType(symbols);
      // The expected type only has to be assignable from the found one, so a subtype of the return
      // type passes.
      if (!expectedType.isAssignableFrom(found)) {
          PLLoggerCategory.SERVER_WORKFLOW.error("Error in " + context.getFullDebugName(this) +
                  ": return type is not : " + returnType.getName() + " \n\t" + expression.getExpressionString().replaceAll("\n","\n\t").replaceAll("\n\r","\n\r\t"));
          context.addError(this, PLDisplayKeys.Java_WorkflowProcess_Locale_Type.localize(found.getRelativeName()));
      }
    } catch (InvalidExpressionException e) {
      // Prefixing each script line with a tab keeps the logged source indented under the error
      // header.
      String exp = expression.getExpressionString().replaceAll("\n","\n\t").replaceAll("\n\r","\n\r\t");
      PLLoggerCategory.SERVER_WORKFLOW.error("Error in " + context.getFullDebugName(this) +
              ": Bad script: " + " \n\t" + exp + "\n" + e);
        context.addError(this, PLDisplayKeys.Java_WorkflowProcess_Locale_Expression.localize(exp, e.getMessage()));
    }
  }

  @Override
  public WorkflowElement getParent() {
    // The process is the root of the element tree, so debug paths built from parents stop here.
    return null;
  }

  @Override
  public String getDebugName() {
    return toString();
  }

  public WorkflowContext getContext() {
    if (context == null)
      context = new WorkflowContext();
    return this.context;
  }

  /**
   * Returns the current step for the workflow.
   */
  public WorkflowStep getStep(gw.pl.workflow.entity.Workflow workflow) {
    // Resolves the workflow's current step name through the id map; an unknown name throws instead
    // of returning null.
    WorkflowStep step = getStep(workflow.getCurrentStep());
    if (step == null) {
      throw new InvalidWorkflowStepException(this, workflow.getCurrentStep());
    }
    return step;
  }


  public Start getStart() {
    return _start;
  }

  public Finish getFinish() {
    return _finish;
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  public String getSubType() {
    return subType;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public String getLocale() {
    return locale;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public String getLanguage() {
    return language;
  }

  public GosuExpression getLocaleExpression() {
    // Built from a non-empty locale string on first use and then cached; a later setLocale does
    // not rebuild it.
    if (this.localeExpression == null && this.locale != null && this.locale.length() > 0)
      this.localeExpression = new GosuExpression(locale);

    return this.localeExpression;
  }

  public GosuExpression getLanguageExpression() {
    if (this.languageExpression == null && this.language != null && this.language.length() > 0)
      this.languageExpression = new GosuExpression(language);

    return this.languageExpression;
  }

  public Workflow getWorkflowSubtype() {
    // Null for a subtype name that has no type key, which verify reports as an error.
    return Workflow.getTypeKey(this.subType);
  }

  public int getVersion() {
    return _version;
  }

  public void setVersion(int version) {
    _version = version;
  }

  /**
   * Returns the step with the given name or null if there is no such step.
   */
  public WorkflowStep getStep(String name) {
    return _stepsByName.get(name);
  }

  public List<WorkflowStep> getAllSteps() {
    return _allSteps;
  }

  /**
   * Returns the maximum number of immediate steps that can be executed in a row.
   */
  public int getMaxImmediateSteps() {
    return _maxImmediateSteps;
  }

  public void setMaxImmediateSteps(int maxImmediateSteps) {
    _maxImmediateSteps = maxImmediateSteps;
  }

  public File getSourceFile() {
    return _sourceFile;
  }

  public void setSourceFile(File sourceFile) {
    _sourceFile = sourceFile;
  }

  @Override
  public String toString() {
    // For example, subtype Demo at version 3 gives "Demo.3"; this is also the root of every error
    // path.
    return getSubType() + "." + getVersion();
  }

  /**
   * Represents the start element in a workflow.
   */
  public static class Start extends WorkflowBranch {
    public Start () {
      // The start branch always has the id "Start"; setFirstStep only names the next step of this
      // branch.
      super("Start");
    }

    public void setFirstStep(String firstStep) {
      super.setNextStep(firstStep);
    }

    @Override
    public String getDebugName() {
      return PLDisplayKeys.Java_Workflow_Branch_Start_DisplayName.localize();
    }
  }

  /**
   * Represents the finish element in a workflow.
   */
  public static class Finish extends WorkflowScript {
    public Finish() {
    }

    public Finish(WorkflowProcess process) {
      // Links the default finish to its process, so its error paths resolve and the parent
      // assertion in WorkflowScript.verify holds.
      setParent(process);
    }

    @Override
    public String getDebugName() {
      return PLDisplayKeys.Java_Workflow_Script_Finish_DisplayName.localize();
    }
  }
}
