package gw.api.contact;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MapImageUrlTest {

  @Test
  public void wrapsTheUrlInACenteredImageTag() {
    MapImageUrl map = new MapImageUrl();
    map.setMapImageUrl("http://maps.example/img?c=1");
    // The URL goes in as given, query string included, between fixed tag attributes.
    assertEquals("<center><img src=\"http://maps.example/img?c=1\" align=\"center\" border=\"1px\"></center>", map.getMapImageTag());
  }
}
