package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.parameter.entity.Parameter;
import gw.pl.parameter.typekey.ParameterType;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public final class ParameterAccessImpl implements ParameterAccess {
  private ParameterAccessImpl() {
  }

  public static void init() {
    PLDependencies.setParameterAccess(new ParameterAccessImpl());
  }

  /**
   * Set a string parameter
   *
   * @param bundle   Bundle receiving the parameter value
   * @param paramstr the name of the parameter as stored in the database
   * @param val      the value to store into the database
   */
  public void setParameterString(Bundle bundle, String paramstr,
                                 String val) {
    Parameter param;

    // The lookup uses both name and type, so the same name stored under another type is not found
    // and a new row is created.
    param = getOrCreateParameter(bundle, paramstr, ParameterType.TC_STRING.get());
    // A found parameter is added to the bundle so it can be changed there; the changed copy that
    // comes back is the one that must be written to.
    param = bundle.add(param);
    param.setStringValue(val);
  }

  /**
   * Get a parameter out of the database. If the parameter is not found, then return a default value.
   *
   * @param paramstr the name of the parameter in the database
   * @param strDefault the default value if the parameter is not found
   * @return value from either the database or the default string passed
   */
  public String getParameterString(String paramstr,
                                   String strDefault) {
    String strRetVal;
    Parameter param;

    param = getParameter(paramstr, ParameterType.TC_STRING.get());
    strRetVal = (param == null) ? strDefault : param.getStringValue();

    return strRetVal;
  }

  /**
   * Set a  boolean parameter
   *
   * @param bundle   Bundle receiving the parameter value
   * @param paramstr the name of the parameter as stored in the database
   * @param val      the value to store into the database
   */
  public void setParameterBoolean(Bundle bundle,
                                  String paramstr,
                                  boolean val) {
    Parameter param;

    param = getOrCreateParameter(bundle, paramstr, ParameterType.TC_BOOLEAN.get());
    param = bundle.add(param);
    param.setBooleanValue(val);
  }

  /**
   * Get a boolean parameter out of the database. If the parameter is not found, then return a default value.
   *
   * @param paramstr the name of the parameter in the database
   * @param bDefault the default value if the parameter is not found
   * @return value from either the database or the default boolean passed
   */
  public boolean getParameterBoolean(String paramstr,
                                     boolean bDefault) {
    boolean bRetVal;
    Parameter param;

    param = getParameter(paramstr, ParameterType.TC_BOOLEAN.get());
    // A stored parameter with a null boolean value throws here when it is unboxed.
    bRetVal = (param == null) ? bDefault : param.isBooleanValue().booleanValue();

    return bRetVal;
  }

  /**
   * Set an int parameter
   *
   * @param bundle   Bundle receiving the parameter value
   * @param paramstr the name of the parameter as stored in the database
   * @param val      the value to store into the database
   */
  public void setParameterInt(Bundle bundle,
                              String paramstr,
                              int val) {
    Parameter param;

    param = getOrCreateParameter(bundle, paramstr, ParameterType.TC_INTEGER.get());
    param = bundle.add(param);
    // The int is boxed because the entity stores an Integer.
    param.setIntValue(new Integer(val));
  }

  /**
   * Get an int parameter out of the database. If the parameter is not found, then return a default value.
   *
   * @param paramstr the name of the parameter in the database
   * @param nDefault the default value if the parameter is not found
   * @return value from either the database or the default int passed
   */
  public int getParameterInt(String paramstr,
                             int nDefault) {
    int nRetVal;
    Parameter param;

    param = getParameter(paramstr, ParameterType.TC_INTEGER.get());
    // A stored parameter with a null int value throws here when it is unboxed.
    nRetVal = (param == null) ? nDefault : param.getIntValue().intValue();

    return nRetVal;
  }

  /**
   * Set a DateTime parameter
   *
   * @param bundle   Bundle receiving the parameter value
   * @param paramstr the name of the parameter as stored in the database
   * @param val      the value to store into the database
   */
  public void setParameterDate(Bundle bundle,
                               String paramstr,
                               Date val) {
    Parameter param;

    param = getOrCreateParameter(bundle, paramstr, ParameterType.TC_DATETIME.get());
    param = bundle.add(param);
    param.setDateValue(val);
  }

  /**
   * Get an DateTime parameter out of the database.  If the parameter is not found, then return
   * a default value.
   *
   * @param paramstr    the name of the parameter in the database
   * @param dateDefault the default value if the parameter is not found
   * @return value from either the database or the default date passed
   */
  public Date getParameterDate(String paramstr,
                               Date dateDefault) {
    Date dateRetVal;
    Parameter param;

    param = getParameter(paramstr, ParameterType.TC_DATETIME.get());
    dateRetVal = (param == null) ? dateDefault : param.getDateValue();

    return dateRetVal;
  }

  /**
   * Get a parameter type out of the parameter table.  If not found, return null (do not commit this value)
   *
   * @param paramname parameter's name in the database
   * @param paramtype type for the parameter type typekey
   * @return parameter entity
   */
  private Parameter getParameter(String paramname,
                                     ParameterType paramtype) {
    Parameter param;

    // The lookup goes through the finder on each call; nothing is cached in this class.
    param = PLDependencies.getParameterFinder().findByNameAndType(paramname, paramtype);    
    
    return param;
  }

  /**
   * Get a parameter type out of the parameter table.  If not found, create one (do not commit this value)
   *
   * @param bundle    Bundle to create a new parameter in
   * @param paramname parameter's name in the database
   * @param paramtype type for the parameter type typekey
   * @return parameter entity
   */
  private Parameter getOrCreateParameter(Bundle bundle,
                                             String paramname,
                                             ParameterType paramtype) {
    Parameter param;

    param = getParameter(paramname, paramtype);

    if (param == null) {
      // A new row only exists in the bundle until that bundle is committed, so two calls before a
      // commit can each create a row with the same name.
      param = Parameter.TYPE.newInstance(bundle);
      param.setParameterName(paramname);
      param.setParameterType(paramtype);
    }

    return param;
  }

}
