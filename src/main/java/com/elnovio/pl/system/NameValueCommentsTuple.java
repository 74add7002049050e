package com.elnovio.pl.system;

import com.elnovio.commons.collections.NameValuePair;

import java.util.List;

/**
 * Tuple class that contains a name, value, and a list of comments
 */
public class NameValueCommentsTuple
    extends NameValuePair<String,String>
{
  /**
   * The list passed in is stored as given, so later changes by the caller show through
   * getComments.
   */
  private List<String> _comments;

  public NameValueCommentsTuple(String strName, String strValue, List<String> comments)
  {
    super(strName, strValue);
    _comments = comments;
  }

  /**
   * Returns the same list reference given to the constructor, which may be null.
   */
  @Override
  public List<String> getComments()
  {
    return _comments;
  }
}
