/*
 * Holds attribute search criteria, a name and a type, and hands itself to the attribute finder to
 * run the search. validate is true when at least one of the two is set; performSearch does not
 * call it, so callers should check validate before searching.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.typekey.UserAttributeType;

import java.io.Serializable;

@PublishInGosu
public class AttributeSearchCriteria implements Serializable {
  private String _attributeName;
  private UserAttributeType _attributeType;

  public boolean validate() {
    return _attributeName != null || _attributeType != null;
  }

  public String getAttributeName() { return _attributeName;}

  public void setAttributeName(String attributeName) { _attributeName = attributeName;}

  public UserAttributeType getAttributeType() { return _attributeType;}

  public void setAttributeType(UserAttributeType attributeType) { _attributeType = attributeType;}

  public IQueryBeanResult performSearch(){
    return PLDependencies.getAttributeFinder().findByCriteria(this);
  }
}
