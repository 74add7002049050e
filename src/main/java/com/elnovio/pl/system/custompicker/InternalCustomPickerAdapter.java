/*
 * Bridges the ICustomPickerAdapter plugin to the CustomPicker interface by turning the plugin's
 * CustomPickerCode array into CustomPickerPair objects. Plugin lookup and getLogger come from
 * InternalPluginWrapper, which is configured with the custom picker logger category. A Throwable
 * from the plugin call, or a null result, yields an empty array. Null entries are skipped with a
 * warning, so the returned array holds only built pairs.
 */
package com.elnovio.pl.system.custompicker;

import com.elnovio.pl.system.integration.plugins.internal.InternalPluginWrapper;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.data.CustomPickerPair;

import gw.pl.logging.LoggerFactory;
import gw.plugin.custompicker.CustomPickerCode;
import gw.plugin.custompicker.ICustomPickerAdapter;

import java.util.ArrayList;

import org.slf4j.Logger;

public class InternalCustomPickerAdapter
    extends InternalPluginWrapper
    implements CustomPicker {  


  private Logger _logger;

  public InternalCustomPickerAdapter() {
    super(PLLoggerCategory.CUSTOM_PICKER_ADAPTER,ICustomPickerAdapter.class);
    _logger = LoggerFactory.getLogger("CustomPickerAccessImpl");
  }

  public CustomPickerPair[] getCustomCodes(String[] classNamesTypeKeys) {
    try {
      getLogger().trace("entering: getCustomCodes");
      // getPlugin sits outside the inner try, so an exception raised while obtaining the plugin is
      // not turned into an empty array here and reaches the caller.
      ICustomPickerAdapter picker = (ICustomPickerAdapter) getPlugin();
      CustomPickerCode[] codes =null;

      if (getLogger().isDebugEnabled()){
        getLogger().debug( "params: " + classNamesTypeKeys );
      }

      try{
          codes = picker.getCustomCodes(classNamesTypeKeys);
      }catch(Throwable t){
        getLogger().error("Remote plugin failed getting custom codes.", t);
          // no return null
        return new CustomPickerPair[0];
      }
      if (getLogger().isDebugEnabled()){
          getLogger().debug("codes: " + codes);
        }
      if( codes == null ){
        getLogger().warn("Remote plugin returned a null result.");
        return new CustomPickerPair[0];
      }
  
      // Convert the plugin codes into pairs, skipping null entries
  
      ArrayList results = new ArrayList();
      // Example: codes of length 3 with null at index 1 produce a two-element result and one
      // warning naming position 1.
      for( int i = 0; i < codes.length; i++ ){
        CustomPickerCode code = codes[i];
        if( code != null ){
          results.add( new CustomPickerPair(codes[i].getCode(), codes[i].getDescription() ) );
        }
        else {
            _logger.warn("Plugin for CustomPicker returned array with null value at position " + i);
          }
      }
      // Passing a typed array of exactly results.size() lets toArray fill and return that array,
      // which makes the cast valid.
      return (CustomPickerPair[])results.toArray(new CustomPickerPair[results.size()]);
    } finally {
      getLogger().trace("leaving: getCustomCodes");
    }

  }

}
