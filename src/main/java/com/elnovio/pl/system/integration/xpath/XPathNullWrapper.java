/*
 * Shared singleton that stands for a null value; its string form is empty.
 */
package com.elnovio.pl.system.integration.xpath;

class XPathNullWrapper
{
  private static final XPathNullWrapper NULL = new XPathNullWrapper();

  public static XPathNullWrapper instance()
  {
    return NULL;
  }

  @Override
  public String toString()
  {
    return "";
  }

  private XPathNullWrapper()
  {
  }

}
