// Stand-in for IGAWorks adPOPcorn's cores.model.f (not served): one ad item, filled by cores.b.e
// from an ad answer; each setter is named as cores.b.e calls it.
package com.igaworks.adpopcorn.cores.model;

public class f {
    private boolean result;
    private int resultCode;
    private String resultMsg;
    private String landscapeImageUrl;
    private String iconImageUrl;
    private String name;
    private String desc;
    private String videoUrl;
    private String redirectUrl;
    private double averageRating;
    private String numberOfDownloads;
    private int adType;
    private String clickAction;
    private String auth;
    private String key;
    private boolean autoRedirect;
    private int skipAllowSeconds;
    private String videoImpressionUrl;
    private String moreClickReportUrl;
    private String reward;
    private String rewardCondition;
    private int partiTypeCode;

    public void a(boolean v) { result = v; }
    public void a(int v) { resultCode = v; }
    public void a(String v) { resultMsg = v; }
    public void e(String v) { landscapeImageUrl = v; }
    public void d(String v) { iconImageUrl = v; }
    public void f(String v) { name = v; }
    public void c(String v) { desc = v; }
    public void i(String v) { videoUrl = v; }
    public void h(String v) { redirectUrl = v; }
    public void a(double v) { averageRating = v; }
    public void g(String v) { numberOfDownloads = v; }
    public void b(int v) { adType = v; }
    public void b(String v) { clickAction = v; }
    public void k(String v) { auth = v; }
    public void j(String v) { key = v; }
    public void b(boolean v) { autoRedirect = v; }
    public void c(int v) { skipAllowSeconds = v; }
    public void l(String v) { videoImpressionUrl = v; }
    public void n(String v) { moreClickReportUrl = v; }
    public void m(String v) { reward = v; }
    public void o(String v) { rewardCondition = v; }
    public void d(int v) { partiTypeCode = v; }
}
