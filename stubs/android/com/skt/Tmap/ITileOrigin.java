// Stand-in for SK Tmap's ITileOrigin (not served): the type a tile source is; TileSourceManager
// calls none of its members.
package com.skt.Tmap;

public interface ITileOrigin {
}
