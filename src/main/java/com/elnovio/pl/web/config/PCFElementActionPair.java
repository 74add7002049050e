/*
 * Holds a PCFElement together with an action string; both are set once in the constructor and
 * after that only read.
 */
package com.elnovio.pl.web.config;

public class PCFElementActionPair
{
  private PCFElement _pcfElement;
  private String _action;

  public PCFElementActionPair( PCFElement pcfElement, String action )
  {
    _pcfElement = pcfElement;
    _action = action;
  }

  public PCFElement getPcfElement()
  {
    return _pcfElement;
  }

  public String getAction()
  {
    return _action;
  }
}
