// Stand-in for SK Tmap's MapUtils (not served): TileSourceManager only creates one and hands it out.
package com.skt.Tmap;

public class MapUtils {
}
