package gw.plugin.custompicker;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import java.rmi.RemoteException;

/**
 * Plugin that supplies custom picker codes for the keys from a view model.
 */
@PublishInGosu
public interface ICustomPickerAdapter extends InternalPlugin
{

  /**
   * Given a list of keys provided by a viewmodel, returns an array of <code>CustomPickerCode</code>s with the custom codes appropriate for the provided keys.
   * Codes will be returned in the same order all keys are in and the corresponding values.  If no code is available then return a <code>CustomPickerCode</code> with null values for the <em>Code </em>and <em>Name</em>
   *
   * @param keyNames array of names that the picker will be titled
   * @return an array of <code>CustomPickerCode</code>s that match the given arrays
   * @throws java.rmi.RemoteException if some failure has occurred while retrieving <code>CustomPickerCode</code>
   */
  public CustomPickerCode[] getCustomCodes(String[] keyNames) throws RemoteException;

}
