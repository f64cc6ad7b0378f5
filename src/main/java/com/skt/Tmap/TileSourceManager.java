/*
 * Builds tile-source descriptions for a map. Each template holds a zoom range, tile size, file
 * extension and a URL pattern that turns a tile's zoom, x and y into a download address. The
 * static factories join a shared base URL to a fixed layer path, so setBaseUrl has to run before
 * any of them. Templates hash and compare by name alone, so every factory result equals every
 * other.
 */
package com.skt.Tmap;

import java.io.File;
import java.text.MessageFormat;

public class TileSourceManager {
	/**
	 * Shared by every factory and read when each template is built; holds the caller's URL plus
	 * "/tms/", so "base" becomes "base/tms/".
	 */
	private static String baseUrl;

	public static void setBaseUrl(String url) {
		baseUrl = url + "/tms/";
	}

	public static class TileOriginTemplate implements ITileOrigin
	{
		private int mMaxZoom = 0;
		private int mMinZoom = 0;
		protected int mVIndexOrder = 0;
		protected int mTileSize = 0;
		private String mName = "";
		protected String mUrlToLoad = "";
		private boolean mBaseMapEnable = false;
		private int mBitDensity = 0;
		private int mAvgSize = 0;
		protected MapUtils mMapUtils = null;
		protected String mExt = "";

		public TileOriginTemplate(String name, String urlToLoad, String ext, int maxZoom, int minZoom, int tileSize, int bitDensity, int avgSize, int vIndexOrder, boolean baseMapEnable)
		{
			this.mMaxZoom = maxZoom;
			this.mTileSize = tileSize;
			this.mMinZoom = minZoom;

			// Zero becomes 1 and any other input becomes -1, so the stored value is only ever 1 or
			// -1; the shorter constructors pass 0 and so get 1.
			this.mVIndexOrder = (vIndexOrder == 0 ? 1 : -1);

			this.mUrlToLoad = urlToLoad;
			this.mBaseMapEnable = baseMapEnable;
			this.mExt = ext;
			this.mAvgSize = avgSize;
			this.mMapUtils = new MapUtils();

			this.mName = name;
			this.mBitDensity = bitDensity;
		}

		public TileOriginTemplate(File path, String name, String urlToLoad)
		{
			// Takes the extension from the first tile file found under path and falls back to
			// ".jpg" when there is none; the other values are fixed defaults, such as zoom 1 to 18
			// and tile size 512.
			this(name, urlToLoad, ExtDetermine(path, ".jpg"), 18, 1, 512, 16, 20000);
		}

		private static String ExtDetermine(File path, String defaultExt)
		{
			String res = findTile(path);
			return (res == null ? defaultExt : res);
		}

		/**
		 * Depth-first search that returns the extension, dot included, of the first file named
		 * like name.ext.tile, so "12.png.tile" gives ".png". A name such as "12.tile" with no
		 * other dot is skipped, and a path that is not a directory gives null.
		 */
		private static String findTile(File path)
		{
			if (path.isDirectory())
			{
				File[] listFiles = path.listFiles();
				for (File f : listFiles)
				{
					if (f.isDirectory())
					{
						String res = findTile(f);
						if (res != null)
							return res;
					}
					else
					{
						String fileName = f.getName();
						if (fileName.endsWith(".tile"))
						{
							fileName = fileName.substring(0, fileName.length() - ".tile".length());
							int ind = fileName.lastIndexOf(".");
							if (ind != -1)
								return fileName.substring(ind, fileName.length());
						}
					}
				}
			}

			return null;
		}

		public TileOriginTemplate(String name, String urlToLoad)
		{
			this(name, urlToLoad, ".jpg", 18, 1, 512, 16, 20000);
		}

		public TileOriginTemplate(String name, String urlToLoad, String ext, int maxZoom, int minZoom, int tileSize, int bitDensity, int avgSize)
		{
			this(name, urlToLoad, ext, maxZoom, minZoom, tileSize, bitDensity, avgSize, 0, true);
		}

		public int getBitDensityData()
		{
			return this.mBitDensity;
		}

		public int getAverageSize()
		{
			return this.mAvgSize;
		}

		public int getMaximumZoom()
		{
			return this.mMaxZoom;
		}

		public int getMinimumZoom()
		{
			return this.mMinZoom;
		}

		public void setMinimumZoom(int zoom)
		{
			this.mMinZoom = zoom;
		}

		public String getFileName()
		{
			return this.mName;
		}

		public int getTileSizeValue()
		{
			return this.mTileSize;
		}

		public String getTileFormatData()
		{
			return this.mExt;
		}

		public boolean getBaseMapEnable()
		{
			return this.mBaseMapEnable;
		}

		public MapUtils getMapUtils()
		{
			return this.mMapUtils;
		}

		public int getVIndexOrder()
		{
			return this.mVIndexOrder;
		}

		/**
		 * Fills {0} with zoom, {1} with x and {2} with y, so zoom 7, x 109, y 49 on
		 * ".../{0}/{1}/{2}.png" gives ".../7/109/49.png". The numbers go in as strings so
		 * MessageFormat applies no locale number grouping.
		 */
		public String getUrlLoadData(int tilex, int tiley, int zoom)
		{
			// A null pattern means tiles are not downloaded, the same condition isTileDownLoad
			// reports.
			if (this.mUrlToLoad == null) {
				return null;
			}

			return MessageFormat.format(this.mUrlToLoad,
					String.valueOf(zoom), String.valueOf(tilex), String.valueOf(tiley));
		}

		public String getUrlTemplate() {
			return this.mUrlToLoad;
		}

		public boolean isTileDownLoad()
		{
			return this.mUrlToLoad != null;
		}

		/**
		 * Uses only the name, matching equals, so templates with different URLs but the same name
		 * are equal.
		 */
		public int hashCode()
		{
			int result = 1;
			result = 31 * result + (this.mName == null ? 0 : this.mName.hashCode());

			return result;
		}

		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;

			if (obj == null)
				return false;

			if (getClass() != obj.getClass()) {
				return false;
			}
			TileOriginTemplate other = (TileOriginTemplate)obj;

			if (this.mName == null) {
				if (other.mName != null) return false;

			}
			else if (!this.mName.equals(other.mName)) {
				return false;
			}
			return true;
		}
	}

	public static TileOriginTemplate getHDTileSource()
	{
		// All factories share the name "Tmap", zoom 3 to 19, ".png", bit density 8 and average
		// size 18000; they differ in layer path, and the normal source uses tiles of 256 instead
		// of 512.
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/hd_tile" + "/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8, 18000);
	}

	public static TileOriginTemplate getENGTileSource()
	{
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topEnBase" + "/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8, 18000);
	}
	public static TileOriginTemplate getCNTileSource()
	{
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topCnBase" + "/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8, 18000);
	}

	public static TileOriginTemplate getNomalTileSource()
	{
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topKoBaseSD" + "/{0}/{1}/{2}.png", ".png", 19, 3, 256, 8, 18000);
	}

	public static TileOriginTemplate getCONTileSource()
	{
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topKoContrast" + "/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8, 18000);
	}
}
