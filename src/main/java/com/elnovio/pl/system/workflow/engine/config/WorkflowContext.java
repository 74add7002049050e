/*
 * Groups the named symbols a workflow process declares and checks them as a set.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkflowContext extends WorkflowElement implements ParentNode {

  WorkflowProcess parent = null;
  List<WorkflowSymbol> symbols = new ArrayList<WorkflowSymbol>();

  /**
   * Children other than WorkflowSymbol are ignored.
   */
  public void addChild(Object obj) {
    if (obj instanceof WorkflowSymbol) {
      WorkflowSymbol symbol = (WorkflowSymbol) obj;
      symbols.add(symbol);
      symbol.setParent(this);
    }
  }

  public WorkflowElement getParent() {
    return parent;
  }

  public void setParent(WorkflowProcess parent) {
    this.parent = parent;
  }

  public String getDebugName() {
    WorkflowElement parent = getParent();
    return PLDisplayKeys.Java_Workflow_Context_DisplayName.localize(parent == null ? null : parent.getDebugName());
  }

  public List<WorkflowSymbol> getSymbols() {
    return symbols;
  }

  /**
   * One symbol set is built from the parent process and shared by all symbols. A repeated name is
   * reported once per extra occurrence, so three symbols with the same name give two errors, yet
   * each copy is still verified. With no symbols, nothing is built or checked.
   */
  public void verify(WorkflowProcessVerificationContext errorContext) {
    if (!symbols.isEmpty()) {
      Set<String> symbolNames = new HashSet<String>();
      SymbolSet set = WorkflowScriptContext.createSymbolSetWithWorkflowSymbol(parent);
      for (WorkflowSymbol symbol : symbols) {
        if (!symbolNames.add(symbol.getName())) {
          errorContext.addError(this, PLDisplayKeys.Java_Workflow_Context_DuplicateSymbol.localize(symbol.getName()));
        }
        symbol.verify(errorContext, set);
      }
    }

  }
}
