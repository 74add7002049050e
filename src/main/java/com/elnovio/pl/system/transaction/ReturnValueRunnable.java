/*
 * Lets a caller run a value-returning step either directly or inside a bootstrap transaction,
 * turning checked failures into runtime exceptions in both cases.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;

import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.List;

public abstract class ReturnValueRunnable<T> {
  protected abstract T run() throws Exception;
  
  public T executeInTx() {
    // An anonymous GWRunnable cannot return a value, so the result is passed out through this
    // one-slot list; get(0) below reads it after the transaction finishes.
    final List<T> t = new ArrayList<T>(1);
        
    GWRunnable runnable = new GWRunnable() {
      public void run() throws Exception {
        t.add(ReturnValueRunnable.this.run());        
      }
    };
    
    try {
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(runnable));
    } catch (TransactionException e) {
      throw ExceptionUtil.convertToRuntimeException(e);
    }

    return t.get(0);
  }
  
  public T execute() {
    try {
      return run();
    } catch (Exception e) {
      throw ExceptionUtil.convertToRuntimeException(e);
    }
  }

  public static <T> T executInLocalTx(ReturnValueRunnable<T> runnable) {
    return runnable.executeInTx();
  }
}
