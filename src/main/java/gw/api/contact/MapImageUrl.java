/*
 * Holds one map image URL and renders it as a centered HTML image tag; getMapImageUrl and
 * setMapImageUrl both work on _url.
 */
package gw.api.contact;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public class MapImageUrl implements Serializable
{
  String _mapImageUrl = "";
  Integer _orderInMUs = null;
  String _url = "";


  public String getMapImageTag()
  {
    // The URL is inserted as is between the quotes of the src attribute.
    return new StringBuffer("<center><img src=\"").append(_url).append("\" align=\"center\" border=\"1px\"></center>").toString();
  }

  public String getMapImageUrl() {
    return _url;
  }

  @InternalAPI
  @Deprecated
  public void setMapImageUrl(String value){
    _url = value;
  }



}
