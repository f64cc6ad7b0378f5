/*
 * Holds the appGuide reply: a code string plus a nested info object with aliveLink and
 * recentVersion, each readable and writable through plain getters and setters.
 */
package com.lantafen.android.api.appGuide;

import com.lantafen.android.util.Network.BaseRs;

public class AppGuideRs extends BaseRs<AppGuideRs> {


  private String code;
  private info info;
  public String getCode() {
    return code;
  }
  public void setCode(String code) {
    this.code = code;
  }

  public info getInfo() {
    return info;
  }

  public void setInfo(info info) {
    this.info = info;
  }

  /**
   * info is an inner class, not a static one, so each instance belongs to an enclosing AppGuideRs;
   * its two fields stay null until set.
   */
  public class info {
    private String aliveLink;
    private String recentVersion;

    public String getAliveLink() {
      return aliveLink;
    }

    public void setAliveLink(String aliveLink) {
      this.aliveLink = aliveLink;
    }

    public String getRecentVersion() {
      return recentVersion;
    }

    public void setRecentVersion(String recentVersion) {
      this.recentVersion = recentVersion;
    }
  }
}
