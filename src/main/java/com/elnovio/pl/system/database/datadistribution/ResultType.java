/*
 * Collects the text content of one result type element: addText appends each chunk that holds more
 * than whitespace, and trimText then tidies the joined value.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.xml.TextNode;

import org.apache.commons.lang.StringUtils;

/**
 * Struct for individual element in datadistributions config file
 */
public class ResultType extends AbstractNode implements TextNode
{
  String _resultType;

  public ResultType()
  {
    super();

    _resultType = "";
  }

  public String getResultType()
  {
    return _resultType;
  }

  public void setResultType( String resultType )
  {
    _resultType = resultType;
  }

  public String toString()
  {
    return _resultType;
  }

  public void addText( String text )
  {
    // Whitespace-only chunks, such as indentation between tags, are skipped.
    if( !StringUtils.isWhitespace( text ) )
    {
      if( _resultType == null )
      {
        _resultType = text;
      }
      else
      {
        _resultType += text;
      }
    }
  }

  public void trimText()
  {
    if( _resultType != null )
    {
      _resultType = _resultType.trim();

      // Only an empty value can match here, since only non-blank chunks are appended; with no text
      // added, the initial empty string becomes null.
      if( StringUtils.isWhitespace( _resultType ) )
      {
        _resultType = null;
      }
    }
  }
}
