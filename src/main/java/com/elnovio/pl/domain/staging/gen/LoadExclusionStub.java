/*
 * Implements the single LUWID accessor pair by storing the String in BeanProxy fields through the
 * ForCodegen get and set methods, keyed by LUWID_PROP.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class LoadExclusionStub extends BeanProxy implements LoadExclusionInternalStubI {



  public String getLUWID() {
    return (String) getFieldValueForCodegen(LUWID_PROP.get());
  }

  public void setLUWID(String value){
    setFieldValueForCodegen(LUWID_PROP.get(), value);
  }

}
