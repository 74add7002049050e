package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.workflow.config.ContextNode;
import com.elnovio.pl.system.workflow.config.WorkflowNode;

import gw.lang.parser.ISymbolTable;
import gw.pl.workflow.entity.Workflow;

/** 
 * WorkflowScriptContext contains all the information and functionality scripts need to execute, including
 * local symbol tables and access to entity instances.
 */
public class WorkflowScriptContext {
  private Workflow _workflow = null;
  private ISymbolTable _cachedSymbols;

  private WorkflowProcess process = null;
  private WorkflowNode processNode = null;

  /**
   * Exactly one of the three sources is set per instance, and buildSymbols checks them in node,
   * process, workflow order.
   */
  public WorkflowScriptContext(Workflow workflow) {
    assert workflow != null;

    _workflow = workflow;
  }

  public WorkflowScriptContext(WorkflowProcess process) {
    this.process = process;
  }

  public WorkflowScriptContext(WorkflowNode node) {
    processNode = node;
  }

  public Workflow getWorkflow() {
    return _workflow;
  }

  /** Get the symbols for this workflow script context.
   * 
   * @return symbol table for this workflow script context
   */
  public final ISymbolTable getSymbols() {
    // The table is cached only for Workflow and WorkflowProcess contexts; a WorkflowNode context
    // builds a fresh table on every call, so later changes to the node's context show up.
    if (processNode != null || _cachedSymbols == null) {
      // Always rebuild when dealing with a processNode
      _cachedSymbols = buildSymbols();
    }
    return _cachedSymbols;
  }
  
  /** 
   * Static helper method to retrieve a new <code>SymbolSet</code>,
   * with a Workflow symbol matched from a WorkflowProcess <code>process</code>.
   * 
   * @param process a WorkflowProcess to use for matching a Workflow symbol
   * @return a new SymbolSet, containing a Workflow symbol used to match the process symbol
   */
  public static SymbolSet createSymbolSetWithWorkflowSymbol(WorkflowProcess process) {
    SymbolSet symbols = new SymbolSet();
    addWorkflowSymbol(symbols, process.getWorkflowSubtype(), null);
    return symbols;
  }

  /** 
   * Static helper method to retrieve a new <code>SymbolSet</code>,
   * with a Workflow symbol matched from a WorkflowNode <code>workflowNode</code>.
   * 
   * @param workflowNode an XML-loaded node representing a WorkflowProcess 
   * @return a new SymbolSet, containing a Workflow symbol used to match the process symbol
   */
  public static SymbolSet createSymbolSetWithWorkflowSymbol(WorkflowNode workflowNode) {
    SymbolSet symbols = new SymbolSet();
    addWorkflowSymbol(symbols, workflowNode.getWorkflowSubtype(), null);
    return symbols;
  }

  /** 
   * Static helper method to retrieve a new <code>SymbolSet</code>,
   * with a Workflow symbol matched from a WorkflowNode <code>workflowNode</code>.
   * 
   * @param workflowNode an XML-loaded node representing a WorkflowProcess
   * @return a new SymbolSet, containing a Workflow symbol used to match the process symbol
   * and all the symbols from the workflowNode's context
   */
  public static SymbolSet createtSymbolSetWithContext(WorkflowNode workflowNode) {
    SymbolSet symbols = createSymbolSetWithWorkflowSymbol(workflowNode);
    addContextSymbols(symbols, workflowNode);
    return symbols;
  }
  
  /**
   * Builds the symbol table from whichever of WorkflowNode, WorkflowProcess or Workflow this context holds.
   * 
   * @return the symbol table for this context
   */
  protected ISymbolTable buildSymbols() {
    // The node and process branches give the Workflow symbol a null value, so these tables serve
    // for type checking only.
    if (processNode != null) {
      SymbolSet symbols = createSymbolSetWithWorkflowSymbol(processNode);
      addContextSymbols(symbols, processNode);
      return symbols.getSymbols();
    } else if (process != null) {
      SymbolSet symbols =
          createSymbolSetWithWorkflowSymbol(process);
      // A null workflow here makes each context symbol's value null, and symbols with an
      // unresolved type are skipped rather than thrown on.
      addContextSymbols(symbols, process, null);
      
      return symbols.getSymbols();
    } else if (_workflow != null) {
      // The process is looked up from the running workflow so that its context symbols can be
      // evaluated against real values.
      WorkflowProcess process = PLDependencies.getWorkflowEngine().getWorkflowProcess(_workflow);
      assert process != null;
      
      // The Workflow symbol will always be available
      SymbolSet symbols = new SymbolSet();
      // The Workflow symbol is added before the context symbols, so context expressions can refer
      // to Workflow.
      addWorkflowSymbol(symbols, _workflow.getSubtype(), _workflow);
      
      addContextSymbols(symbols, process, _workflow);
      
      return symbols.getSymbols();
    } else {
      // Reached only through the Workflow constructor when it was given null with assertions
      // disabled, or through the other constructors when they were given null.
      throw new IllegalStateException("Workflow script context should always have one of WorkflowNode, WorkflowProcess or Workflow defined");
    }
  }

  /**
   * Symbols are added in declaration order, and each value expression sees only the symbols added
   * before it.
   */
  private static SymbolSet addContextSymbols(SymbolSet symbols, WorkflowProcess workflowProcess, Workflow workflow) {
    WorkflowContext context = workflowProcess.getContext();
    if (context != null) {
      for (WorkflowSymbol symbol : context.getSymbols()) {
        // An unknown type throws only at runtime (workflow non-null); during verification the
        // symbol is left out and WorkflowSymbol.verify reports it.
        if (symbol.getType() != null) {
          symbols.add(symbol.getName(), symbol.getType(), symbol.getValue(symbols, workflow));
        } else if (workflow != null) {
          //If this is being done for runtime, throw an exception. If this is being done for config validation,
          //the error will be caught later by WorkflowSymbol.verify().
          throw new IllegalStateException("Symbol " + symbol.getName() + " has an invalid type " + symbol.getStringType());
        }
      }
    }
    return symbols;
  }

  private static SymbolSet addContextSymbols(SymbolSet symbols, WorkflowNode workflowNode) {
    ContextNode context = workflowNode.getChildElement(WorkflowNode.CONTEXT);
    if (context != null) {
      context.addSymbols(symbols);
    }
    return symbols;
  }

  /**
   * Adds a "Workflow" symbol to the given SymbolSet for the given Workflow subtype.
   * 
   * @param symbols the SymbolSet to populate
   * @param subtype the Workflow subtype whose entity type is provided as the "Workflow" symbol's type
   * @param workflow the value of the "Workflow" symbol, may be null
   */
  private static void addWorkflowSymbol(SymbolSet symbols, gw.pl.workflow.typekey.Workflow subtype, Workflow workflow) {
    // A missing subtype, or one with no entity type, falls back to the base Workflow entity type,
    // so the symbol is always present.
    if (subtype != null && subtype.getEntityIntrinsicType() != null) {
      symbols.add("Workflow", subtype.getEntityIntrinsicType(), workflow);
    } else {
      // Fall back to the base workflow entity type for this symbol's type.
      symbols.add("Workflow", Workflow.TYPE.get(), workflow);
    }
  }
}
