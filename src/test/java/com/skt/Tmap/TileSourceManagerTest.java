/*
 * Checks how TileSourceManager's tile sources build tile URLs and pick a file extension. After
 * setBaseUrl, getUrlLoadData(x, y, zoom) forms base + /tms/1.0.0/ + layer + /zoom/x/y.png. For
 * example, x 27936, y 12700 and zoom 15 on the HD source give .../hd_tile/15/27936/12700.png. A
 * template built with a null URL answers null. The extension is read from the tile files found in
 * a cache folder.
 */
package com.skt.Tmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.assertEquals;

public class TileSourceManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tileSourcesBuildTheirUrls() {
        // setBaseUrl is static and applies to every source read after it.
        TileSourceManager.setBaseUrl("http://tile.example");

        TileSourceManager.TileOriginTemplate hd = TileSourceManager.getHDTileSource();
        assertEquals("http://tile.example/tms/1.0.0/hd_tile/15/27936/12700.png", hd.getUrlLoadData(27936, 12700, 15));
        // The HD source uses 512-pixel tiles, while the normal one uses 256.
        assertEquals(512, hd.getTileSizeValue());

        TileSourceManager.TileOriginTemplate normal = TileSourceManager.getNomalTileSource();
        assertEquals(256, normal.getTileSizeValue());
        assertEquals("http://tile.example/tms/1.0.0/topKoBaseSD/7/1/2.png", normal.getUrlLoadData(1, 2, 7));
        assertEquals("http://tile.example/tms/1.0.0/topEnBase/7/1/2.png", TileSourceManager.getENGTileSource().getUrlLoadData(1, 2, 7));
        assertEquals("http://tile.example/tms/1.0.0/topCnBase/7/1/2.png", TileSourceManager.getCNTileSource().getUrlLoadData(1, 2, 7));
        assertEquals("http://tile.example/tms/1.0.0/topKoContrast/7/1/2.png", TileSourceManager.getCONTileSource().getUrlLoadData(1, 2, 7));
        // Sources are told apart by name only.
        assertEquals(hd, normal);

        assertEquals(null, new TileSourceManager.TileOriginTemplate("Off", null).getUrlLoadData(1, 2, 3));
    }

    @Test
    public void extensionComesFromCachedTiles() throws Exception {
        File empty = folder.newFolder("empty");
        // An empty cache folder falls back to ".jpg".
        assertEquals(".jpg", new TileSourceManager.TileOriginTemplate(empty, "A", "u").getTileFormatData());

        // A zoom subfolder holding a file named x_y.png.tile yields ".png". The top-level
        // plain.tile, which has no format part, does not change that result.
        File cache = folder.newFolder("cache");
        new File(cache, "plain.tile").createNewFile();
        File zoom = new File(cache, "15");
        zoom.mkdir();
        new File(zoom, "27936_12700.png.tile").createNewFile();
        assertEquals(".png", new TileSourceManager.TileOriginTemplate(cache, "A", "u").getTileFormatData());
    }
}
